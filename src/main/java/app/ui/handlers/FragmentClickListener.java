/*
 * Click listener whose behaviour is fixed by the mode given at construction: mode 0 treats target
 * as the event fragment and argument as its event, and every other mode treats target as the
 * filter binding and argument as the event list fragment. Mode 0 resets the navigation graph and
 * opens the event list focused on that event's location. Other modes toggle the category filter
 * panel and hide the date filter panel. A target or argument of the wrong type for the mode throws
 * ClassCastException on click.
 */
package app.ui.handlers;

import androidx.navigation.fragment.FragmentKt;
import androidx.transition.AutoTransition;
import android.view.View;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EventFragment;
import com.zalrenia.ski.fragments.EventListFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import app.databinding.FilterBindingBase;
import app.event.Event;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.CreateEventViewModel;
import androidx.transition.TransitionManager;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object argument;

    public FragmentClickListener(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View anchor) {
        switch (this.mode) {
            case 0:
                EventFragment eventFragment = (EventFragment) this.target;
                Event event = (Event) this.argument;
                int i = EventFragment.requestCode;
                Intrinsics.checkNotNullParameter(eventFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                NavController navController = FragmentKt.findNavController(eventFragment);
                // Setting main_graph again clears the back stack down to that graph's start, so
                // the global action below opens the event list from a fresh graph rather than on
                // top of the event screen.
                navController.setGraph(navController.getNavInflater().inflate(R.navigation.main_graph), null);
                // The event's uid is narrowed to int and passed as "showEventLocation"; a uid of
                // 42 arrives as the int 42.
                FragmentKt.findNavController(eventFragment).navigate(R.id.action_global_navigation_event_list_fragment, BundleKt.bundleOf(new Pair<>("showEventLocation", Integer.valueOf((int) event.uid))), null);
                return;

            default:
                FilterBindingBase filterBindingBase = (FilterBindingBase) this.target;
                EventListFragment eventListFragment = (EventListFragment) this.argument;
                int i2 = EventListFragment.initialIndex;
                Intrinsics.checkNotNullParameter(filterBindingBase, "$this_with");
                Intrinsics.checkNotNullParameter(eventListFragment, "this$0");
                // Visibility 0 is VISIBLE, so showFilter is true exactly when the category panel
                // is not shown: a click on an open panel closes it and a click on a hidden one
                // opens it.
                boolean showFilter = !(filterBindingBase.categoryFilterView.getVisibility() == 0);
                FilterBindingBase filterBindingBase2 = eventListFragment.binding;
                if (filterBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View recyclerView = filterBindingBase2.eventsList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.eventRecycler");
                recyclerView.setVisibility(0);
                filterBindingBase.titleView.setActivated(true);
                filterBindingBase.dateLabel.setActivated(false);
                eventListFragment.getSharedViewModel().setCategoryFilterVisible(showFilter);
                if (showFilter) {
                    // The delayed transition must begin before the visibility change further down,
                    // or that change would not be captured and animated.
                    TransitionManager.beginDelayedTransition(filterBindingBase.categoryFilterView, new AutoTransition());
                } else {
                    // When closing, this undoes the activation set a few lines above, so the title
                    // stays activated only while the panel is open.
                    filterBindingBase.titleView.setActivated(false);
                }
                View categoryFilterView = filterBindingBase.categoryFilterView;
                Intrinsics.checkNotNullExpressionValue(categoryFilterView, "categoryFilterView");
                categoryFilterView.setVisibility(!showFilter ? 8 : 0);
                View view = filterBindingBase.dateFilterView;
                Intrinsics.checkNotNullExpressionValue(view, "dateFilterView");
                // 8 is GONE; the date panel is hidden on every click here, so this path never
                // leaves both filter panels open together.
                view.setVisibility(8);
                return;
        }
    }
}
