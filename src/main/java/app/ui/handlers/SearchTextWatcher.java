/*
 * Watches the search input and, after each change, sends the full text to one search path. Tag
 * filtering is a direct view-model call, while event filtering runs in a coroutine launched on the
 * view model's scope. Which path runs depends on the fragment's two visibility values at that
 * moment.
 */
package app.ui.handlers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.text.Editable;
import android.text.TextWatcher;

import com.zalrenia.ski.fragments.SearchFragment;

import app.viewmodels.SearchFilterEventsCoroutine;
import app.viewmodels.SearchViewModel;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            String text = editable.toString();
            if (text != null) {
                // The tags tab filters tags by name, the events tab searches events. When neither is
                // visible, no filtering happens.
                if ((Boolean) this.fragment.getTagsVisible().getValue()) {
                    this.fragment.getViewModel().filterTagsByName(text);
                } else if ((Boolean) this.fragment.getEventsVisible().getValue()) {
                    SearchViewModel viewModel = this.fragment.getViewModel();
                    BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchFilterEventsCoroutine(viewModel, text, null));
                }
            }
        }
    }

    /**
     * The before and during hooks are left empty because only the final text after each change is
     * used.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
