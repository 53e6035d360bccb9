package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TagsBindingBase;
import app.event.Result;
import com.zalrenia.ski.fragments.FollowedTagsFragment;

import java.util.List;

public final class FollowedTagsStateObserver extends og.k_2 implements ng.l_2 {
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
            followedTagsFragment.showIdleState();
        } else if (it instanceof Result.EventScreenDataState) {
            followedTagsFragment.hideLoading();
            TagsBindingBase tagsBindingBase = followedTagsFragment.binding;
            if (tagsBindingBase == null) {
                og.i_2.m("binding");
                throw null;
            }
            og.i_2.e(it, "it");
            List list = (List) ((Result.EventScreenDataState) it).data;
            if (list.isEmpty()) {
                View emptyState = tagsBindingBase.emptyState;
                og.i_2.e(emptyState, "emptyState");
                emptyState.setVisibility(0);
                View tags = tagsBindingBase.tags;
                og.i_2.e(tags, "tags");
                tags.setVisibility(8);
                followedTagsFragment.setEmptyState(false);
            } else {
                followedTagsFragment.setEmptyState(true);
                View emptyState2 = tagsBindingBase.emptyState;
                og.i_2.e(emptyState2, "emptyState");
                emptyState2.setVisibility(8);
                View tags2 = tagsBindingBase.tags;
                og.i_2.e(tags2, "tags");
                tags2.setVisibility(0);
            }
            ListAdapter adapter = followedTagsFragment.adapter;
            if (adapter == null) {
                og.i_2.m("adapter");
                throw null;
            }
            adapter.submitList(list);
            // Invalidates the item decorations of the tag list
            RecyclerView recyclerView = tagsBindingBase.tags;
            if (recyclerView.O.size() != 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView.L;
                if (layoutManager != null) {
                    layoutManager.c("Cannot invalidate item decorations during a scroll or layout");
                }
                recyclerView.N();
                recyclerView.requestLayout();
            }
            tagsBindingBase.tags.b0(0);
        }
        return cg.x_2.a;
    }
}
