/*
 * Shows Tag names as a list of quick-filter items, with ListAdapter diffing updates, and reports a
 * tapped tag through the onTagClick callback given at construction. The payload variant of bind
 * does the same full bind as the plain one.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.common.Tag;
import com.zalrenia.ski.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TagAdapter extends ListAdapter<Tag, TagNameViewHolder> {

    /**
     * Invoked with the tapped Tag. ItemClickListener also reads this field.
     */
    public final Function1<Tag, Unit> onTagClick;

    public TagAdapter(Function1<Tag, Unit> onTagClick) {
        super(new TagDiffCallback());
        this.onTagClick = onTagClick;
    }

    @Override
    public void onBindViewHolder(TagNameViewHolder holder, int position) {
        holder.tagName.setText(getCurrentList().get(position).name);
        // Each bind sets a fresh listener that reads the holder's current position on click.
        holder.itemView.setOnClickListener(v -> {
            int currentPosition = holder.getAdapterPosition();
            // NO_POSITION means the holder has been removed or its position is pending after a
            // list change, so the click is dropped rather than reading a wrong index.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onTagClick.invoke(getCurrentList().get(currentPosition));
            }
        });
    }

    @Override
    public void onBindViewHolder(TagNameViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored: every partial update runs the full bind, which resets the name and
        // the click listener.
        this.onBindViewHolder(holder, position);
    }

    @Override
    public TagNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quick_filter_tag_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026list_item, parent, false)");
        return new TagNameViewHolder(view);
    }
}
