/*
 * Observer for the event search feed that SearchTabsCollector attaches when the second tab is
 * selected. On a data state it hides loading and passes the state's data, cast to List, as the
 * fourth argument of SearchFragment.updateContent. It leaves the third argument null, the reverse
 * of SearchResultObserver.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.EventsTabsBindingBase;
import app.event.Result;
import com.zalrenia.ski.fragments.SearchFragment;

import java.util.List;

public final class SearchStateHandler extends Lambda implements Function1 {

    public final SearchFragment fragment;

    public SearchStateHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Result state = (Result) o;
        // Only a loaded result updates the list; failures and idle states are ignored.
        if (state instanceof Result.Failure) {
        } else if (state instanceof Result.EventScreenIdleState) {
        } else if (state instanceof Result.EventScreenDataState) {
            fragment.hideLoading();
            EventsTabsBindingBase bindingBase = fragment.binding;
            if (bindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The cast is unchecked, so data that is not a List throws ClassCastException here,
            // once loading is already hidden.
            SearchFragment.updateContent(fragment, bindingBase, null,
                    (List) ((Result.EventScreenDataState) state).data);
        }
        return Unit.INSTANCE;
    }
}
