package app.ui.handlers;

import android.os.Bundle;

import app.event.Event;
import com.zalrenia.common.EventAction;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.LoginFragment;

/**
 * Bound reference to LoginFragment.openReservation. The constructor argument must be a
 * LoginFragment, because invoke casts it.
 */
public final class LoginOpenReservationAction extends og.g_2 implements ng.a_2 {

    public LoginOpenReservationAction(Object kotlinClass) {
        super(0, kotlinClass, LoginFragment.class, "openReservation", "openReservation()V");
    }

    @Override
    public Object invoke() {
        LoginFragment fr = (LoginFragment) A;
        Event event = fr.event;
        // A null event, or an action matching none of the cases, falls through to the home screen
        // with "reload" set to true.
        EventAction eventAction = event != null ? event.action : null;
        s1.i_2 navController;
        Bundle bundle;
        // Reserve and ReserveNow both lead to the reserve-now destination with the whole event.
        // BookSlot passes only the tag id.
        if (og.i_2.a(eventAction, EventAction.Reserve.INSTANCE)) {
            navController = og.h_2.C(fr);
            bundle = cg.n_2.f(
                    new cg.i_2<>("arg_event", fr.event));
            navController.k(R.id.action_login_fragment_to_reserve_now_fragment, bundle, null);
        } else if (og.i_2.a(eventAction, EventAction.BookSlot.INSTANCE)) {
            s1.i_2 navController2 = og.h_2.C(fr);
            navController2.k(
                    R.id.action_login_fragment_to_book_slot_fragment,
                    cg.n_2.f(
                            new cg.i_2<>("tag_id", fr.tagId)),
                    null);
        } else if (og.i_2.a(eventAction, EventAction.ReserveNow.INSTANCE)) {
            navController = og.h_2.C(fr);
            bundle = cg.n_2.f(
                    new cg.i_2<>("arg_event", fr.event));
            navController.k(R.id.action_login_fragment_to_reserve_now_fragment, bundle, null);
        } else {
            s1.i_2 navController3 = og.h_2.C(fr);
            navController3.k(
                    R.id.action_login_fragment_to_home_fragment,
                    cg.n_2.f(
                            new cg.i_2<>("reload", Boolean.TRUE)),
                    null);
        }
        return cg.x_2.a;
    }
}
