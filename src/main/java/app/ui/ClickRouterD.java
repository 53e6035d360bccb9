package app.ui;

import android.view.View;

import com.zalrenia.ski.views.DateFilterView;
import com.zalrenia.ski.views.GoOutCustomConfirmationDialog;
import com.zalrenia.ski.views.SettingClickItem;
import com.zalrenia.ski.views.TagsEmptyState;

import ng.l_2;

import og.i_2;

/**
 * Same dispatch as ClickRouterC except the default branch. Each kind forwards the clicked view to
 * listener.
 */
public final class ClickRouterD implements View.OnClickListener {

    public final int kind;
    public final l_2 listener;

    public ClickRouterD(int kind, l_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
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
            
            // Only this branch reads TagsEmptyState. Any kind not 0 to 3 lands here and still
            // invokes listener.
            default: {
                l_2 tmp0 = listener;
                int i = TagsEmptyState.DEFAULT_STYLE_RES;
                i_2.f(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
        }
    }
}
