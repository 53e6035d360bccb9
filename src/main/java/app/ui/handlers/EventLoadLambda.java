package app.ui.handlers;

import com.zalrenia.ski.fragments.EventFragment;

import viewmodels.EventViewModelBase;
import app.viewmodels.ResendOtpAction;

public final class EventLoadLambda extends og.k_2 implements ng.a_2 {
    public final EventFragment fragment;

    public EventLoadLambda(EventFragment eventFragment) {
        super(0);
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke() {
        EventFragment eventFragment = this.fragment;
        int i = EventFragment.DEFAULT_VALUE;
        EventViewModelBase viewModel = eventFragment.getViewModel();
        EventErrorCallback eventErrorCallback = new EventErrorCallback(this.fragment);
        EventSuccessCallback eventSuccessCallback = new EventSuccessCallback(this.fragment);
        viewModel.getClass();
        f.n_2.h0(viewModel.scope, null, 0, new ResendOtpAction(viewModel, eventSuccessCallback, eventErrorCallback, null), 3);
        return cg.x_2.a;
    }
}
