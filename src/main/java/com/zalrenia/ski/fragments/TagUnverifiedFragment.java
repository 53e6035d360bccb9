/*
 * Shows the profile of a tag that is not yet verified: its events in a grid, a vote button and a
 * follow button. onCreateView inflates the binding, reads the required "tag" argument, gives it to
 * the view model, launches loading for it and wires the vote click to a second coroutine.
 * onViewCreated then observes three LiveData streams from the view model, follow status, followed
 * state and events, and updates the buttons and list whenever they change. A click on an event
 * card opens either a tag profile or an event screen, depending on the event's action. The view
 * model is resolved lazily through ViewModelInitializer on first use.
 */
package com.zalrenia.ski.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EventCardAdapter;
import app.databinding.ExploreEventsBindingBase;
import app.databinding.FragmentTagUnverifiedBinding;
import app.event.Event;
import app.event.Result;
import app.ui.handlers.FollowClickListener;
import app.ui.handlers.TagUnverifiedClickListener;
import app.ui.listeners.ContextUtilsKt;
import app.viewmodels.SetTagCoroutine;
import app.viewmodels.TagProfileViewModel;
import app.viewmodels.VoteTagCoroutine;

import com.zalrenia.common.EventAction;
import com.zalrenia.common.TagWithMetaData;
import com.zalrenia.ski.R;
import com.zalrenia.ski.util.UiUtilKt;
import com.zalrenia.ski.views.EventsEmptyState;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TagUnverifiedFragment
  extends SkiFragment {
      /** Read by decompiled callers as class-initialisation markers; the values are not used. */
      public static final int INITIAL_STATE = 0;
    /**
     * Always 0, assigned in the static block.
     */
    public static final int defaultFlag;
    /**
     * Set in onCreateView; each later read checks it and throws an uninitialised-property
     * exception when it is null.
     */
    public FragmentTagUnverifiedBinding binding;
    /**
     * Filled from the required "tag" argument in onCreateView, then read again by the vote click
     * and for the toolbar title.
     */
    public TagWithMetaData tag;
    public final Lazy viewModelLazy;
    public final EventCardAdapter eventAdapter;

    static {
        defaultFlag = 0;
    }
    
    {
        // Built in the instance initialiser, so the adapter and its click callback exist before
        // onCreateView sets up the grid.
        this.eventAdapter = new EventCardAdapter(makeOnEventClick());
        // 1 selects the synchronized lazy mode
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this));
    }
    
    /**
     * The first call resolves the view model through the lazy and holds on to it; later calls
     * return that same instance.
     */
    public final TagProfileViewModel getViewModel() {
        return (TagProfileViewModel)
                this.viewModelLazy.getValue();
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (FragmentTagUnverifiedBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_tag_unverified, viewGroup, false);
        // FollowedHandler sets a new listener on this button every time the followed state
        // changes, replacing this one.
        this.binding.followButton.setOnClickListener(new TagUnverifiedClickListener());
        final Context requireContext = this.requireContext();
        final FragmentTagUnverifiedBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(
                    "binding"
            );
        }
        final RecyclerView eventRecycler = binding2.eventRecycler;
        Intrinsics.checkNotNullExpressionValue(
                eventRecycler, "binding.eventRecycler");
        UiUtilKt.setupEventGrid(requireContext,
                eventRecycler, eventAdapter);
        // The "tag" argument is required: requireArguments throws when there are no arguments, and
        // checkNotNull throws when the tag is missing.
        final Parcelable parcelable = this.requireArguments().getParcelable(
                "tag");
        Intrinsics.checkNotNull(parcelable);
        this.tag = ((TagWithMetaData) parcelable);
        final TagProfileViewModel viewModel = this.getViewModel();
        final TagWithMetaData tag = this.tag;
        if (tag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tag");
        }
        // The tag is assigned to the view model directly, then passed again to the coroutine
        // launched below.
        viewModel.tag = tag;
        // loads the tag's data in the view model's scope
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetTagCoroutine(viewModel, tag, null));
        final FragmentTagUnverifiedBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final TextView voteButton = binding3.voteButton;
        Intrinsics.checkNotNullExpressionValue(
                voteButton, "binding.voteButton");
        // Each click launches VoteTagCoroutine in the view model's scope for the tag held at click
        // time, which must already be set or the click throws.
        final class VoteClickAction extends Lambda implements Function1 {
            VoteClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(final Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                final TagUnverifiedFragment fragment = TagUnverifiedFragment.this;
                final int flag = TagUnverifiedFragment.defaultFlag;
                final TagProfileViewModel tagViewModel = fragment.getViewModel();
                final TagWithMetaData currentTag = TagUnverifiedFragment.this.tag;
                if (currentTag == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tag");
                    throw null;
                }
                BuildersKt.launch(tagViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoteTagCoroutine(tagViewModel, currentTag, null));
                return Unit.INSTANCE;
            }
        }
        // Registered with a null second argument; the action is called with the clicked view,
        // which must be non-null.
        ContextUtilsKt.setOnClickActionListener(
                voteButton,
                null,
                new VoteClickAction()
        );
        final ViewDataBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final View root = binding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(
                root, "binding.root");
        return (View) root;
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The screen shows a back button and the toolbar, and hides the bottom navigation.
        this.setBackEnabled(true);
        this.hideBottomNavigation();
        this.showToolbar();
        // Reacts only to data states; failures and the idle state leave the views as they are. The
        // data is a Boolean saying whether the user can still vote. True shows the vote button and
        // vote text and hides the follow button; false hides the vote button, shows the thank-you
        // text and shows the follow button.
        final class FollowStatusHandler extends Lambda implements Function1 {
            FollowStatusHandler() {
                super(1);
            }

            @Override
            public final Object invoke(final Object obj) {
                final Result result = (Result) obj;
                if (!(result instanceof Result.Failure) && !Intrinsics.areEqual(result, Result.EventScreenIdleState.INSTANCE)
                        && result instanceof Result.EventScreenDataState) {
                    final boolean canVote = (Boolean) ((Result.EventScreenDataState) result).data;
                    final FragmentTagUnverifiedBinding voteBinding = TagUnverifiedFragment.this.binding;
                    if (voteBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View voteButton = voteBinding.voteButton;
                    Intrinsics.checkNotNullExpressionValue(voteButton, "binding.voteButton");
                    // 0 is View.VISIBLE and 8 is View.GONE in the visibility calls below.
                    final int visible = 0;
                    voteButton.setVisibility(canVote ? 0 : 8);
                    final TagUnverifiedFragment fragment = TagUnverifiedFragment.this;
                    final FragmentTagUnverifiedBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final TextView voteText = textBinding.voteText;
                    final int textId = canVote ? R.string.vote_text
                            : R.string.vote_text_thank_you;
                    voteText.setText(fragment.getResources().getText(textId));
                    final FragmentTagUnverifiedBinding followBinding = TagUnverifiedFragment.this.binding;
                    if (followBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View followButton = followBinding.followButton;
                    Intrinsics.checkNotNullExpressionValue(followButton, "binding.followButton");
                    // The double negation equals canVote, so the follow button is gone exactly
                    // when a vote is still possible, the opposite of the vote button.
                    followButton.setVisibility(!!canVote ? 8 : visible);
                }
                return Unit.INSTANCE;
            }
        }
        ((LiveData) this.getViewModel().followStatusResult.liveData).observe(this.getViewLifecycleOwner(),
                new FunctionObserver(new FollowStatusHandler()));
        // Updates the follow button from the followed state, where null counts as not followed.
        // The text set first is overwritten right after: the button is activated when not followed
        // and then reads follow, otherwise it reads unfollow. A new FollowClickListener carrying
        // the current state replaces the listener on each change.
        final class FollowedHandler extends Lambda implements Function1 {
            FollowedHandler() {
                super(1);
            }

            @Override
            public final Object invoke(final Object obj) {
                final Boolean followed = (Boolean) obj;
                final TagUnverifiedFragment fragment = TagUnverifiedFragment.this;
                final FragmentTagUnverifiedBinding textBinding = fragment.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final TextView followButton = textBinding.followButton;
                final Boolean isTrue = Boolean.TRUE;
                followButton.setText(Intrinsics.areEqual(followed, isTrue) ? fragment.getString(R.string.following)
                        : fragment.getString(R.string.follow));
                final FragmentTagUnverifiedBinding buttonBinding = fragment.binding;
                if (buttonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final TextView followButton2 = buttonBinding.followButton;
                followButton2.setActivated(!Intrinsics.areEqual(followed, isTrue));
                followButton2.setText(followButton2.isActivated() ? fragment.getString(R.string.follow)
                        : fragment.getString(R.string.unfollow));
                followButton2.setOnClickListener(new FollowClickListener(followed, fragment, followButton2));
                return Unit.INSTANCE;
            }
        }
        ((LiveData) this.getViewModel().isFollowed.liveData).observe(this.getViewLifecycleOwner(),
                new FunctionObserver(new FollowedHandler()));
        // Fills the grid from data states only: the empty-state view is shown when the list is
        // empty and hidden otherwise, and the adapter receives the events.
        final class EventsHandler extends Lambda implements Function1 {
            EventsHandler() {
                super(1);
            }

            @Override
            public final Object invoke(final Object obj) {
                final Result result = (Result) obj;
                if (!(result instanceof Result.Failure) && !Intrinsics.areEqual(result, Result.EventScreenIdleState.INSTANCE)
                        && result instanceof Result.EventScreenDataState) {
                    final Result.EventScreenDataState success = (Result.EventScreenDataState) result;
                    // toList makes a new list, so the adapter's list does not follow later changes
                    // made to the source data.
                    final List events = CollectionsKt.toList((Iterable) success.data);
                    final FragmentTagUnverifiedBinding eventsBinding = TagUnverifiedFragment.this.binding;
                    if (eventsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View emptyState = eventsBinding.emptyStateEvent;
                    Intrinsics.checkNotNullExpressionValue(emptyState, "binding.emptyStateEvent");
                    // Emptiness is tested on the source data, which holds the same elements as the
                    // list given to the adapter.
                    emptyState.setVisibility(((List) success.data).isEmpty() ? 0 : 8);
                    TagUnverifiedFragment.this.eventAdapter.submitList(events);
                }
                return Unit.INSTANCE;
            }
        }
        ((LiveData) this.getViewModel().events.liveData).observe(this.getViewLifecycleOwner(),
                new FunctionObserver(new EventsHandler()));
        final FragmentTagUnverifiedBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final TagWithMetaData tag = this.tag;
        if (tag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tag");
        }
        // Uses the tag set in onCreateView, which runs before onViewCreated.
        this.setToolbarTitle(tag.name);
        final EventsEmptyState emptyStateEvent = binding.emptyStateEvent;
        final String string = this.getString(R.string.no_events_profile);
        Intrinsics.checkNotNullExpressionValue(
                string, "getString(R.string.no_events_profile)");
        emptyStateEvent.setText(string);
        final ExploreEventsBindingBase binding2 = emptyStateEvent.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        final ExploreEventsBindingBase exploreEventsBindingBase = binding2;
        // The explore-events control inside the empty state is hidden on this screen, leaving only
        // the no-events text.
        exploreEventsBindingBase.exploreEvents.setVisibility(8);
    }
    
    /**
     * Builds the click callback for event cards. An event whose action is VariantH opens the tag
     * profile with the event's tagId under tag_id; every other event opens the event screen with
     * the event itself under arg_event.
     */
    private Function1 makeOnEventClick() {
        final class OnEventClick extends Lambda implements Function1 {
            OnEventClick() {
                super(1);
            }

            @Override
            public final Object invoke(final Object obj) {
                final TagUnverifiedFragment tagUnverifiedFragment = TagUnverifiedFragment.this;
                final Event event = (Event) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                if (event.action instanceof EventAction.VariantH) {
                    final NavController findNavController = FragmentKt.findNavController(tagUnverifiedFragment);
                    final int action_tag_unverified_fragment_to_tag_profile_fragment = R.id.action_tag_unverified_fragment_to_tag_profile_fragment;
                    final Long tagId = event.tagId;
                    findNavController.navigate(action_tag_unverified_fragment_to_tag_profile_fragment, BundleKt.bundleOf(new Pair<>("tag_id", tagId)), null);
                } else {
                    FragmentKt.findNavController(tagUnverifiedFragment).navigate(R.id.action_tag_unverified_fragment_to_event_fragment, BundleKt.bundleOf(new Pair<>("arg_event", event)), null);
                }
                return Unit.INSTANCE;
            }
        }
        return new OnEventClick();
    }
}
