/*
 * Holds the unverified tag screen's follow button, vote text and button, event list and empty
 * state view, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the unverified tag screen (fragment_tag_unverified); TagUnverifiedBinding fills them.
 */
public abstract class FragmentTagUnverifiedBinding extends ViewDataBinding {
    public final android.widget.TextView followButton;
    public final android.widget.TextView voteText;
    public final android.widget.TextView voteButton;
    public final androidx.recyclerview.widget.RecyclerView eventRecycler;
    public final com.zalrenia.ski.views.EventsEmptyState emptyStateEvent;

    /**
     * Argument order must match TagUnverifiedBinding's slots 1 to 5.
     */
    public FragmentTagUnverifiedBinding(Object bindingComponent, View root, android.widget.TextView followButton, android.widget.TextView voteText, android.widget.TextView voteButton, androidx.recyclerview.widget.RecyclerView eventRecycler, com.zalrenia.ski.views.EventsEmptyState emptyStateEvent) {
        // The 0 is the count of observable fields watched; this binding watches none.
        super(bindingComponent, root, 0);
        this.followButton = followButton;
        this.voteText = voteText;
        this.voteButton = voteButton;
        this.eventRecycler = eventRecycler;
        this.emptyStateEvent = emptyStateEvent;
    }
}
