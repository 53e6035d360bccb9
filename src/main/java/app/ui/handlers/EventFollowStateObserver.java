/*
 * Callback that mirrors the follow state of an event on the event screen's call-to-action button.
 * The idle state shows the loading indicator, and a failure only hides it. A data state hides it
 * and reads a Boolean telling whether the event is followed: followed sets the label to unfollow,
 * not followed sets it to follow.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.EventDetailBindingBase;
import app.event.Result;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EventFragment;

public final class EventFollowStateObserver extends Lambda implements Function1 {
    public final EventFragment fragment;

    public EventFollowStateObserver(EventFragment eventFragment) {
        super(1);
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke(Object result) {
        Result result2 = (Result) result;
        EventFragment eventFragment = this.fragment;
        if (Intrinsics.areEqual(result2, Result.EventScreenIdleState.INSTANCE)) {
            eventFragment.showLoading();
        } else if (result2 instanceof Result.Failure) {
            eventFragment.hideLoading();
        } else if (result2 instanceof Result.EventScreenDataState) {
            eventFragment.hideLoading();
            // The payload must be a Boolean; any other payload type fails here with
            // ClassCastException.
            boolean booleanValue = ((Boolean) ((Result.EventScreenDataState) result2).data).booleanValue();
            EventDetailBindingBase eventBinding = eventFragment.binding;
            if (booleanValue) {
                if (eventBinding != null) {
                    eventBinding.callToActionButton.setText(eventFragment.requireContext().getString(R.string.unfollow));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (eventBinding != null) {
                eventBinding.callToActionButton.setText(eventFragment.requireContext().getString(R.string.follow));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EventDetailBindingBase eventBinding2 = eventFragment.binding;
            if (eventBinding2 != null) {
                // The activated state is the inverse of the followed flag. For example, true gives
                // the unfollow label with the button not activated, and false gives the follow
                // label with it activated.
                eventBinding2.callToActionButton.setActivated(!booleanValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
