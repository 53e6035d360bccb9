/*
 * Holds the child views of one event card, looked up once when the holder is created so that
 * binding can set the picture, time, name, location and label without searching the view tree
 * again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.R;

public final class EventCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView eventPicture;
    public final TextView time;
    public final TextView eventName;
    public final TextView locationName;
    public final TextView reservationLabel;

    public EventCardViewHolder(View view) {
        super(view);
        // An id missing from the layout leaves its field null, and a view of another type fails
        // its cast with ClassCastException.
        View findViewById = view.findViewById(R.id.event_picture);
        eventPicture = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.time);
        time = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.event_name);
        eventName = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.event_location_name);
        locationName = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.reservation_label);
        reservationLabel = (TextView) findViewById5;
    }
}
