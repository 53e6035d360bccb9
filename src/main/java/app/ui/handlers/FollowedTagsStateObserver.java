/*
 * Callback that renders a loading result on the followed tags screen. Failure hides the loading
 * indicator and idle shows it. A data state hides it and switches between the empty state view and
 * the tag list, depending on whether the list is empty. It then tells the fragment through
 * setEmptyState, hands the list to the adapter, redraws the decorations and jumps back to the
 * first item.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TagsBindingBase;
import app.event.Result;
import com.zalrenia.ski.fragments.FollowedTagsFragment;

import java.util.List;

public final class FollowedTagsStateObserver extends Lambda implements Function1 {
    public final FollowedTagsFragment fragment;

    public FollowedTagsStateObserver(FollowedTagsFragment followedTagsFragment) {
        super(1);
        this.fragment = followedTagsFragment;
    }

    @Override
    public final Object invoke(Object result) {
        Result it = (Result) result;
        boolean z = it instanceof Result.Failure;
        FollowedTagsFragment followedTagsFragment = this.fragment;
        if (z) {
            followedTagsFragment.hideLoading();
        } else if (it instanceof Result.EventScreenIdleState) {
            followedTagsFragment.showLoading();
        } else if (it instanceof Result.EventScreenDataState) {
            followedTagsFragment.hideLoading();
            TagsBindingBase tagsBindingBase = followedTagsFragment.binding;
            if (tagsBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(it, "it");
            List list = (List) ((Result.EventScreenDataState) it).data;
            // An empty list shows the empty state and hides the list (visibility 0 is VISIBLE, 8
            // is GONE) and passes false to setEmptyState. A non-empty list does the reverse and
            // passes true.
            if (list.isEmpty()) {
                View emptyState = tagsBindingBase.emptyState;
                Intrinsics.checkNotNullExpressionValue(emptyState, "emptyState");
                emptyState.setVisibility(0);
                View tags = tagsBindingBase.tagsRecycler;
                Intrinsics.checkNotNullExpressionValue(tags, "tags");
                tags.setVisibility(8);
                followedTagsFragment.setEmptyState(false);
            } else {
                followedTagsFragment.setEmptyState(true);
                View emptyState2 = tagsBindingBase.emptyState;
                Intrinsics.checkNotNullExpressionValue(emptyState2, "emptyState");
                emptyState2.setVisibility(8);
                View tags2 = tagsBindingBase.tagsRecycler;
                Intrinsics.checkNotNullExpressionValue(tags2, "tags");
                tags2.setVisibility(0);
            }
            ListAdapter adapter = followedTagsFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The list is submitted even when it is empty, so the adapter drops any tags it showed
            // before.
            adapter.submitList(list);
            // Invalidates the item decorations of the tag list
            RecyclerView recyclerView = tagsBindingBase.tagsRecycler;
            recyclerView.invalidateItemDecorations();
            // Scrolling to position 0 runs on every data state, so each update starts the list at
            // its top.
            tagsBindingBase.tagsRecycler.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }
}
