/*
 * Task failure listener that checks the exception is non-null and otherwise ignores it.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class MainExceptionLogger implements OnFailureListener {
    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "e");
    }
}
