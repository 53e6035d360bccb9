/*
 * Turns a pressed notification into a navigation step for the notifications list. The adapter
 * calls invoke with a Notification, and handle picks a destination from its type and passes its
 * data as bundle arguments. Types that name a reservation or an arrival need numeric data and do
 * nothing without it. Unknown or missing types open the event list with no arguments.
 */
package com.zalrenia.ski.fragments;

import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;

import com.zalrenia.common.Notification;
import com.zalrenia.ski.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPressHandler extends FunctionReferenceImpl implements Function1 {
    public NotificationPressHandler(Object receiver) {
        super(1, receiver, NotificationsFragment.class, "onNotificationPressed", "onNotificationPressed(Lcom/zalrenia/common/Notification;)V", 0);
    }

    public final void handle(Notification p1) {
        // A null notification fails here with an exception before any navigation.
        Intrinsics.checkNotNullParameter(p1, "p0");
        NotificationsFragment notificationsFragment = (NotificationsFragment) this.receiver;
        notificationsFragment.getClass();
        String data = p1.data;
        String type = p1.type;
        if (type != null) {
            switch (type) {
                case "reservation_rejected":
                case "reservation_accepted":
                    // For example, data "42" becomes res_id = 42L. Non-numeric data makes
                    // Long.parseLong throw NumberFormatException.
                    if (data != null) {
                        FragmentKt.findNavController(notificationsFragment).navigate(R.id.open_reservation_details_fragment_from_notifications,
                                BundleKt.bundleOf(new Pair<>("res_id", Long.parseLong(data))), null);
                    }
                    return;
                case "confirm_arrival":
                    if (data != null) {
                        // As from the push message: the reservation list finds the event's
                        // reservation (event_id_for_res) and opens it.
                        FragmentKt.findNavController(notificationsFragment).navigate(R.id.navigation_reservation_list_fragment,
                                BundleKt.bundleOf(new Pair<>("event_id_for_res", Long.parseLong(data)),
                                        new Pair<>("shouldConfirmArrival", Boolean.TRUE)), null);
                    }
                    return;
                case "daily_events":
                    // The data string is passed unparsed and may be null.
                    FragmentKt.findNavController(notificationsFragment).navigate(R.id.open_navigation_event_list,
                            BundleKt.bundleOf(new Pair<>("event_ids", data)), null);
                    return;
                case "event_started":
                    FragmentKt.findNavController(notificationsFragment).navigate(R.id.open_navigation_event_list,
                            BundleKt.bundleOf(new Pair<>("event_id", data != null ? Long.valueOf(Long.parseLong(data)) : null)), null);
                    return;
                case "reservation_action_needed":
                    if (data != null) {
                        // Navigation goes through the parent fragment's controller; with no parent
                        // fragment, nothing happens.
                        Fragment parent = notificationsFragment.getParentFragment();
                        if (parent != null) {
                            FragmentKt.findNavController(parent).navigate(R.id.navigation_reservation_list_fragment,
                                    BundleKt.bundleOf(new Pair<>("res_id", Long.parseLong(data))), null);
                        }
                    }
                    return;
                // Any other type leaves the switch and reaches the argument-free navigation below,
                // as a null type does.
                default:
                    break;
            }
        }

        FragmentKt.findNavController(notificationsFragment).navigate(R.id.open_navigation_event_list, null, null);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Notification throws ClassCastException here.
        handle((Notification) p1);
        return Unit.INSTANCE;
    }
}
