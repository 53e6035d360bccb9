/*
 * No-argument action that takes the event screen to the login screen, putting the fragment's
 * current event into the arguments under "arg_event" and returning Unit. The event is read when
 * the action runs, so it has to be set on the fragment by then.
 */
package app.ui.handlers;

import androidx.navigation.fragment.FragmentKt;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EventFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import app.event.Event;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventOpenLoginAction extends Lambda implements Function0 {
    public final EventFragment fragment;

    public EventOpenLoginAction(EventFragment eventFragment) {
        super(0);
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = FragmentKt.findNavController(this.fragment);
        Pair[] pairs = new Pair[1];
        Event event = this.fragment.event;
        // An unset event throws an uninitialized-property exception naming "event" before any
        // navigation, so the login screen never opens without its event argument.
        if (event == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }
        pairs[0] = new Pair<>("arg_event", event);
        navController.navigate(R.id.action_event_fragment_to_login_fragment, BundleKt.bundleOf(pairs), null);
        return Unit.INSTANCE;
    }
}
