/*
 * A one-argument view callback that empties the search fragment's input, whichever view triggered
 * it.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.zalrenia.ski.fragments.SearchFragment;

import app.databinding.EventsTabsBindingBase;

public final class SearchClearHandler extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public SearchClearHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        EventsTabsBindingBase eventsTabsBindingBase = fragment.binding;
        // Without a binding, the uninitialized-property exception is thrown; the throw null after
        // it is never reached.
        if (eventsTabsBindingBase != null) {
            // Clearing the Editable in place changes the text, so text watchers on the input are
            // notified.
            eventsTabsBindingBase.searchInput.getText().clear();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
