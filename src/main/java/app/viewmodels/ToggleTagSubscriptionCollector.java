package app.viewmodels;

import app.event.Result;

import og.i_2;

@ig.e_2(c = "com.zalrenia.viewmodels.EventViewModel$toggleTagSubscriptionStatus$1", f = "EventViewModel.kt", l = {}, m = "invokeSuspend")
public final class ToggleTagSubscriptionCollector extends ig.i_2 implements ng.p_2 {

    public Object collectedValue;
    public final EventViewModel viewModel;

    public ToggleTagSubscriptionCollector(
            EventViewModel viewModel,
            gg.d_2<? super ToggleTagSubscriptionCollector> callback) {
        super(2, (gg.d_2) callback);
        this.viewModel = viewModel;
    }

    @Override
    public final gg.d_2<cg.x_2> create(Object obj, gg.d_2<?> cb) {
        ToggleTagSubscriptionCollector collector = new ToggleTagSubscriptionCollector(this.viewModel, (gg.d_2) cb);
        // invoke goes through create, so the collected value must be stored here before
        // invokeSuspend reads it.
        collector.collectedValue = obj;
        return (gg.d_2<cg.x_2>) (gg.d_2<?>) collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleTagSubscriptionCollector) create(obj, (gg.d_2<?>) obj2)).invokeSuspend(cg.x_2.a);
    }

    // Neuspjeh se ignorira; idle stanje ide u toggleResult, podaci u tagsState.
    @Override
    public final Object invokeSuspend(Object obj) {
        b7.a_2.k0(obj);
        Result result = (Result) this.collectedValue;
        // A failure returns without touching any state, so the screen keeps its last shown value.
        if (result instanceof Result.Failure) {
            return cg.x_2.a;
        }
        Result.EventScreenIdleState eventScreenIdleState = Result.EventScreenIdleState.INSTANCE;
        // Only the idle and data kinds update state. Any other Result kind is dropped.
        if (i_2.a(result, eventScreenIdleState)) {
            this.viewModel.toggleResult.setValue(eventScreenIdleState);
        } else if (result instanceof Result.EventScreenDataState) {
            this.viewModel.tagsState.setValue(result);
        }
        return cg.x_2.a;
    }
}
