/*
 * Routes a view click to one stored callback, with the kind given at construction choosing a
 * switch branch. Checked case by case, every branch does the same thing: it verifies the callback
 * is not null, then calls it with the clicked view and ignores any return value.
 */
package app.ui;

import android.view.View;

import com.zalrenia.ski.views.CategoryFilterView;
import com.zalrenia.ski.views.DateFilterView;
import com.zalrenia.ski.views.LogoutConfirmationDialog;
import com.zalrenia.ski.views.SocialMediaFooter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickRouterA implements View.OnClickListener {

    /**
     * Values 0 to 3 have their own cases, and any other value, negative ones included, falls to
     * the default branch.
     */
    public final int kind;
    /**
     * This is a raw Function1, so the view is passed through unchecked; a null here is caught only
     * when a click arrives.
     */
    public final Function1 listener;

    public ClickRouterA(int kind, Function1 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Function1 tmp0 = listener;
                int i = CategoryFilterView.DEFAULT_FLAGS;
                // Throws from inside the click handler if the listener is null, so a missing
                // callback shows up on the first tap rather than at construction.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            case 1: {
                Function1 tmp0 = listener;
                int i = DateFilterView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            case 2: {
                Function1 tmp0 = listener;
                int i = DateFilterView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            case 3: {
                Function1 tmp0 = listener;
                int i = LogoutConfirmationDialog.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
            
            default: {
                Function1 tmp0 = listener;
                int i = SocialMediaFooter.DEFAULT_STYLE_RES;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                break;
            }
        }
    }
}
