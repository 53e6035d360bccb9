/*
 * Supplies the PreferenceStore single. Koin invokes this once and caches what
 * ConfigFactory.getPreferences returns, so every PreferenceStore lookup, including those made for
 * SettingsViewModel, TagVerificationViewModel and FavoritesRepository, gets that one object.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import prefs.ConfigFactory;

public final class UserPrefsProvider extends Lambda implements Function2 {
    public static final UserPrefsProvider INSTANCE = new UserPrefsProvider();

    public UserPrefsProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "\u0024this\u0024single");
        Intrinsics.checkNotNullParameter(it, "it");
        return ConfigFactory.getPreferences();
    }
}
