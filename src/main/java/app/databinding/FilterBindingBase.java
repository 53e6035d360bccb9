/*
 * Holds fifteen views of a filter screen as final fields: date and category filter views with
 * their tab indicators, the events list with its empty state and loader, a map card with list and
 * map buttons, a reservations tab with its indicator, and title and heading labels. The
 * constructor stores each argument in the field of the same name and registers 0 observed fields
 * with ViewDataBinding.
 */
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

public abstract class FilterBindingBase extends ViewDataBinding {
    public final CategoryFilterView categoryFilterView;
    public final TextView titleView;
    /**
     * The three tab indicators, along with titleView, dateLabel, myReservationsTab and heading,
     * are all TextView, so their relative order in the constructor call is likewise unchecked.
     */
    public final TextView categoryTabIndicator;
    public final DateFilterView dateFilterView;
    public final TextView dateLabel;
    public final TextView dateTabIndicator;
    public final EventsEmptyState emptyStateEvent;
    public final EventsRecycler eventsList;
    public final ImageButton listButton;
    public final ProgressBar loader;
    /**
     * Typed as MaterialCardView, so callers can use card methods such as setCardElevation without
     * a cast.
     */
    public final MaterialCardView mapLayoutHolder;
    public final ImageButton mapButton;
    public final TextView myReservationsTabIndicator;
    public final TextView myReservationsTab;
    public final TextView heading;
    /**
     * listButton and mapButton share a type, so the compiler does not check their order either.
     */
    public FilterBindingBase(Object bindingComponent, View root, CategoryFilterView categoryFilterView, TextView titleView, TextView categoryTabIndicator, DateFilterView dateFilterView, TextView dateLabel, TextView dateTabIndicator, EventsEmptyState emptyStateEvent, EventsRecycler eventsList, ImageButton listButton, ProgressBar loader, MaterialCardView mapLayoutHolder, ImageButton mapButton, TextView myReservationsTabIndicator, TextView myReservationsTab, TextView heading) {
        // Passes 0 as the number of observable fields this binding tracks.
        super(bindingComponent, root, 0);
        this.categoryFilterView = categoryFilterView;
        this.titleView = titleView;
        this.categoryTabIndicator = categoryTabIndicator;
        this.dateFilterView = dateFilterView;
        this.dateLabel = dateLabel;
        this.dateTabIndicator = dateTabIndicator;
        this.emptyStateEvent = emptyStateEvent;
        this.eventsList = eventsList;
        this.listButton = listButton;
        this.loader = loader;
        this.mapLayoutHolder = mapLayoutHolder;
        this.mapButton = mapButton;
        this.myReservationsTabIndicator = myReservationsTabIndicator;
        this.myReservationsTab = myReservationsTab;
        this.heading = heading;
    }
}
