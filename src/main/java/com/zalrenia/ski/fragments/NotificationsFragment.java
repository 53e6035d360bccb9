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
import androidx.fragment.app.a_2;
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

import f.n_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import og.h_2;

/**
 * Shows the user's notifications over the toolbar. The static fields are shared by every instance
 * and by NotificationsHelper.
 */
public final class NotificationsFragment extends Fragment {
    public static NotificationsFragment instance;
    /**
     * Every close path in this file (back, root click, J, NotificationsHelper) sets this to false;
     * nothing here sets it to true.
     */
    public static AtomicBoolean toolbarTransparent = new AtomicBoolean(false);

    /**
     * Built by NotificationsViewModelInitializer on the first getValue, which happens in onViewCreated.
     */
    public final Lazy viewModel$delegate = h_2.H(1, new NotificationsViewModelInitializer(this));
    /**
     * Taps on list items reach NotificationPressHandler, which is bound to this fragment.
     */
    public final NotificationsAdapter adapter = new NotificationsAdapter(new NotificationPressHandler(this));
    public Toolbar toolbar;
    public RecyclerView recycler;
    public View emptyState;

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        NotificationsFragment notificationsFragment = this;

        // The callback is constructed enabled (true), so it handles back presses from the start.
        notificationsFragment.g0().E.a(notificationsFragment, new OnBackPressedCallback(true) {
            @Override
            public void a() {
                NotificationsFragment fragment = NotificationsFragment.this;
                Toolbar toolbarView = fragment.toolbar;
                // When toolbar is null, Intrinsics.m gets the field name; the throw null only runs
                // if that call returns.
                if (toolbarView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
                // The title goes back to white and the background to alpha 0 before the fragment
                // is removed, restoring the toolbar's normal look.
                Resources resources = fragment.i0().getResources();
                int titleColor = resources.getColor(R.color.white, null);
                toolbarView.setTitleTextColor(titleColor);

                View toolbarBackground = NotificationsFragment.this.toolbar;
                if (toolbarBackground != null) {
                    toolbarBackground.getBackground().setAlpha(0);
                    toolbarTransparent.set(false);
                    // Removal goes through NotificationsHelper, which finds the fragment by
                    // R.id.notifications_fragment rather than using this instance.
                    NotificationsHelper.dismissNotifications(NotificationsFragment.this.r());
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
                Resources resources = fragment.i0().getResources();
                toolbarView.setTitleTextColor(resources.getColor(R.color.white, null));
                View toolbarBackground = NotificationsFragment.this.toolbar;
                if (toolbarBackground == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
                toolbarBackground.getBackground().setAlpha(0);
                // Unlike the back path, this removes this exact instance through r() and clears
                // the flag only afterwards.
                a_2 transaction = new a_2(NotificationsFragment.this.r());
                transaction.h(NotificationsFragment.this);
                transaction.d();
                toolbarTransparent.set(false);
                return Unit.INSTANCE;
            }
        }
        ContextUtilsKt.setOnClickActionListener(root, null, new CloseOnRootClick());

        View recyclerView = view.findViewById(R.id.notifications);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "v.findViewById(R.id.notifications)");
        RecyclerView notificationsList = this.recycler = (RecyclerView) recyclerView;
        i0();
        notificationsList.setLayoutManager(new LinearLayoutManager(1));

        RecyclerView decoratedView = this.recycler;
        if (decoratedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycler");
            throw null;
        }

        Resources resources = i0().getResources();
        Resources.Theme theme = i0().getTheme();
        Drawable drawable = resources.getDrawable(R.drawable.notifications_separator, theme);
        // Dereferencing here makes a null drawable throw before it reaches the divider decoration.
        drawable.getClass();
        decoratedView.g(new DividerItemDecoration(drawable));

        RecyclerView adapterView = this.recycler;
        if (adapterView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycler");
            throw null;
        }

        adapterView.setAdapter(this.adapter);

        return view;
    }

    @Override
    public void J() {
        this.e0 = true;

        Toolbar toolbarView = this.toolbar;
        if (toolbarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }

        Resources resources = i0().getResources();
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

            // The search icon is reset and the fragment removed only when the menu has
            // R.id.search. Otherwise only the toolbar look and the flag are reset.
            MenuItem item = toolbarOverlay.getMenu().findItem(R.id.search);
            if (item != null) {
                item.setIcon(R.drawable.ic_search_active);
                item.setEnabled(true);
                // NotificationsHelper.dismissNotifications also calls J, after it has queued its
                // own removal of the same fragment.
                a_2 transaction = new a_2(r());
                transaction.h(this);
                transaction.d();
            }

            toolbarTransparent.set(false);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        throw null;
    }

    @Override
    public void U() {
        this.e0 = true;

        // Posting to the main looper makes DispatchRunnable run on a later main-thread turn, not
        // inside U.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable task = new DispatchRunnable(2, this);
        handler.post(task);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        LiveData notificationsData = ((NotificationsViewModel) viewModel$delegate.getValue()).notifications.liveData;
        NotificationsObserver observer = new NotificationsObserver(this);
        // Each emission is passed to NotificationsObserver, which updates the empty state and the
        // adapter.
        notificationsData.observe(v(), new ObserverAdapter(observer));
        NotificationsViewModel viewModel = (NotificationsViewModel) viewModel$delegate.getValue();
        // This runs on every view creation, so MarkAllAsReadCoroutine is handed to n_2.h0 with the
        // view model's coroutineScope each time the screen is shown.
        n_2.h0(viewModel.coroutineScope, null, 0, new MarkAllAsReadCoroutine(viewModel, null), 3);
    }

    /**
     * Lets callers that only hold a FragmentManager close the notifications screen.
     */
    public static final class NotificationsHelper {
        public static void dismissNotifications(FragmentManager fragmentManager) {
            AtomicBoolean flag = toolbarTransparent;
            // The flag ends up false whether or not it was set.
            if (flag.get()) {
                flag.set(false);
            }

            a_2 transaction = new a_2(fragmentManager);
            // When no fragment is found, an empty transaction is still built and e(true) still
            // runs.
            Fragment fragment = fragmentManager.D(R.id.notifications_fragment);

            if (fragment != null) {
                transaction.h(fragment);
            }

            if (fragment != null) {
                // J runs at once, before e(true), so its toolbar reset happens before this
                // transaction's removal.
                fragment.J();
            }

            transaction.e(true);
        }
    }
}
