/*
 * Shows the user's notifications as a list that can be closed by a back press, by a tap on its
 * root view, or by removal from outside. Each close path resets the activity toolbar's title to
 * white, makes the toolbar's background transparent and clears the shared isOpen flag.
 * NotificationsHelper removes the fragment by its container id. Creating the view starts a
 * LiveData observer that fills the adapter and a coroutine that marks notifications as read. Row
 * taps go through NotificationPressHandler to navigation.
 */
package com.zalrenia.ski.fragments;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NotificationsAdapter;
import app.ui.handlers.DividerItemDecoration;
import app.ui.listeners.ContextUtilsKt;
import tasks.DispatchRunnable;
import app.viewmodels.MarkAllAsReadCoroutine;
import app.viewmodels.NotificationsViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import com.zalrenia.ski.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsFragment extends Fragment {
    public static NotificationsFragment fragment;
    /**
     * Shared open flag. Every close path in this class sets it to false, and nothing here sets it
     * to true.
     */
    public static AtomicBoolean isOpen = new AtomicBoolean(false);

    /**
     * The view model is built on the first getValue, only once and under synchronization, so
     * onViewCreated and loadNotifications share one instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NotificationsViewModelInitializer(this));
    /**
     * The adapter is created with the fragment, so row taps are bound to this instance through the
     * press handler before any view exists.
     */
    public final NotificationsAdapter adapter = new NotificationsAdapter(new NotificationPressHandler(this));
    public Toolbar toolbar;
    public RecyclerView recycler;
    public View emptyState;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NotificationsFragment notificationsFragment = this;

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when the fragment is destroyed.
        notificationsFragment.requireActivity().getOnBackPressedDispatcher().addCallback(notificationsFragment, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NotificationsFragment fragment = NotificationsFragment.this;
                Toolbar toolbarView = fragment.toolbar;
                // The toolbar is assigned in onCreateView, so a back press before the view exists
                // throws UninitializedPropertyAccessException.
                if (toolbarView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
                Resources resources = fragment.requireContext().getResources();
                int titleColor = resources.getColor(R.color.white, null);
                toolbarView.setTitleTextColor(titleColor);

                View toolbarBackground = NotificationsFragment.this.toolbar;
                if (toolbarBackground != null) {
                    toolbarBackground.getBackground().setAlpha(0);
                    isOpen.set(false);
                    // Removal goes through the helper by container id, with state loss allowed,
                    // rather than removing this instance directly.
                    NotificationsHelper.dismissNotifications(NotificationsFragment.this.getParentFragmentManager());
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);

        // The activity's toolbar, whose look the close paths restore.
        this.toolbar = requireActivity().findViewById(R.id.my_toolbar);

        View emptyStateView = view.findViewById(R.id.empty_state);
        Intrinsics.checkNotNullExpressionValue(emptyStateView, "v.findViewById(R.id.empty_state)");
        this.emptyState = emptyStateView;

        View root = view.findViewById(R.id.root);
        Intrinsics.checkNotNullExpressionValue(root, "v.findViewById<ConstraintLayout>(R.id.root)");

        // Clicking the root view restores the toolbar and removes this fragment
        final class CloseOnRootClick extends Lambda implements Function1 {
            CloseOnRootClick() {
                super(1);
            }

            @Override
            public Object invoke(Object clicked) {
                NotificationsFragment fragment = NotificationsFragment.this;
                Toolbar toolbarView = fragment.toolbar;
                if (toolbarView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
                Resources resources = fragment.requireContext().getResources();
                toolbarView.setTitleTextColor(resources.getColor(R.color.white, null));
                View toolbarBackground = NotificationsFragment.this.toolbar;
                if (toolbarBackground == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
                toolbarBackground.getBackground().setAlpha(0);
                // A plain commit throws IllegalStateException if the activity has already saved
                // its state, unlike the commitAllowingStateLoss used by the other close paths.
                // isOpen is cleared only after the commit is scheduled.
                FragmentTransaction transaction = NotificationsFragment.this.getParentFragmentManager().beginTransaction();
                transaction.remove(NotificationsFragment.this);
                transaction.commit();
                isOpen.set(false);
                return Unit.INSTANCE;
            }
        }
        ContextUtilsKt.setOnClickActionListener(root, null, new CloseOnRootClick());

        View recyclerView = view.findViewById(R.id.notifications);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "v.findViewById(R.id.notifications)");
        RecyclerView notificationsList = this.recycler = (RecyclerView) recyclerView;
        // The LinearLayoutManager lays the rows out in a single vertical column.
        notificationsList.setLayoutManager(new LinearLayoutManager(requireContext()));

        RecyclerView decoratedView = this.recycler;
        if (decoratedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycler");
            throw null;
        }

        Resources resources = requireContext().getResources();
        Resources.Theme theme = requireContext().getTheme();
        Drawable drawable = resources.getDrawable(R.drawable.notifications_separator, theme);
        // This is a null check: a missing separator drawable throws NullPointerException here
        // rather than inside the decoration.
        drawable.getClass();
        decoratedView.addItemDecoration(new DividerItemDecoration(drawable));

        RecyclerView adapterView = this.recycler;
        if (adapterView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycler");
            throw null;
        }

        // The adapter shows whatever list it already holds until NotificationsObserver replaces
        // that list when data arrives.
        adapterView.setAdapter(this.adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // onDestroyView also runs when the helper or the root click removes the fragment, so these
        // steps repeat the toolbar restore those paths already did.
        Toolbar toolbarView = this.toolbar;
        if (toolbarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

        Resources resources = requireContext().getResources();
        int titleColor = resources.getColor(R.color.white, null);
        toolbarView.setTitleTextColor(titleColor);

        Toolbar toolbarBackground = this.toolbar;
        if (toolbarBackground != null) {
            toolbarBackground.getBackground().setAlpha(0);

            Toolbar toolbarOverlay = this.toolbar;
            if (toolbarOverlay == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }

            // The search item gets its active icon back and is re-enabled. The removal below runs
            // only when the menu has that item.
            MenuItem item = toolbarOverlay.getMenu().findItem(R.id.search);
            if (item != null) {
                item.setIcon(R.drawable.ic_search_active);
                item.setEnabled(true);
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.remove(this);
                // State loss is allowed because onDestroyView can run after the activity has saved
                // its state, when a plain commit would throw.
                transaction.commitAllowingStateLoss();
            }

            // The flag is cleared whether or not the search item exists.
            isOpen.set(false);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posting to the main looper defers the task until after onResume returns, instead of
        // running it inline.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable task = new DispatchRunnable(2, this);
        handler.post(task);
    }

    /** Marks every notification as read, which then reloads the list (and the bell). */
    public void loadNotifications() {
        // Uses the same view model instance and the same coroutine as the last step of
        // onViewCreated.
        NotificationsViewModel viewModel = (NotificationsViewModel) viewModel$delegate.getValue();
        BuildersKt.launch(viewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkAllAsReadCoroutine(viewModel, null));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and a
        // recreated view registers a fresh observer.
        LiveData notificationsData = ((NotificationsViewModel) viewModel$delegate.getValue()).getNotifications().liveData;
        NotificationsObserver observer = new NotificationsObserver(this);
        notificationsData.observe(getViewLifecycleOwner(), new ObserverAdapter(observer));
        NotificationsViewModel viewModel = (NotificationsViewModel) viewModel$delegate.getValue();
        // Marking as read starts in the view model's own scope, right after the observer is
        // attached.
        BuildersKt.launch(viewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkAllAsReadCoroutine(viewModel, null));
    }

    public static final class NotificationsHelper {
        public static void dismissNotifications(FragmentManager fragmentManager) {
            // The check-then-set can only end in false, so the flag is cleared on every call.
            AtomicBoolean flag = isOpen;
            if (flag.get()) {
                flag.set(false);
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // When no fragment is found, an empty transaction is still built and e(true) still
            // runs.
            // The removal runs the fragment's onDestroyView, which restores the toolbar.
            Fragment fragment = fragmentManager.findFragmentById(R.id.notifications_fragment);

            // Removal is skipped when no fragment occupies that container, but the transaction is
            // still committed.
            if (fragment != null) {
                transaction.remove(fragment);
            }

            // Allowing state loss lets this run after the activity has saved its state without
            // throwing.
            transaction.commitAllowingStateLoss();
        }
    }
}
