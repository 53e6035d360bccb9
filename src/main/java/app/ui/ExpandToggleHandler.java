package app.ui;

import android.view.View;

import cg.x_2;

import com.zalrenia.ski.views.ExpandableTextView;

import ng.l_2;

import og.i_2;
import og.k_2;

/**
 * Click handler that switches an ExpandableTextView between its full text and its collapsed form.
 */
public final class ExpandToggleHandler extends k_2 implements l_2<View, x_2> {
    public final ExpandableTextView $view;

    public ExpandToggleHandler(ExpandableTextView view) {
        super(1);
        this.$view = view;
    }

    @Override
    public final x_2 invoke(View it) {
        i_2.f(it, "it");
        ExpandableTextView view = this.$view;
        // Switch between the full text and the collapsed text
        view.expanded = !view.expanded;
        if (view.expanded) {
            // A cap of 1000 lines leaves the expanded text effectively unlimited.
            view.setMaxLines(1000);
            String text = view.originalText;
            // originalText must be set before the first click. Otherwise this path ends in throw
            // null, a NullPointerException.
            if (text == null) {
                i_2.m("originalText");
                throw null;
            }
            view.setText(text);
        } else {
            view.setMaxLines(view.collapsedMaxLines);
            view.appendReadMore();
        }
        return x_2.a;
    }
}
