/*
 * Search-list scroll listener that closes the keyboard attached to the search input once the
 * scroll state becomes 1. The binding is looked up on the fragment at that time and must already
 * be set, or an uninitialized-property exception is thrown.
 */
package app.ui.handlers;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventsTabsBindingBase;
import com.zalrenia.ski.fragments.SearchFragment;
import com.zalrenia.ski.util.UiUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchKeyboardScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment fragment;

    public SearchKeyboardScrollListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (newState == 1) {
            EventsTabsBindingBase eventsTabsBindingBase = this.fragment.binding;
            if (eventsTabsBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText editText = eventsTabsBindingBase.searchInput;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.searchInput");
            UiUtilKt.hideKeyboard(editText);
        }
    }
}
