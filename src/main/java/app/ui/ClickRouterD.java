/*
 * Forwards each click on a view to the one callback held by this listener, choosing a switch
 * branch by the kind it was built with. Checked case by case, all branches perform the same null
 * check and then call the callback with the view, so kind changes which branch runs but not the
 * outcome.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zalrenia.ski.views.DateFilterView;
import com.zalrenia.ski.views.GoOutCustomConfirmationDialog;
import com.zalrenia.ski.views.SettingClickItem;
import com.zalrenia.ski.views.TagsEmptyState;

public final class ClickRouterD implements View.OnClickListener {

    /**
     * Cases exist for 0, 1, 2 and 3; a kind of 5 or -2, for example, is handled by default.
     */
    public final int kind;
    /**
     * Held as a raw Function1 and never checked at construction.
     */
    public final Function1 listener;

    public ClickRouterD(int kind, Function1 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = DateFilterView.DEFAULT_FLAGS;
                Function1 tmp0 = listener;
                // A null listener throws here on the first click rather than earlier.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Return value dropped, since onClick is void.
                tmp0.invoke(view);
                break;
            }
            
            case 1: {
                int i = DateFilterView.DEFAULT_FLAGS;
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            case 2: {
                int i = GoOutCustomConfirmationDialog.DEFAULT_FLAGS;
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            case 3: {
                Function1 tmp0 = listener;
                int i = SettingClickItem.DEFAULT_STYLE_RES;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            default: {
                int i = TagsEmptyState.DEFAULT_STYLE_RES;
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
        }
    }
}
