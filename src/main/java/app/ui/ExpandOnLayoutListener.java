/*
 * Runs once, after the next layout pass of an ExpandableTextView, to append its read-more text.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.zalrenia.ski.views.ExpandableTextView;

public final class ExpandOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExpandableTextView $view;

    public ExpandOnLayoutListener(ExpandableTextView view) {
        this.$view = view;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first keeps later layout passes from calling appendReadMore again.
        this.$view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.$view.appendReadMore();
    }
}
