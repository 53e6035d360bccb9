/*
 * A Koin factory lambda that creates a ReservationsViewModel. It resolves the one
 * ReservationsRepository it needs from the calling Scope after checking that the receiver and the
 * parameters are not null. The passed parameters are never used.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.ReservationsViewModel;
import com.zalrenia.events.ReservationsRepository;

/**
 * Builds the ReservationsViewModel from ReservationsRepository, as a factory: a new one per lookup.
 */
public final class ReservationsViewModelFactoryProvider extends Lambda implements Function2 {
    public static final ReservationsViewModelFactoryProvider INSTANCE = new ReservationsViewModelFactoryProvider();

    public ReservationsViewModelFactoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Either check throws at once when Koin hands in null, so nothing is resolved or built.
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is looked up by class alone, with no qualifier and no parameters, so the
        // scope's default ReservationsRepository definition is used.
        return new ReservationsViewModel((ReservationsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ReservationsRepository.class), null, null));
    }
}
