/*
 * Builds a FavoritesRepository from a UsersRepository and the PreferenceStore. It is registered as
 * a factory, so each lookup makes a new repository, while the PreferenceStore passed in is the
 * module's single and so the same object every time.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.users.UsersRepository;
import prefs.PreferenceStore;
import garvevio.FavoritesRepository;

public final class FavoritesRepositoryProvider extends Lambda implements Function2 {
    public static final FavoritesRepositoryProvider INSTANCE = new FavoritesRepositoryProvider();

    public FavoritesRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups are by type with no qualifier, and UsersRepository is resolved before
        // PreferenceStore.
        return new FavoritesRepository((UsersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UsersRepository.class), null, null), (PreferenceStore) $this$factory.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }
}
