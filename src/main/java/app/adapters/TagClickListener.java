/*
 * Click handler that passes the tag shown by a holder to the adapter's onTagClick.
 */
package app.adapters;

import android.view.View;

import com.zalrenia.common.TagWithMetaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TagClickListener extends Lambda implements Function1 {
	public final TagSubscriptionAdapter adapter;
	public final TagViewHolder holder;

	public TagClickListener(TagSubscriptionAdapter adapter, TagViewHolder holder) {
		super(1);
		this.adapter = adapter;
		this.holder = holder;
	}

	public final Object invoke(Object view) {
		this.invoke((View)view);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull View view) {
		Intrinsics.checkNotNullParameter(view, "it");
		Function1 onTagClick = this.adapter.onTagClick;
		// Looking the tag up by the holder's absolute position at click time, rather than
		// capturing it at bind, keeps the click on the tag now in that row after inserts or
		// removals above it.
		TagWithMetaData tag = TagSubscriptionAdapter.getTagAt(this.adapter, this.holder.getAbsoluteAdapterPosition());
		Intrinsics.checkNotNullExpressionValue(tag, "getItem(holder.absoluteAdapterPosition)");
		onTagClick.invoke(tag);
	}
}
