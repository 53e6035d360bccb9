/*
 * Shows Reservation items as card rows in a RecyclerView, and ListAdapter's diffing redraws only
 * the rows that changed. onCreateViewHolder inflates the card and stores the parent's Context,
 * which onBindViewHolder later uses to resolve strings, colors and drawables. Each bind loads the
 * image through Glide and fills in name, host and start time. It then styles the row either as
 * active, with a status label and color chosen from the status ordinal, or as expired, which dims
 * the row, adds an image overlay and drops its click listener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.listeners.ContextUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalrenia.common.Reservation;
import com.zalrenia.ski.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReservationAdapter extends ListAdapter<Reservation, EventViewHolder> {

    /**
     * A single instance serves every bind; the pattern turns 3 March at 14:05 into "03.03. 14:05",
     * with no year.
     */
    public final SimpleDateFormat dateFormat;

    public final Function1<Reservation, Unit> onReservationClick;
    /**
     * Assigned in onCreateViewHolder and read throughout onBindViewHolder, so it stays null until
     * the first holder has been created.
     */
    public Context context;
    /**
     * Rows count as the same item when their reservationId matches, and they are redrawn when the
     * whole Reservation is no longer equal.
     */
    public static final ReservationDates DIFF_CALLBACK = new ReservationDates();

    public ReservationAdapter(Function1<Reservation, Unit> onReservationClick) {
        super(DIFF_CALLBACK);
        this.onReservationClick = onReservationClick;
        this.dateFormat = new SimpleDateFormat("dd.MM. HH:mm", Locale.ENGLISH);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, int position) {
        Reservation reservation = getItem(position);
        // Every bind attaches a fresh click action for this reservation; the expired branch below
        // clears it again.
        ContextUtilsKt.setOnClickActionListener(holder.itemView, ReservationLogTag.INSTANCE,
                new ReservationClickListener(this, reservation));
        String imageUrl = reservation.imageUrl;
        // Falls back to the app logo when the reservation has no image
        (imageUrl == null || imageUrl.length() == 0
                ? Glide.with(holder.eventImage.getContext()).load(Integer.valueOf(R.drawable.ic_logo_02))
                : (RequestBuilder) Glide.with(holder.eventImage.getContext()).load(reservation.imageUrl)
                        .error(R.drawable.ic_logo_02))
                .into(holder.eventImage);
        holder.eventName.setText(reservation.name);
        holder.hostName.setText(reservation.host);
        // The start timestamp is rendered through the shared "dd.MM. HH:mm" formatter.
        holder.time.setText(dateFormat.format(reservation.startTimestamp).toString());
        if (!reservation.isExpired) {
            // A recycled row may still carry the expired look below; put back the plain one.
            holder.border.setBackgroundResource(0);
            holder.hostName.setTextColor(context.getColor(R.color.reservations_warm_grey));
            holder.eventName.setTextColor(context.getColor(R.color.white));
            holder.time.setTextColor(context.getColorStateList(R.color.white));
            holder.arrow.setVisibility(View.VISIBLE);
            holder.eventImage.setForeground(null);
            // Ordinals 0 to 3 select pending, approved, rejected and user-action-needed, and each
            // one sets its label and color together. Any other ordinal returns before a color is
            // applied.
            int ordinal = reservation.status.ordinal();
            int colorRes;
            if (ordinal == 0) {
                holder.statusText.setText(context.getString(R.string.pending_label_text));
                colorRes = R.color.primary_light;
            } else if (ordinal == 1) {
                holder.statusText.setText(context.getString(R.string.approved_label_text));
                colorRes = R.color.green100;
            } else if (ordinal == 2) {
                holder.statusText.setText(context.getString(R.string.rejected_label_text));
                colorRes = R.color.red100;
            } else if (ordinal == 3) {
                holder.statusText.setText(context.getString(R.string.user_action_needed_label));
                colorRes = R.color.yellow100;
            } else {
                return;
            }
            // Runs only after one of the four status cases has chosen a color; for example,
            // ordinal 1 gives the approved label in green100.
            holder.statusText.setTextColor(context.getColorStateList(colorRes));
        } else {
            // Expired rows get an opaque background and dimmed colors. The arrow is hidden,
            // because these rows cannot be opened.
            holder.border.setBackgroundResource(R.color.background_opaque);
            holder.hostName.setTextColor(context.getColor(R.color.warm_grey_opaque));
            holder.eventName.setTextColor(context.getColor(R.color.white_opaque));
            holder.statusText.setText(context.getString(R.string.expired_label_text));
            holder.statusText.setTextColor(context.getColorStateList(R.color.white_opaque));
            holder.time.setTextColor(context.getColorStateList(R.color.white_opaque));
            holder.arrow.setVisibility(View.GONE);
            // Removes any click listener on the row so expired reservations ignore taps. It has to
            // stay after the click action set up at the start of this bind, or that action would
            // stay live.
            holder.itemView.setOnClickListener(null);
            // The active branch clears this overlay with setForeground(null), so recycled rows do
            // not keep it.
            holder.eventImage.setForeground(AppCompatResources.getDrawable(context, R.drawable.reservation_expired_image_overlay));
        }
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context parentContext = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
        this.context = parentContext;
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parentContext).inflate(R.layout.item_reservation_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "vh");
        return new EventViewHolder(view);
    }

    public static final class ReservationDates extends DiffUtil.ItemCallback<Reservation> {
        @Override
        public boolean areContentsTheSame(Reservation oldItem, Reservation newItem) {
            // Intrinsics.areEqual is a null-safe equals, so any field difference in the
            // Reservation triggers a rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Reservation oldItem, Reservation newItem) {
            return Intrinsics.areEqual(oldItem.reservationId, newItem.reservationId);
        }
    }
}
