/*
 * Builds a ReservationDetailsViewModel from an EventRepository and a ReservationsRepository
 * resolved by type in the calling scope. ModuleDefinition registers it as a factory, so each
 * lookup of ReservationDetailsViewModel creates a new instance.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.ReservationDetailsViewModel;
import com.zalrenia.events.EventRepository;
import com.zalrenia.events.ReservationsRepository;

public final class ReservationsRepositoryProvider extends Lambda implements Function2 {
    public static final ReservationsRepositoryProvider INSTANCE = new ReservationsRepositoryProvider();

    public ReservationsRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // EventRepository is looked up first, then ReservationsRepository, matching constructor
        // order; neither lookup uses a qualifier or parameters.
        return new ReservationDetailsViewModel((EventRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(EventRepository.class), null, null), (ReservationsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ReservationsRepository.class), null, null));
    }
}
