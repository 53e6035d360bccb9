package app.di;

import app.viewmodels.TagProfileViewModel;
import com.zalrenia.events.EventRepository;
import tags.TagsRepository;
import garvevio.ToggleGarveVioStatusUseCase;
import app.subscriptions.SubscriptionsRepository;
import og.y_2;

/**
 * Builds TagProfileViewModel; unlike TagProfileViewModel2 it takes no UsersRepository.
 */
public final class EventDetailProvider extends og.k_2 implements ng.p_2 {
    public static final EventDetailProvider INSTANCE = new EventDetailProvider();

    public EventDetailProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        // Argument order differs from EventsViewModelProvider: here TagsRepository comes before
        // the use case, as this constructor expects.
        return new TagProfileViewModel((EventRepository) $this$factory.a(null, y_2.a(EventRepository.class), null), (TagsRepository) $this$factory.a(null, y_2.a(TagsRepository.class), null), (ToggleGarveVioStatusUseCase) $this$factory.a(null, y_2.a(ToggleGarveVioStatusUseCase.class), null), (SubscriptionsRepository) $this$factory.a(null, y_2.a(SubscriptionsRepository.class), null));
    }
}
