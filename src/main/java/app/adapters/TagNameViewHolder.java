/*
 * Holds the tag name text view of a row, looked up once; a layout without R.id.tag_name leaves it
 * null.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.R;

public final class TagNameViewHolder extends RecyclerView.ViewHolder {

    public final TextView tagName;

    public TagNameViewHolder(View itemView) {
        super(itemView);
        tagName = (TextView) itemView.findViewById(R.id.tag_name);
    }
}
