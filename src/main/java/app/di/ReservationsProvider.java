/*
 * Builds a SearchViewModel from EventRepository, ToggleGarveVioStatusUseCase and TagsRepository
 * resolved by type. It is registered as a factory, so each lookup makes a new view model, while
 * the use case inside stays the module's one shared single.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.SearchViewModel;
import com.zalrenia.events.EventRepository;
import tags.TagsRepository;
import garvevio.ToggleGarveVioStatusUseCase;

public final class ReservationsProvider extends Lambda implements Function2 {
    public static final ReservationsProvider INSTANCE = new ReservationsProvider();

    public ReservationsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        // Both arguments are only null-checked; no parameters are read.
        Intrinsics.checkNotNullParameter(it, "it");
        // Shares the single ToggleGarveVioStatusUseCase with both tag profile view models.
        return new SearchViewModel((EventRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(EventRepository.class), null, null), (ToggleGarveVioStatusUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(ToggleGarveVioStatusUseCase.class), null, null), (TagsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null));
    }
}
