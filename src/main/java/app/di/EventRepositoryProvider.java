package app.di;

import app.subscriptions.SubscriptionsRepository;
import og.y_2;
import garvevio.ToggleGarveVioStatusUseCase;

/**
 * Registered as a single, so one ToggleGarveVioStatusUseCase built here is shared by every
 * consumer.
 */
public final class EventRepositoryProvider extends og.k_2 implements ng.p_2 {
    public static final EventRepositoryProvider INSTANCE = new EventRepositoryProvider();

    public EventRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$single = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$single, "\u0024this\u0024single");
        og.i_2.f(it, "it");
        // Looks up SubscriptionsRepository without a qualifier.
        return new ToggleGarveVioStatusUseCase((SubscriptionsRepository) $this$single.a(null, y_2.a(SubscriptionsRepository.class), null));
    }
}
