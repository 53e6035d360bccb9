/*
 * Task failure listener that only checks the exception is non-null and otherwise does nothing.
 * Kind 0 and the other kinds differ only in the parameter name used in the check's error message.
 */
package app.ui.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionLogger implements OnFailureListener {
    public final int kind;

    public ExceptionLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception it) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "e");
                break;
            } default: {
                Intrinsics.checkNotNullParameter(it, "it");
                break;
            }
        }
    }
}
