/*
 * Shows the user's followed tags in a vertical RecyclerView and routes the adapter's two
 * callbacks: the toggle runs the view model's follow use case, and the row tap navigates to a tag
 * screen. The constructor wires a lazy GarveVioViewModel whose store and factory both come from
 * this fragment. onCreateView builds the binding, toolbar and list. onViewCreated needs that
 * binding; it starts the subscriptions load and observes toggle results and tag state with the
 * view lifecycle. The empty state's explore button opens search.
 */
package com.zalrenia.ski.fragments;

import app.adapters.TagSubscriptionAdapter;
import app.adapters.UiState;
import app.adapters.TagListMode;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ClickRouterD;

import com.zalrenia.common.TagWithMetaData;
import com.zalrenia.ski.R;
import com.zalrenia.ski.views.TagsEmptyState;

import app.databinding.TagsBindingBase;
import app.databinding.ExploreTagsBindingBase;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import app.event.Result;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.ui.handlers.FollowedTagsStateObserver;
import app.ui.handlers.DividerItemDecoration;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.viewmodels.GarveVioViewModel;
import app.viewmodels.TagSubscriptionsInitCoroutine;
import app.viewmodels.ToggleTagSubscriptionCoroutine;

/**
 * Lists the tags the user follows. The list, progress indicator and empty state are driven by
 * GarveVioViewModel LiveData.
 */
public final class FollowedTagsFragment extends SkiFragment {
    public static final int DEFAULT_POSITION = 0;
    public TagsBindingBase binding;
    public TagSubscriptionAdapter adapter;
    public final ViewModelLazy viewModel$delegate;
    /**
     * False while the empty state is shown, true while the list has tags (FollowedTagsStateObserver).
     */
    public boolean hasTags;

    public FollowedTagsFragment() {
        super();
        // One params provider feeds both the store-owner chain and the factory creator, so the
        // view model is stored in and built for this fragment.
        final FollowedTagsFragment$ViewModelParamsProvider paramsProvider = new FollowedTagsFragment$ViewModelParamsProvider(this);
        final Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this);
        final FollowedTagsFragment$ViewModelStoreOwnerProvider storeOwnerProvider = new FollowedTagsFragment$ViewModelStoreOwnerProvider(paramsProvider);
        final FollowedTagsFragment$ViewModelCreator factoryProducer = new FollowedTagsFragment$ViewModelCreator(paramsProvider, koinScope);
        // Nothing is created here; the ViewModelLazy builds GarveVioViewModel on the first
        // getValue and reuses the instance kept in the fragment's ViewModelStore after that.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GarveVioViewModel.class),
                new FollowedTagsFragment$ViewModelStoreGetter(storeOwnerProvider), () -> this.getDefaultViewModelCreationExtras(), factoryProducer);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The binding is inflated unattached (last argument false); the root returned below is
        // what the fragment manager attaches.
        this.binding = (TagsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_followed_tags, viewGroup, false);
        this.setupToolbar();
        this.hideBottomNavigation();
        this.setBackEnabled(true);
        final String followed_tags_title = this.getString(R.string.followed_tags_title);
        Intrinsics.checkNotNullExpressionValue(followed_tags_title, "getString(R.string.followed_tags_title)");
        this.setToolbarTitle(followed_tags_title);

        // Follows or unfollows the tapped tag.
        final class ToggleFollowAction extends Lambda implements Function1 {
            public ToggleFollowAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                TagWithMetaData data = (TagWithMetaData) o1;
                Intrinsics.checkNotNullParameter(data, "it");
                GarveVioViewModel viewModel = (GarveVioViewModel) FollowedTagsFragment.this.viewModel$delegate.getValue();
                // The use case returns a Flow for the tapped tag; nothing is collected until
                // launchIn below, and each emitted value goes through
                // ToggleTagSubscriptionCoroutine.
                Flow flow = viewModel.toggleGarveVioStatusUseCase.invoke(data);
                ToggleTagSubscriptionCoroutine onResult = new ToggleTagSubscriptionCoroutine(viewModel, null);
                // The flow is collected in the view model's scope, not the view's, so a toggle
                // keeps running if the view is destroyed; each tap launches a new collection.
                FlowKt.launchIn(FlowKt.onEach(flow, onResult), viewModel.viewModelScope);
                return Unit.INSTANCE;
            }
        }

        // Opens the profile of a verified tag, otherwise the unverified tag screen.
        final class OpenTagAction extends Lambda implements Function1 {
            public OpenTagAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                TagWithMetaData data = (TagWithMetaData) o1;
                Intrinsics.checkNotNullParameter(data, "tag");
                // Verified tags travel by id only; unverified ones pass the whole TagWithMetaData
                // under "tag", so that type must be one bundleOf can store.
                if (data.isVerified) {
                    FragmentKt.findNavController(FollowedTagsFragment.this)
                            .navigate(R.id.action_followed_tags_fragment_to_tag_profile_fragment,
                            BundleKt.bundleOf(new Pair<>("tag_id", data.id)), null);
                } else {
                    FragmentKt.findNavController(FollowedTagsFragment.this)
                            .navigate(R.id.action_followed_tags_fragment_to_tag_unverified_fragment,
                            BundleKt.bundleOf(new Pair<>("tag", data)), null);
                }
                return Unit.INSTANCE;
            }
        }

        // Two-line rows (name and event count). Both callbacks get the tapped TagWithMetaData.
        this.adapter = new TagSubscriptionAdapter(TagListMode.TwoLineMode, new ToggleFollowAction(), new OpenTagAction());
        final TagsBindingBase binding = this.binding;
        // Kotlin lateinit check: throws UninitializedPropertyAccessException when binding is null,
        // so the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final RecyclerView tagsRecycler = binding.tagsRecycler;
        final TagSubscriptionAdapter adapter = this.adapter;
        tagsRecycler.setAdapter(adapter);
        // Orientation 1 is vertical, not reversed.
        tagsRecycler.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
        final Resources resources = this.requireContext().getResources();
        final Resources.Theme theme = this.requireContext().getTheme();
        // Resolved with the context theme so themed attributes in the drawable apply; checkNotNull
        // throws if the resource yields null.
        final Drawable divider = resources.getDrawable(R.drawable.tag_list_divider, theme);
        Intrinsics.checkNotNull(divider);
        tagsRecycler.addItemDecoration(new DividerItemDecoration(divider));
        final ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getValue here creates the view model for the first view; later views reuse it.
        final GarveVioViewModel viewModel = (GarveVioViewModel) this.viewModel$delegate.getValue();
        // The subscriptions load is launched in viewModelScope each time a view is created, so
        // returning to this screen starts a fresh load.
        BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TagSubscriptionsInitCoroutine(viewModel, null));
        final FollowStateObserver o = new FollowStateObserver(this);
        final LiveData toggleResult = ((GarveVioViewModel) this.viewModel$delegate.getValue()).toggleResult.liveData;
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and a recreated view does not stack a second pair on the same LiveData.
        toggleResult.observe(this.getViewLifecycleOwner(), new FunctionObserver(o));
        final LiveData a = ((GarveVioViewModel) this.viewModel$delegate.getValue()).tagsState.liveData;
        final LifecycleOwner v = this.getViewLifecycleOwner();
        final FunctionObserver o2;
        o2 = new FunctionObserver(new FollowedTagsStateObserver(this));
        a.observe(v, o2);
        final TagsBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final TagsEmptyState emptyState = binding.emptyState;

        // Opens the search screen on the tags tab.
        final class OpenSearchAction extends Lambda implements Function1 {
            public OpenSearchAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                Intrinsics.checkNotNullParameter((View) o1, "it");
                FragmentKt.findNavController(FollowedTagsFragment.this)
                        .navigate(R.id.action_followed_tags_fragment_to_search_fragment,
                        BundleKt.bundleOf(new Pair<>("OPEN_TYPE", "Tags")), null);
                return Unit.INSTANCE;
            }
        }

        final OpenSearchAction openSearch = new OpenSearchAction();
        final ExploreTagsBindingBase emptyStateBinding = emptyState.binding;
        // Throws UninitializedPropertyAccessException if the empty state view has not created its
        // own binding.
        if (emptyStateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        emptyStateBinding.exploreTags.setOnClickListener(new ClickRouterD(4, openSearch));
    }

    /**
     * Stores whether the list currently has tags; only the field changes, and no view is touched
     * here.
     */
    public final void setEmptyState(boolean hasTags) {
        this.hasTags = hasTags;
    }

    /**
     * Maps each toggleResult value to the loading indicator. Example: a toggle that emits
     * EventScreenIdleState and then EventScreenDataState shows the indicator and then hides it. A
     * Failure also hides it, and any other value, null included, leaves it as it is.
     */
    public static final class FollowStateObserver extends Lambda implements Function1 {
        final FollowedTagsFragment this$0;

        public FollowStateObserver(final FollowedTagsFragment this$0) {
            super(1);
            this.this$0 = this$0;
        }

        @Override
        public final Object invoke(final Object o) {
            final Result result = (Result) o;
            if (result instanceof Result.Failure) {
                this.this$0.hideLoading();
            } else if (Intrinsics.areEqual(result, Result.EventScreenIdleState.INSTANCE)) {
                this.this$0.showLoading();
            } else if (result instanceof Result.EventScreenDataState) {
                this.this$0.hideLoading();
            }
            return Unit.INSTANCE;
        }
    }
}
