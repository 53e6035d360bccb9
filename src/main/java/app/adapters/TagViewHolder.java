/*
 * Holds the views of one tag subscription row, looked up once when the holder is created: the
 * name, the occurrence text, the follow status, the image and the layout wrapping the name.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.R;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final TextView followStatus;
    public final ImageView tagImage;
    public final LinearLayout tagNameLayout;
    public final TextView tagName;
    public final TextView tagOccurrence;

    public TagViewHolder(View view) {
        super(view);
        // Each cast must match the layout's view type, or construction throws ClassCastException;
        // an id absent from the layout leaves its field null.
        View findViewById = view.findViewById(R.id.tag_name);
        tagName = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tag_occurrence);
        tagOccurrence = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.follow_status);
        followStatus = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tagImage);
        tagImage = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tagNameLayout);
        tagNameLayout = (LinearLayout) findViewById5;
    }
}
