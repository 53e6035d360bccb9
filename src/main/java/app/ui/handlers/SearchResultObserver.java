/*
 * Observer for tag search results that SearchTabsCollector attaches when the first tab is
 * selected. On a data state it hides loading and passes the whole state to
 * SearchFragment.updateContent as the third argument, with the list argument left null.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.EventsTabsBindingBase;
import app.event.Result;
import com.zalrenia.ski.fragments.SearchFragment;

public final class SearchResultObserver extends Lambda implements Function1 {

    public final SearchFragment fragment;

    public SearchResultObserver(SearchFragment fragment) {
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
            // Loading is hidden only here, so a failure state leaves the indicator as it was.
            fragment.hideLoading();
            EventsTabsBindingBase bindingBase = fragment.binding;
            // An unset binding throws UninitializedPropertyAccessException for binding, after
            // loading has already been hidden.
            if (bindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            SearchFragment.updateContent(fragment, bindingBase,
                    ((Result.EventScreenDataState) state), null);
        }
        return Unit.INSTANCE;
    }
}
