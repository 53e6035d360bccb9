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

/**
 * Holds the two tab labels with their lists, empty states, search input and loader. Every field is
 * final and set once by the subclass.
 */
public abstract class EventsTabsBindingBase extends ViewDataBinding {
    public final EventsEmptyState eventsEmptyState;
    public final TagsEmptyState tagsEmptyState;
    public final TextView eventTab;
    public final EventsRecycler eventsRecycler;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final EditText searchInput;
    public final RecyclerView tagsRecycler;
    public final TextView tagsTab;
    public EventsTabsBindingBase(Object bindingComponent, View root, EventsEmptyState eventsEmptyState, TagsEmptyState tagsEmptyState, TextView eventTab, EventsRecycler eventsRecycler, ProgressBar progressBar, ConstraintLayout rootLayout, EditText searchInput, RecyclerView tagsRecycler, TextView tagsTab) {
        // With 0 observed fields, no data variable can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.eventsEmptyState = eventsEmptyState;
        this.tagsEmptyState = tagsEmptyState;
        this.eventTab = eventTab;
        this.eventsRecycler = eventsRecycler;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.tagsRecycler = tagsRecycler;
        this.tagsTab = tagsTab;
    }
}
