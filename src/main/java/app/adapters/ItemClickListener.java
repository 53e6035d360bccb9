/*
 * Click handler that takes the tag at a fixed position in a TagAdapter's list and passes it to
 * that adapter's onTagClick callback.
 */
package app.adapters;

import android.view.View;

import com.zalrenia.common.Tag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final TagAdapter adapter;
    public final int position;

    public ItemClickListener(TagAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function1<Tag, Unit> onTagClick = this.adapter.onTagClick;
        // The position is fixed when the listener is built, but the list is read at click time, so
        // the index must still fall inside the adapter's current list or get throws.
        Tag tag = this.adapter.getCurrentList().get(this.position);
        Intrinsics.checkNotNullExpressionValue(tag, "currentList[position]");
        onTagClick.invoke(tag);
    }
}
