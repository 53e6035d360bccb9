/*
 * Caches the three child views of a tag list row when the holder is created, so later binds avoid
 * repeated lookups.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.R;

import kotlin.jvm.internal.Intrinsics;

public final class TagViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView checkbox;
    public final ImageView removeButton;
    public final View root;

    public TagViewHolder2(View view) {
        super(view);
        // The row layout must contain a TextView with id checkbox, an ImageView with id remove,
        // and a view with id root. A missing id fails the not-null check, and a view of the wrong
        // type fails its cast, both at construction.
        View checkboxView = view.findViewById(R.id.checkbox);
        Intrinsics.checkNotNullExpressionValue(checkboxView, "v.findViewById(R.id.checkbox)");
        this.checkbox = (TextView) checkboxView;
        View removeView = view.findViewById(R.id.remove);
        Intrinsics.checkNotNullExpressionValue(removeView, "v.findViewById(R.id.remove)");
        this.removeButton = (ImageView) removeView;
        View rootView = view.findViewById(R.id.root);
        Intrinsics.checkNotNullExpressionValue(rootView, "v.findViewById(R.id.root)");
        this.root = rootView;
    }
}
