/*
 * Base for the profile screen binding. It exposes eight views (image, username, follow status,
 * bio, events label, list, empty state and action button) as final public fields, which the
 * subclass fills once through this constructor.
 */
package app.databinding;

import android.view.View;

public abstract class ProfileBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView actionButton;
    public final com.zalrenia.ski.views.ExpandableTextView bio;
    public final com.zalrenia.ski.views.EventsEmptyState emptyStateEvent;
    public final androidx.recyclerview.widget.RecyclerView eventRecycler;
    public final android.widget.TextView eventsLabel;
    public final android.widget.TextView followStatus;
    public final android.widget.ImageView profileImage;
    public final android.widget.TextView profileUsername;
    public ProfileBindingBase(Object bindingComponent, View root,
        android.widget.TextView actionButton,
        com.zalrenia.ski.views.ExpandableTextView bio,
        com.zalrenia.ski.views.EventsEmptyState emptyStateEvent,
        androidx.recyclerview.widget.RecyclerView eventRecycler,
        android.widget.TextView eventsLabel,
        android.widget.TextView followStatus,
        android.widget.ImageView profileImage,
        android.widget.TextView profileUsername) {
        // The 0 tells the parent class there are no observable fields to track, which matches
        // ProfileBindingImpl.onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.bio = bio;
        this.emptyStateEvent = emptyStateEvent;
        this.eventRecycler = eventRecycler;
        this.eventsLabel = eventsLabel;
        this.followStatus = followStatus;
        this.profileImage = profileImage;
        this.profileUsername = profileUsername;
    }
}
