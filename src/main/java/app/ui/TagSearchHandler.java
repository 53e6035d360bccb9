/*
 * Result click callback: it passes the chosen tag to the dialog's onTagSelected, then dismisses
 * the dialog.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zalrenia.common.Tag;

public final class TagSearchHandler extends Lambda<Unit> implements Function1<Tag, Unit> {
    public final SearchTagDialog this$0;

    public TagSearchHandler(SearchTagDialog searchTagDialog) {
        super(1);
        this.this$0 = searchTagDialog;
    }

    @Override
    public final Unit invoke(Tag it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The callback runs before dismiss, so it receives the tag while the dialog is still
        // attached.
        this.this$0.onTagSelected.invoke(it);
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
