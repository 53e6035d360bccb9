/*
 * Click callback that flips an ExpandableTextView between full and collapsed text, reading and
 * writing the view's own fields.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.zalrenia.ski.views.ExpandableTextView;

public final class ExpandToggleHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ExpandableTextView $view;

    public ExpandToggleHandler(ExpandableTextView view) {
        super(1);
        this.$view = view;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ExpandableTextView view = this.$view;
        // Switch between the full text and the collapsed text
        view.expanded = !view.expanded;
        if (view.expanded) {
            // A cap of 1000 lines serves as the expanded limit, so text longer than that is still
            // cut.
            view.setMaxLines(1000);
            String text = view.originalText;
            if (text == null) {
                // Throws if originalText was never set, so the toggle must not run before the view
                // stores its full text.
                Intrinsics.throwUninitializedPropertyAccessException("originalText");
                throw null;
            }
            view.setText(text);
        } else {
            view.setMaxLines(view.collapsedMaxLines);
            view.appendReadMore();
        }
        return Unit.INSTANCE;
    }
}
