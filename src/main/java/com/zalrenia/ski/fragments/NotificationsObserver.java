/*
 * Receives each Result emitted by the notifications LiveData and acts only on data states. For
 * those it toggles the fragment's empty-state view and hands the adapter a copy of the
 * notification list. Failures, the idle state and any other Result are ignored, which leaves the
 * shown list as it was.
 */
package com.zalrenia.ski.fragments;

import kotlin.collections.CollectionsKt;

import android.view.View;

import app.adapters.NotificationsAdapter;
import app.event.Result;

import kotlin.Unit;

import com.zalrenia.common.UserNotificationsResponse;


import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsObserver extends Lambda implements Function1 {
    /**
     * The fragment's fields are read and written directly, so its view must already exist when a
     * data result arrives.
     */
    public final NotificationsFragment fragment;

    public NotificationsObserver(NotificationsFragment notificationsFragment) {
        super(1);
        this.fragment = notificationsFragment;
    }

    public final Unit handle(Result result) {
        if (result instanceof Result.Failure) {
            // failures leave the list unchanged
        } else if (Intrinsics.areEqual(result, Result.EventScreenIdleState.INSTANCE)) {
            // nothing to show yet
        } else if (result instanceof Result.EventScreenDataState) {
            Result.EventScreenDataState it = (Result.EventScreenDataState) result;
            String countText = String.valueOf(((UserNotificationsResponse) it.data).notifications.size());

            View emptyStateView = this.fragment.emptyState;
            if (emptyStateView != null) {
                // 0 is View.VISIBLE and 8 is View.GONE. An empty list shows the empty state, while
                // three notifications hide it.
                emptyStateView.setVisibility(((UserNotificationsResponse) it.data).notifications.isEmpty() ? 0 : 8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyState");
                throw null;
            }

            NotificationsAdapter adapter = this.fragment.adapter;
            // toMutableList builds a new list, so later changes made through the adapter do not
            // touch the response's list.
            ArrayList list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) ((UserNotificationsResponse) it.data).notifications);
            adapter.getClass();
            adapter.notifications = list;
            this.fragment.adapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return handle((Result) p1);
    }
}
