package app.di;

import app.viewmodels.SearchViewModel;
import com.zalrenia.events.EventRepository;
import tags.TagsRepository;
import garvevio.ToggleGarveVioStatusUseCase;
import og.y_2;

/**
 * Builds SearchViewModel despite its name; each lookup gets a new instance.
 */
public final class ReservationsProvider extends og.k_2 implements ng.p_2 {
    public static final ReservationsProvider INSTANCE = new ReservationsProvider();

    public ReservationsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        // Shares the single ToggleGarveVioStatusUseCase with both tag profile view models.
        return new SearchViewModel((EventRepository) $this$factory.a(null, y_2.a(EventRepository.class), null), (ToggleGarveVioStatusUseCase) $this$factory.a(null, y_2.a(ToggleGarveVioStatusUseCase.class), null), (TagsRepository) $this$factory.a(null, y_2.a(TagsRepository.class), null));
    }
}
