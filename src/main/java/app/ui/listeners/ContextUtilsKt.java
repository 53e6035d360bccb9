package app.ui.listeners;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import cg.x_2;

import com.zalrenia.ski.MainActivity;

public final class ContextUtilsKt {
    // Walks the chain of base contexts until a MainActivity is found.
    public static final MainActivity findActivity(Context this_findActivity) {
        Context context = this_findActivity;
        do {
            if (context instanceof MainActivity) {
                return (MainActivity) context;
            }
            // A context that is neither MainActivity nor a wrapper ends the search. A null start
            // also returns null, since both instanceof checks fail.
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        } while (context != null);
        return null;
    }

    public static final void setOnClickActionListener(final View $this$setOnClickActionListener, final ng.a_2<String> metadata, final ng.l_2<? super View, x_2> listener) {
        og.i_2.f($this$setOnClickActionListener, "<this>");
        $this$setOnClickActionListener.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View v) {
                og.i_2.f(v, "v");
                // The listener runs first and always runs. Only the click log is skipped when the
                // view is not hosted by MainActivity.
                listener.invoke(v);
                Context context = v.getContext();
                og.i_2.e(context, "v.context");
                MainActivity mainActivity = ContextUtilsKt.findActivity(context);
                if (mainActivity != null) {
                    MainActivity.logViewClick(v, metadata);
                }
            }
        });
    }
}
