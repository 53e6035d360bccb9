/*
 * Dispatches a click to a stored callback through a switch on an integer kind. Each of the five
 * branches null-checks the callback and then invokes it with the clicked view. The kind therefore
 * picks a branch without changing what reaches the callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zalrenia.ski.views.DateFilterView;
import com.zalrenia.ski.views.GoOutCustomConfirmationDialog;
import com.zalrenia.ski.views.SettingClickItem;
import com.zalrenia.ski.views.SocialMediaFooter;

public final class ClickRouterC implements View.OnClickListener {

    /**
     * Only 0 to 3 match explicit cases, and every other int, such as 4 or 100, lands in default.
     */
    public final int kind;
    /**
     * The same callback serves every branch. It is untyped, so the view goes through without a
     * cast.
     */
    public final Function1 listener;

    public ClickRouterC(int kind, Function1 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = DateFilterView.DEFAULT_FLAGS;
                Function1 tmp0 = listener;
                // If the stored callback is null, this throws while the click is handled.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // Any value the callback returns is ignored.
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
                int i = SocialMediaFooter.DEFAULT_STYLE_RES;
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
        }
    }
}
