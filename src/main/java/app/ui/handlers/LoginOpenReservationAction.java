/*
 * Function reference bound to a LoginFragment that picks the screen to open after login from the
 * action of the fragment's event. A VariantG action opens reserve-now with the event, and a
 * ReservationSlot action opens book-slot with the tag id. Anything else, including having no event
 * at all, returns home with reload set to true.
 */
package app.ui.handlers;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import app.event.Event;
import com.zalrenia.common.EventAction;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.LoginFragment;

public final class LoginOpenReservationAction extends FunctionReferenceImpl implements Function0 {

    public LoginOpenReservationAction(Object kotlinClass) {
        super(0, kotlinClass, LoginFragment.class, "openReservation", "openReservation()V", 0);
    }

    @Override
    public Object invoke() {
        LoginFragment fr = (LoginFragment) this.receiver;
        Event event = fr.event;
        // A null event gives a null action, which matches no case and falls through to the home
        // screen.
        EventAction eventAction = event != null ? event.action : null;
        NavController navController;
        Bundle bundle;
        if (Intrinsics.areEqual(eventAction, EventAction.VariantG.INSTANCE)) {
            navController = FragmentKt.findNavController(fr);
            // The event object itself goes into the bundle under arg_event; bundleOf throws
            // IllegalArgumentException if its type cannot be held by a Bundle.
            bundle = BundleKt.bundleOf(
                    new Pair<>("arg_event", fr.event));
            navController.navigate(R.id.action_login_fragment_to_reserve_now_fragment, bundle, null);
        } else if (Intrinsics.areEqual(eventAction, EventAction.ReservationSlot.INSTANCE)) {
            NavController navController2 = FragmentKt.findNavController(fr);
            // This case passes the tag id instead of the event, under the same key the book-slot
            // route uses elsewhere.
            navController2.navigate(
                    R.id.action_login_fragment_to_book_slot_fragment,
                    BundleKt.bundleOf(
                            new Pair<>("tag_id", fr.tagId)),
                    null);
        } else if (Intrinsics.areEqual(eventAction, EventAction.VariantG.INSTANCE)) {
            navController = FragmentKt.findNavController(fr);
            bundle = BundleKt.bundleOf(
                    new Pair<>("arg_event", fr.event));
            navController.navigate(R.id.action_login_fragment_to_reserve_now_fragment, bundle, null);
        } else {
            // Example: a user with no event, or with an event whose action is any other variant,
            // ends up here.
            NavController navController3 = FragmentKt.findNavController(fr);
            navController3.navigate(
                    R.id.action_login_fragment_to_home_fragment,
                    BundleKt.bundleOf(
                            new Pair<>("reload", Boolean.TRUE)),
                    null);
        }
        return Unit.INSTANCE;
    }
}
