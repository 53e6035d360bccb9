/*
 * Builds a TagVerificationViewModel from UsersRepository, TagsRepository and PreferenceStore, all
 * resolved by type in the calling scope. It is registered as a factory, so each lookup gets a new
 * view model, while the PreferenceStore it receives is the module's shared single.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.TagVerificationViewModel;
import app.users.UsersRepository;
import tags.TagsRepository;
import prefs.PreferenceStore;

public final class PhotoProvider extends Lambda implements Function2 {
    public static final PhotoProvider INSTANCE = new PhotoProvider();

    public PhotoProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order: UsersRepository, then TagsRepository, then
        // PreferenceStore; a failure in any stops construction.
        return new TagVerificationViewModel((UsersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UsersRepository.class), null, null), (TagsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null), (PreferenceStore) $this$factory.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }
}
