/*
 * Handles each value emitted by the tag toggle flow that
 * EventViewModel.toggleTagSubscriptionStatus collects. It follows the SuspendLambda contract:
 * invoke takes the emitted value and a continuation, create builds a fresh instance that holds the
 * value, and invokeSuspend routes it into the view model's observables. invokeSuspend never
 * suspends, so each value is handled in a single step.
 */
package app.viewmodels;

import app.event.Result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.zalrenia.viewmodels.EventViewModel$toggleTagSubscriptionStatus$1", f = "EventViewModel.kt", l = {}, m = "invokeSuspend")
public final class ToggleTagSubscriptionCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    // create sets this before invokeSuspend reads it; each instance holds exactly one emitted
    // value.
    public Object collectedValue;
    public final EventViewModel viewModel;

    public ToggleTagSubscriptionCollector(
            EventViewModel viewModel,
            Continuation<? super ToggleTagSubscriptionCollector> callback) {
        super(2, (Continuation) callback);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cb) {
        // A new instance per emission keeps values from different emissions from overwriting each
        // other.
        ToggleTagSubscriptionCollector collector = new ToggleTagSubscriptionCollector(this.viewModel, (Continuation) cb);
        collector.collectedValue = obj;
        return (Continuation<Unit>) (Continuation<?>) collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleTagSubscriptionCollector) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Neuspjeh se ignorira; idle stanje ide u toggleResult, podaci u tagsState.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any emitted value is read.
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.collectedValue;
        if (result instanceof Result.Failure) {
            return Unit.INSTANCE;
        }
        Result.EventScreenIdleState eventScreenIdleState = Result.EventScreenIdleState.INSTANCE;
        if (Intrinsics.areEqual(result, eventScreenIdleState)) {
            this.viewModel.toggleResult.setValue(eventScreenIdleState);
        } else if (result instanceof Result.EventScreenDataState) {
            this.viewModel.tagsState.setValue(result);
        }
        // A result that is neither a failure, idle nor data ends up here without updating
        // anything.
        return Unit.INSTANCE;
    }
}
