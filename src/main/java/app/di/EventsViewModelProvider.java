package app.di;

import app.viewmodels.TagProfileViewModel2;
import com.zalrenia.events.EventRepository;
import tags.TagsRepository;
import app.users.UsersRepository;
import app.subscriptions.SubscriptionsRepository;
import garvevio.ToggleGarveVioStatusUseCase;
import og.y_2;

/**
 * Builds TagProfileViewModel2, not an events view model, as a new instance per lookup.
 */
public final class EventsViewModelProvider extends og.k_2 implements ng.p_2 {
    public static final EventsViewModelProvider INSTANCE = new EventsViewModelProvider();

    public EventsViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        // The ToggleGarveVioStatusUseCase passed here is the module's single, shared with
        // TagProfileViewModel and SearchViewModel; the other four lookups are unqualified.
        return new TagProfileViewModel2((EventRepository) $this$factory.a(null, y_2.a(EventRepository.class), null), (ToggleGarveVioStatusUseCase) $this$factory.a(null, y_2.a(ToggleGarveVioStatusUseCase.class), null), (TagsRepository) $this$factory.a(null, y_2.a(TagsRepository.class), null), (UsersRepository) $this$factory.a(null, y_2.a(UsersRepository.class), null), (SubscriptionsRepository) $this$factory.a(null, y_2.a(SubscriptionsRepository.class), null));
    }
}
