/*
 * Click listener that forwards the clicked view to a single stored callback. The kind value passed
 * at construction only decides which switch branch runs. Checked branch by branch, all five make
 * the same call after a null check of the callback, so behaviour does not vary with kind.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zalrenia.ski.views.CategoryFilterView;
import com.zalrenia.ski.views.DateFilterView;
import com.zalrenia.ski.views.EventsEmptyState;
import com.zalrenia.ski.views.LogoutConfirmationDialog;
import com.zalrenia.ski.views.SocialMediaFooter;

public final class ClickRouterB implements View.OnClickListener {

    /**
     * 0, 1, 2 and 3 have their own cases; 7 or -1, for example, reach default.
     */
    public final int kind;
    /**
     * Stored without a null check, so a missing callback is only detected inside onClick.
     */
    public final Function1 listener;

    public ClickRouterB(int kind, Function1 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = CategoryFilterView.DEFAULT_FLAGS;
                Function1 tmp0 = listener;
                // A null callback makes this throw during the click, not when the router is built.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The callback's result is discarded, since onClick returns nothing to the view.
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
                int i = EventsEmptyState.DEFAULT_FLAGS;
                Function1 tmp0 = listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            case 3: {
                int i = LogoutConfirmationDialog.DEFAULT_FLAGS;
                Function1 tmp0 = listener;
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
