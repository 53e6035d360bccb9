/*
 * Lists notifications in a RecyclerView and shows each one's title, description and creation time
 * relative to now. The adapter owns a mutable notifications list that the click path reads later.
 * Binding a row attaches a NotificationClickListener for the row's position, which launches a
 * NotificationClickJob that fetches the notification and hands it to the press handler given at
 * construction. The item count is the size of the list.
 */
package app.adapters;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.TimeZoneKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.common.Notification;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.NotificationPressHandler;
import app.ui.listeners.ContextUtilsKt;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.Month;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;

public final class NotificationsAdapter extends RecyclerView.Adapter {
    public final Function1<Notification, Unit> onNotificationClick;
    /**
     * Starts empty; the item count and every bind read this list, so the rows show changes to it
     * only after the adapter is notified.
     */
    public List<Notification> notifications;

    public NotificationsAdapter(NotificationPressHandler onNotificationClick) {
        this.onNotificationClick = onNotificationClick;
        this.notifications = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_list_item, parent, false);
        return new NotificationViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotificationViewHolder holder2 = (NotificationViewHolder) holder;
        View view = holder2.itemView;
        // The position is captured now, so a click acts on whichever notification sits at that
        // index when the job runs.
        ContextUtilsKt.setOnClickActionListener(view, null, new NotificationClickListener(this, position));
        holder2.title.setText(notifications.get(position).title);
        holder2.description.setText(notifications.get(position).description);
        TextView time = holder2.time;
        Notification notification = notifications.get(position);
        Long creationTimestamp = notification.creationTimestamp;
        // A missing timestamp counts as epoch zero, which always lands in the dated branch below.
        long millis = creationTimestamp != null ? creationTimestamp.longValue() : 0L;
        Instant instant = Clock.systemUTC().instant();
        kotlinx.datetime.Instant now = new kotlinx.datetime.Instant(instant);
        kotlinx.datetime.Instant created = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(millis);
        LocalDateTime zonedDateTime = TimeZoneKt.toLocalDateTime(created, TimeZone.Companion.currentSystemDefault());
        LocalDateTime zonedDateTime2 = TimeZoneKt.toLocalDateTime(now, TimeZone.Companion.currentSystemDefault());
        TimeZone zoneId = TimeZone.Companion.currentSystemDefault();
        Instant nowInstant = ConvertersKt.toJavaLocalDateTime(zonedDateTime2).atZone(ConvertersKt.toJavaZoneId(zoneId)).toInstant();
        // Same day shows the time, one day back "Yesterday", older ones the date
        String text;
        // toDays truncates, so 0 means under 24 hours and 1 means 24 to 48 hours. For example, a
        // notification created at 23:50 and viewed at 00:10 the next day gives 0 days but
        // different weekdays, so it shows "Yesterday". A creation time in the future gives zero or
        // a negative count, and negative counts fall to the date branch.
        switch ((int) java.time.Duration.between(ConvertersKt.toJavaInstant(created), nowInstant).toDays()) {
            case 0:
                DayOfWeek dayOfWeek = zonedDateTime2.getDayOfWeek();
                DayOfWeek dayOfWeek2 = zonedDateTime.getDayOfWeek();
                if (dayOfWeek == dayOfWeek2) {
                    // Minutes below 10 get a leading zero so that 9:05 is not shown as 9:5; the
                    // hour is never padded.
                    if (zonedDateTime.getMinute() < 10) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(zonedDateTime.getHour());
                        sb2.append(":0");
                        sb2.append(zonedDateTime.getMinute());
                        text = sb2.toString();
                    } else {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(zonedDateTime.getHour());
                        sb3.append(':');
                        sb3.append(zonedDateTime.getMinute());
                        text = sb3.toString();
                    }
                } else {
                    text = "Yesterday";
                }
                break;
            // DayOfWeek.minus wraps around, so Monday minus one is Sunday and the check still
            // holds across a week boundary.
            case 1:
                text = "Yesterday";
                // One whole day can still span two calendar days, e.g. 22:00 to 00:30 on the day
                // after next; then the date below is shown instead.
                if (zonedDateTime.getDayOfWeek() == zonedDateTime2.getDayOfWeek().minus(1)) break;
            // Shows the day of the month and the month's upper-case constant name without a year,
            // for example "5 MARCH".
            default:
                StringBuilder sb4 = new StringBuilder();
                sb4.append(zonedDateTime.getDayOfMonth());
                sb4.append(' ');
                Month month = zonedDateTime.getMonth();
                sb4.append(month.name());
                text = sb4.toString();
                break;
        }
        time.setText(text);
    }

    @Override
    public final int getItemCount() {
        return notifications.size();
    }

    /**
     * Caches the three text views of a notification row, looked up once for each holder.
     */
    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final TextView description;
        public final TextView time;
        public final TextView title;

        public NotificationViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.title);
            this.description = (TextView) view.findViewById(R.id.description);
            this.time = (TextView) view.findViewById(R.id.time);
        }
    }
}
