/*
 * Renders result states for the tag profile screen. Failures, the idle singleton and any other
 * non-data result leave the screen unchanged. A data state submits its events to the adapter, then
 * switches between the events label and the empty-state view according to whether the event list
 * is empty.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.zalrenia.ski.fragments.TagProfileFragment;

import app.databinding.ProfileBindingBase;
import app.event.Result;
import app.viewmodels.TagProfileModel;

public final class TagProfileUpdateHandler extends Lambda implements Function1 {
    public final TagProfileFragment fragment;

    public TagProfileUpdateHandler(TagProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Result state = (Result) obj;
        if (!(state instanceof Result.Failure)) {
            // Only an EventScreenDataState passes this test; the explicit idle comparison
            // additionally rules out the idle singleton.
            if (!Intrinsics.areEqual(state, Result.EventScreenIdleState.INSTANCE) && (state instanceof Result.EventScreenDataState)) {
                this.fragment.eventsAdapter.submitList(((TagProfileModel) ((Result.EventScreenDataState) state).data).events);
                ProfileBindingBase profileBindingBase = this.fragment.binding;
                // The binding is read twice and checked each time; a missing binding throws the
                // uninitialized-property exception.
                if (profileBindingBase != null) {
                    View eventsLabel = profileBindingBase.eventsLabel;
                    Intrinsics.checkNotNullExpressionValue(eventsLabel, "binding.eventsLabel");
                    // 0 is VISIBLE and 8 is GONE: with three events the label shows and the empty
                    // state hides, and with none it is the other way round.
                    eventsLabel.setVisibility(!((TagProfileModel) ((Result.EventScreenDataState) state).data).events.isEmpty() ? 0 : 8);
                    ProfileBindingBase profileBindingBase2 = this.fragment.binding;
                    if (profileBindingBase2 != null) {
                        View emptyStateEvent = profileBindingBase2.emptyStateEvent;
                        Intrinsics.checkNotNullExpressionValue(emptyStateEvent, "binding.emptyStateEvent");
                        emptyStateEvent.setVisibility(!((TagProfileModel) ((Result.EventScreenDataState) state).data).events.isEmpty() ? 8 : 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
