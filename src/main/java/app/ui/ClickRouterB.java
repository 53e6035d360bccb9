package app.ui;

import android.view.View;

import com.zalrenia.ski.views.CategoryFilterView;
import com.zalrenia.ski.views.DateFilterView;
import com.zalrenia.ski.views.EventsEmptyState;
import com.zalrenia.ski.views.LogoutConfirmationDialog;
import com.zalrenia.ski.views.SocialMediaFooter;

import ng.l_2;

import og.i_2;

/**
 * Same shape as ClickRouterA: kind selects a branch, and each branch forwards the clicked view to
 * listener.
 */
public final class ClickRouterB implements View.OnClickListener {

    public final int kind;
    public final l_2 listener;

    public ClickRouterB(int kind, l_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 have their own branches and every other value falls to default. No kind
        // drops a click.
        switch (kind) {
            case 0: {
                l_2 tmp0 = listener;
                int i = CategoryFilterView.DEFAULT_FLAGS;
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
            
            // This branch reads EventsEmptyState into i rather than DateFilterView. The listener
            // is invoked exactly as in the other branches.
            case 2: {
                l_2 tmp0 = listener;
                int i = EventsEmptyState.DEFAULT_FLAGS;
                i_2.f(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            case 3: {
                l_2 tmp0 = listener;
                int i = LogoutConfirmationDialog.DEFAULT_FLAGS;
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
