/*
 * Opens the event list from the event fragment, passing show_reservations as true; the fragment is
 * held at construction and used only when invoke runs.
 */
package com.zalrenia.ski.fragments;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;
import com.zalrenia.ski.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventListNavigator extends Lambda implements Function0 {
    public final EventFragment fragment;

    public EventListNavigator(EventFragment eventFragment) {
        super(0);
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke() {
        // findNavController needs the fragment to be inside a navigation host at the moment invoke
        // is called, or it throws.
        FragmentKt.findNavController(this.fragment)
                .navigate(R.id.navigation_event_list_fragment,
                BundleKt.bundleOf(new Pair<>("show_reservations", Boolean.TRUE)), null);
        return Unit.INSTANCE;
    }
}
