/*
 * Holds the seventeen views of the event detail screen that callers reach by name; the constructor
 * takes them by position and stores each in a final field. ViewDataBinding is told the layout
 * observes 0 fields, which matches EventDetailBinding returning false from onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.views.ExpandableTextView;

public abstract class EventDetailBindingBase extends ViewDataBinding {
    public final TextView callToActionButton;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView day;
    public final TextView eventDate;
    public final ExpandableTextView eventDescription;
    public final TextView eventDescriptionHtml;
    public final ImageView eventImage;
    public final TextView eventLocationLabel;
    public final TextView eventNameLabel;
    public final TextView eventTime;
    public final TextView hostName;
    public final TextView seeTranslation;
    public final ImageView shareButton;
    public final TextView tagsLabel;
    public final RecyclerView tagsRecycler;
    public final ImageView ticketsLogo;
    public final Toolbar toolbar;
    /**
     * The argument order is fixed: many adjacent parameters are TextView, so swapping two of them,
     * such as day and eventDate, still compiles but wires the wrong view to each field.
     */
    public EventDetailBindingBase(Object bindingComponent, View root, TextView callToActionButton, CoordinatorLayout coordinatorLayout, TextView day, TextView eventDate, ExpandableTextView eventDescription, TextView eventDescriptionHtml, ImageView eventImage, TextView eventLocationLabel, TextView eventNameLabel, TextView eventTime, TextView hostName, TextView seeTranslation, ImageView shareButton, TextView tagsLabel, RecyclerView tagsRecycler, ImageView ticketsLogo, Toolbar toolbar) {
        // The 0 is the count of observable fields this layout tracks, so the binding registers no
        // field listeners.
        super(bindingComponent, root, 0);
        this.callToActionButton = callToActionButton;
        this.coordinatorLayout = coordinatorLayout;
        this.day = day;
        this.eventDate = eventDate;
        this.eventDescription = eventDescription;
        this.eventDescriptionHtml = eventDescriptionHtml;
        this.eventImage = eventImage;
        this.eventLocationLabel = eventLocationLabel;
        this.eventNameLabel = eventNameLabel;
        this.eventTime = eventTime;
        this.hostName = hostName;
        this.seeTranslation = seeTranslation;
        this.shareButton = shareButton;
        this.tagsLabel = tagsLabel;
        this.tagsRecycler = tagsRecycler;
        this.ticketsLogo = ticketsLogo;
        this.toolbar = toolbar;
    }
}
