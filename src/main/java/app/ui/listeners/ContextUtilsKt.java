/*
 * Links view clicks to the hosting MainActivity. findActivity unwraps ContextWrapper layers until
 * it reaches that activity. setOnClickActionListener installs a click listener that runs the
 * caller's listener first and then, when an activity is found, logs the click with the lazily
 * supplied metadata.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.zalrenia.ski.MainActivity;

public final class ContextUtilsKt {
    // Walks the chain of base contexts until a MainActivity is found.
    public static final MainActivity findActivity(Context this_findActivity) {
        Context context = this_findActivity;
        do {
            if (context instanceof MainActivity) {
                return (MainActivity) context;
            }
            // A context that is neither a MainActivity nor a wrapper ends the search, because it
            // has no base context to unwrap.
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        } while (context != null);
        return null;
    }

    public static final void setOnClickActionListener(final View $this$setOnClickActionListener, final Function0<String> metadata, final Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter($this$setOnClickActionListener, "<this>");
        $this$setOnClickActionListener.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // The listener runs before the lookup, so the click is still handled when no
                // MainActivity can be reached from the view's context.
                listener.invoke(v);
                Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "v.context");
                MainActivity mainActivity = ContextUtilsKt.findActivity(context);
                // The activity found here only gates the call: logViewClick is static and receives
                // the view and the metadata supplier, not the activity.
                if (mainActivity != null) {
                    MainActivity.logViewClick(v, metadata);
                }
            }
        });
    }
}
