/*
 * Suspend lambda that reacts to a pair of tab-selection flags on the search screen. invoke copies
 * the two booleans into a new instance and runs invokeSuspend on it at once. invokeSuspend marks
 * the selected tab pressed and activated, clears the other tab, focuses the search field and
 * attaches a fresh observer to the matching LiveData. The first tab wires tag results to
 * SearchResultObserver, and the second wires the search feed to SearchStateHandler. The first flag
 * wins when both are true, and nothing happens when both are false.
 */
package app.ui.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.EventsTabsBindingBase;
import com.zalrenia.ski.fragments.SearchFragment;

@DebugMetadata(c = "com.zalrenia.ski.fragments.SearchFragment$observeTabs$1", f = "SearchFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchTabsCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Both flags are set by invoke on a fresh instance before invokeSuspend reads them; the
    // instance that received invoke keeps its own values.
    public boolean isSecondTabSelected;
    public boolean isFirstTabSelected;

    public final SearchFragment fragment;

    public SearchTabsCollector(SearchFragment searchFragment,
                               Continuation<? super SearchTabsCollector> continuation) {
        super(3, (Continuation) continuation);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object continuationArg) {
        // The flags arrive boxed, and a null would throw NullPointerException on unboxing.
        boolean firstSelected = (Boolean) firstArg;
        boolean secondSelected = (Boolean) secondArg;
        Continuation continuation = (Continuation) continuationArg;
        // A new instance per call keeps each emission's flags apart from any earlier run.
        SearchTabsCollector collector = new SearchTabsCollector(fragment, continuation);
        collector.isFirstTabSelected = firstSelected;
        collector.isSecondTabSelected = secondSelected;
        // Nothing in invokeSuspend suspends, so this completes synchronously and returns Unit.
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure; the Unit passed from invoke never is one.
        ResultKt.throwOnFailure(obj);
        boolean firstSelected = isFirstTabSelected;
        boolean secondSelected = isSecondTabSelected;

        // Example: (true, true) takes only this branch, and (false, false) skips both branches and
        // returns Unit.
        if (firstSelected) {
            EventsTabsBindingBase eventsTabsBindingBase = fragment.binding;
            if (eventsTabsBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            eventsTabsBindingBase.tagsTab.setPressed(true);
            eventsTabsBindingBase.tagsTab.setActivated(true);
            eventsTabsBindingBase.eventTab.setActivated(false);
            eventsTabsBindingBase.eventTab.setPressed(false);
            SearchFragment.focusSearchField(fragment);
            SearchFragment tagsFragment = fragment;
            LiveData tagResults = tagsFragment.getViewModel().getTagsState().liveData;
            LifecycleOwner tagsOwner = tagsFragment.getViewLifecycleOwner();
            SearchResultObserver searchResultObserver = new SearchResultObserver(tagsFragment);

            // The observer from an earlier selection of this tab is removed first, so one stays.
            tagResults.removeObservers(tagsOwner);
            // LiveDataObserverAdapter wraps the function so it can be registered where LiveData
            // expects an observer.
            tagResults.observe(tagsOwner, new LiveDataObserverAdapter(searchResultObserver));
        } else if (secondSelected) {
            EventsTabsBindingBase binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.eventTab.setPressed(true);
            binding.eventTab.setActivated(true);
            binding.tagsTab.setActivated(false);
            binding.tagsTab.setPressed(false);
            SearchFragment.focusSearchField(fragment);
            SearchFragment eventsFragment = fragment;
            LiveData eventResults = eventsFragment.getViewModel().getSearchFeedState().liveData;
            LifecycleOwner eventsOwner = eventsFragment.getViewLifecycleOwner();
            SearchStateHandler searchStateHandler = new SearchStateHandler(eventsFragment);

            // removeObservers drops every observer this owner has on the feed, not only the ones
            // added here.
            eventResults.removeObservers(eventsOwner);
            eventResults.observe(eventsOwner, new LiveDataObserverAdapter(searchStateHandler));
        }

        return Unit.INSTANCE;
    }
}
