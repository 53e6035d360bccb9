/*
 * A Koin factory lambda that creates a ReservationSeatingViewModel. invoke checks that the Scope
 * and the ParametersHolder are not null, then pulls three repositories from that scope and passes
 * them to the constructor. The lookup's parameters are never read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.ReservationSeatingViewModel;
import com.zalrenia.events.ReservationsRepository;
import com.zalrenia.events.HostsRepository;
import app.users.UsersRepository;

/**
 * Builds a ReservationSeatingViewModel, as a factory: a new one per lookup.
 */
public final class ReservationSeatingViewModelProvider extends Lambda implements Function2 {
    /**
     * The lambda keeps no state, so one shared instance can serve every lookup.
     */
    public static final ReservationSeatingViewModelProvider INSTANCE = new ReservationSeatingViewModelProvider();

    public ReservationSeatingViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each repository is resolved from the same scope with no qualifier and no parameters. If
        // any of the three is not registered, Koin throws before the view model is built. The
        // argument order must match the constructor: reservations, hosts, users.
        return new ReservationSeatingViewModel(
                (ReservationsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ReservationsRepository.class), null, null),
                (HostsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(HostsRepository.class), null, null),
                (UsersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UsersRepository.class), null, null));
    }
}
