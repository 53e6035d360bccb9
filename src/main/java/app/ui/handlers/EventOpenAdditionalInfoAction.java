package app.ui.handlers;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EventFragment;

import core.BundleFactory;
import core.Pair;
import core.Unit;
import app.event.Event;
import functions.Function0;
import navigation.NavController;
import runtime.FragmentNavigationKt;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Opens the additional-info screen and passes the fragment's event under "arg_event".
 */
public final class EventOpenAdditionalInfoAction extends Lambda implements Function0 {
    public final EventFragment fragment;

    public EventOpenAdditionalInfoAction(EventFragment eventFragment) {
        super(0);
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke() {
        NavController navController = FragmentNavigationKt.findNavController(this.fragment);
        Pair[] pairs = new Pair[1];
        Event event = this.fragment.event;
        // If the event has not been assigned yet, this throws instead of navigating without it.
        if (event == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }
        pairs[0] = new Pair<>("arg_event", event);
        navController.navigate(R.id.action_event_fragment_to_additional_info_fragment, BundleFactory.bundleOf(pairs), null);
        return Unit.INSTANCE;
    }
}
