/*
 * Scroll listener for the search screen that hides the keyboard from the search input when the
 * list's scroll state changes to 1. The fragment's binding is read at that moment, and an
 * uninitialized-property exception is thrown if it has not been set yet. Every other state is
 * ignored.
 */
package app.ui.handlers;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventsTabsBindingBase;
import com.zalrenia.ski.fragments.SearchFragment;
import com.zalrenia.ski.util.UiUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHideKeyboardScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment fragment;

    public SearchHideKeyboardScrollListener(SearchFragment searchFragment) {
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
