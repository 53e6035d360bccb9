/*
 * Holds the nine views of the tab screen (search input, two tab labels, two empty-state views, two
 * lists, a progress bar and the root) as final fields filled by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrenia.ski.views.EventsEmptyState;
import com.zalrenia.ski.views.EventsRecycler;
import com.zalrenia.ski.views.TagsEmptyState;

public abstract class EventsTabsBindingBase extends ViewDataBinding {
    public final EventsEmptyState emptyStateEvent;
    public final TagsEmptyState emptyStateTags;
    public final TextView eventTab;
    public final EventsRecycler events;
    /**
     * Named progressBar, although EventsTabsBinding fills it from the view with id R.id.loader.
     */
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final EditText searchInput;
    public final RecyclerView tags;
    public final TextView tagsTab;
    /**
     * eventTab and tagsTab are both TextView, so swapping them at a call site still compiles.
     */
    public EventsTabsBindingBase(Object bindingComponent, View root, EventsEmptyState emptyStateEvent, TagsEmptyState emptyStateTags, TextView eventTab, EventsRecycler events, ProgressBar progressBar, ConstraintLayout rootLayout, EditText searchInput, RecyclerView tags, TextView tagsTab) {
        // Registers 0 observed fields, matching EventsTabsBinding's onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0);
        this.emptyStateEvent = emptyStateEvent;
        this.emptyStateTags = emptyStateTags;
        this.eventTab = eventTab;
        this.events = events;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.tags = tags;
        this.tagsTab = tagsTab;
    }
}
