/*
 * Click handler on the search screen that empties the search input by clearing its Editable in
 * place.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import app.databinding.EventsTabsBindingBase;
import com.zalrenia.ski.fragments.SearchFragment;

public final class SearchClearClickListener extends Lambda implements Function1 {

    public final SearchFragment fragment;

    public SearchClearClickListener(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        EventsTabsBindingBase eventsTabsBindingBase = fragment.binding;
        // Clearing the existing Editable, not replacing it, keeps any listeners on the input
        // attached to it. If the binding is unset, UninitializedPropertyAccessException for
        // binding is thrown instead.
        if (eventsTabsBindingBase != null) {
            eventsTabsBindingBase.searchInput.getText().clear();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
