/*
 * Builds a TagsViewModel around a TagsRepository taken from the calling scope. ModuleDefinition
 * registers it as a factory, so every lookup of TagsViewModel creates a new instance.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.TagsViewModel;
import tags.TagsRepository;

public final class ProfileProvider extends Lambda implements Function2 {
    public static final ProfileProvider INSTANCE = new ProfileProvider();

    public ProfileProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is found by type alone, with no qualifier or parameters, so the
        // ParametersHolder is never consulted.
        return new TagsViewModel((TagsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null));
    }
}
