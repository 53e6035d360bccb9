/*
 * Builds a SettingsViewModel from five dependencies resolved by type in the calling scope. It is
 * registered as a factory, so each lookup of SettingsViewModel makes a new view model. The
 * PreferenceStore argument is the module's single, so all settings view models share it.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.SettingsViewModel;
import app.users.UsersRepository;
import tags.TagsRepository;
import prefs.PreferenceStore;
import settings.Preferences;
import com.example.networking.NetworkRequestExecutor;

public final class ReservationsViewModelProvider extends Lambda implements Function2 {
    public static final ReservationsViewModelProvider INSTANCE = new ReservationsViewModelProvider();

    public ReservationsViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right: PreferenceStore, UsersRepository, TagsRepository,
        // Preferences, NetworkRequestExecutor. PreferenceStore and Preferences are distinct types
        // and resolve to separate definitions.
        return new SettingsViewModel((PreferenceStore) $this$factory.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (UsersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UsersRepository.class), null, null), (TagsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null), (Preferences) $this$factory.get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null), (NetworkRequestExecutor) $this$factory.get(Reflection.getOrCreateKotlinClass(NetworkRequestExecutor.class), null, null));
    }
}
