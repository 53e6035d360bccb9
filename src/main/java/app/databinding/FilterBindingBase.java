package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalrenia.ski.views.CategoryFilterView;
import com.zalrenia.ski.views.DateFilterView;
import com.zalrenia.ski.views.EventsEmptyState;
import com.zalrenia.ski.views.EventsRecycler;

/**
 * View holder for the filter screen. Parameters follow field declaration order. With seven
 * TextViews in the list, a swapped pair still compiles and wires the wrong label.
 */
public abstract class FilterBindingBase extends ViewDataBinding {
    public final CategoryFilterView categoryFilter;
    public final TextView titleView;
    public final TextView subtitleView;
    public final DateFilterView dateFilter;
    public final TextView dateLabel;
    public final TextView resetButton;
    public final EventsEmptyState eventsEmptyState;
    public final EventsRecycler eventsRecycler;
    public final ImageButton backButton;
    public final ProgressBar loader;
    public final MaterialCardView filterCard;
    public final ImageButton applyButton;
    public final TextView filterCountLabel;
    public final TextView clearLabel;
    public final TextView heading;
    /**
     * backButton and applyButton share a type, so the compiler does not check their order either.
     */
    public FilterBindingBase(Object bindingComponent, View root, CategoryFilterView categoryFilter, TextView titleView, TextView subtitleView, DateFilterView dateFilter, TextView dateLabel, TextView resetButton, EventsEmptyState eventsEmptyState, EventsRecycler eventsRecycler, ImageButton backButton, ProgressBar loader, MaterialCardView filterCard, ImageButton applyButton, TextView filterCountLabel, TextView clearLabel, TextView heading) {
        // Zero observed fields, so no data variable can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.categoryFilter = categoryFilter;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateFilter = dateFilter;
        this.dateLabel = dateLabel;
        this.resetButton = resetButton;
        this.eventsEmptyState = eventsEmptyState;
        this.eventsRecycler = eventsRecycler;
        this.backButton = backButton;
        this.loader = loader;
        this.filterCard = filterCard;
        this.applyButton = applyButton;
        this.filterCountLabel = filterCountLabel;
        this.clearLabel = clearLabel;
        this.heading = heading;
    }
}
