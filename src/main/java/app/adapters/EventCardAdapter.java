/*
 * Shows a list of events as cards in a RecyclerView, diffing list updates by event uid and binding
 * each card's picture, name, host, date and action label. Each bind attaches a click handler that
 * forwards the bound event to the onItemClick callback given at construction, together with a
 * lazily built message for that event. The date is formatted in Serbian when the stored language
 * preference is "sr" and in English otherwise.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.event.DateFormatter;
import app.event.Event;
import app.event.Language;
import app.ui.listeners.ContextUtilsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalrenia.common.EventAction;
import com.zalrenia.ski.R;
import prefs.ConfigFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventCardAdapter extends ListAdapter {
    /**
     * Same item means same uid, and same contents means null-safe equality of the whole event, so
     * a changed field under an unchanged uid is dispatched as a change of that card rather than a
     * removal and an insertion.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            return Intrinsics.areEqual((Event) obj, (Event) obj2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            Event event = (Event) obj;
            Event event2 = (Event) obj2;
            return event.uid == event2.uid;
        }
    };
    public final Function1<Event, Unit> onItemClick;

    public EventCardAdapter(Function1<? super Event, Unit> function1) {
        super(diffCallback);
        onItemClick = (Function1<Event, Unit>) function1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the item view to the list
        // itself.
        View vh = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_card, parent, false);
        return new EventCardViewHolder(vh);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventCardViewHolder viewHolder = (EventCardViewHolder) holder;
        Object obj = getItem(position);
        Event event = (Event) obj;
        View view = viewHolder.itemView;
        // The event is captured at bind time, so a recycled card reports the event it was most
        // recently bound to.
        ContextUtilsKt.setOnClickActionListener(view, new EventAdapterLogMessage(event), new EventCardClickListener(this, event));
        (event.eventThumb.length() == 0 ? Glide.with(viewHolder.eventPicture.getContext()).load(R.drawable.ic_logo_02) : (RequestBuilder) Glide.with(viewHolder.eventPicture.getContext()).load(event.eventThumb).error(R.drawable.ic_logo_02)).into(viewHolder.eventPicture);
        viewHolder.eventName.setText(event.name);
        viewHolder.locationName.setText(event.host);
        Language language = Language.ENGLISH;
        // When no preference is stored, the literal string "null" comes back, which matches
        // neither language code and so leaves English.
        String chosenLanguage = ConfigFactory.getPreferences().getString("chosenlanguage", "null");
        if (Intrinsics.areEqual(chosenLanguage, "sr")) {
            language = Language.SERBIAN;
        } else {
            // "en" and anything else keep English
            Intrinsics.areEqual(chosenLanguage, "en");
        }

        viewHolder.time.setText(DateFormatter.formatDate(event, language));
        EventAction first = event.action;
        // Each branch sets visibility explicitly because holders are recycled: without the GONE
        // branch, a label from an earlier event would stay visible on a card whose action has
        // none.
        if (first instanceof EventAction.ReservationSlot) {
            TextView bookSlot = viewHolder.reservationLabel;
            bookSlot.setVisibility(View.VISIBLE);
            bookSlot.setText((CharSequence) bookSlot.getContext().getString(R.string.book_slot));
            return;
        } else if (first instanceof EventAction.VariantD) {
            TextView bookSlot2 = viewHolder.reservationLabel;
            bookSlot2.setVisibility(View.VISIBLE);
            bookSlot2.setText((CharSequence) bookSlot2.getContext().getString(R.string.tickets_action));
            return;
        } else if (first instanceof EventAction.VariantG) {
            TextView bookTable = viewHolder.reservationLabel;
            bookTable.setVisibility(View.VISIBLE);
            bookTable.setText((CharSequence) bookTable.getContext().getString(R.string.reserve_now));
            return;
        } else {
            viewHolder.reservationLabel.setVisibility(View.GONE);
            return;
        }
    }
}
