/*
 * Runnable that applies a data state to the search screen: it adjusts the scroll of the tags list
 * and then hides the progress bar. Scrolling has three cases. The state asks for a jump to the
 * top, the caller asked for a small smooth scroll, or neither applies and the position stays as it
 * is.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EventsTabsBindingBase;
import app.event.Result;
import app.viewmodels.TagListWithScrollState;
import com.zalrenia.ski.fragments.SearchFragment;

public final class SearchUiUpdateRunnable implements Runnable {
    public final EventsTabsBindingBase binding;
    public final boolean scrollToTop;
    public final Result.EventScreenDataState state;
    public final SearchFragment fragment;

    public SearchUiUpdateRunnable(Result.EventScreenDataState eventScreenDataState, EventsTabsBindingBase eventsTabsBindingBase, boolean z, SearchFragment searchFragment) {
        this.state = eventScreenDataState;
        this.binding = eventsTabsBindingBase;
        this.scrollToTop = z;
        this.fragment = searchFragment;
    }

    @Override
    public final void run() {
        Result.EventScreenDataState state = this.state;
        EventsTabsBindingBase this_updateUIState = this.binding;
        boolean z = this.scrollToTop;
        SearchFragment this$0 = this.fragment;
        int i = SearchFragment.defaultPage;
        Intrinsics.checkNotNullParameter(this_updateUIState, "$this_updateUIState");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The state's own flag wins over the constructor flag: when both are true, the list jumps
        // to position 0 and the 40-pixel scroll is skipped.
        if (((TagListWithScrollState) state.data).shouldScrollToTop) {
            // This branch uses the binding captured at construction, while the other branches read
            // the fragment's current binding.
            RecyclerView.LayoutManager layoutManager = this_updateUIState.tags.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
        } else if (z) {
            EventsTabsBindingBase eventsTabsBindingBase = this$0.binding;
            if (eventsTabsBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Scrolls the list 40 pixels down with animation.
            eventsTabsBindingBase.tags.smoothScrollBy(0, 40);
        }
        EventsTabsBindingBase eventsTabsBindingBase2 = this$0.binding;
        if (eventsTabsBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View loader = eventsTabsBindingBase2.progressBar;
        Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
        // 8 is View.GONE, so the loader is hidden in every case and takes no space.
        loader.setVisibility(8);
    }
}
