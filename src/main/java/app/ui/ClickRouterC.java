package app.ui;

import android.view.View;

import com.zalrenia.ski.views.DateFilterView;
import com.zalrenia.ski.views.GoOutCustomConfirmationDialog;
import com.zalrenia.ski.views.SettingClickItem;
import com.zalrenia.ski.views.SocialMediaFooter;

import ng.l_2;

import og.i_2;

/**
 * Click listener keyed by kind. Every branch forwards the clicked view to listener, and kinds
 * above 3 use default.
 */
public final class ClickRouterC implements View.OnClickListener {

    public final int kind;
    public final l_2 listener;

    public ClickRouterC(int kind, l_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 and 1 read the same constant. Cases 2 and 3 read dialog and setting constants.
        // The forwarded call never changes.
        switch (kind) {
            case 0: {
                l_2 tmp0 = listener;
                int i = DateFilterView.DEFAULT_FLAGS;
                i_2.f(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            case 1: {
                l_2 tmp0 = listener;
                int i = DateFilterView.DEFAULT_FLAGS;
                i_2.f(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            case 2: {
                l_2 tmp0 = listener;
                int i = GoOutCustomConfirmationDialog.DEFAULT_FLAGS;
                i_2.f(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            case 3: {
                l_2 tmp0 = listener;
                int i = SettingClickItem.DEFAULT_STYLE_RES;
                i_2.f(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            default: {
                l_2 tmp0 = listener;
                int i = SocialMediaFooter.DEFAULT_STYLE_RES;
                i_2.f(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
        }
    }
}
