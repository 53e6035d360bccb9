package app.di;

import app.viewmodels.ReservationDetailsViewModel;
import com.zalrenia.events.EventRepository;
import com.zalrenia.events.ReservationsRepository;
import og.y_2;

/**
 * Builds ReservationDetailsViewModel from EventRepository and ReservationsRepository, both looked
 * up without a qualifier; a new instance per lookup.
 */
public final class ReservationsRepositoryProvider extends og.k_2 implements ng.p_2 {
    public static final ReservationsRepositoryProvider INSTANCE = new ReservationsRepositoryProvider();

    public ReservationsRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        dl.i_2 $this$factory = (dl.i_2) receiver;
        al.a_2 it = (al.a_2) parameters;
        og.i_2.f($this$factory, "\u0024this\u0024factory");
        og.i_2.f(it, "it");
        return new ReservationDetailsViewModel((EventRepository) $this$factory.a(null, y_2.a(EventRepository.class), null), (ReservationsRepository) $this$factory.a(null, y_2.a(ReservationsRepository.class), null));
    }
}
