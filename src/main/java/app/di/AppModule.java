/*
 * Holds the Koin module built from ModuleDefinition; the false argument turns off
 * created-at-start.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModule {
    public static final Module module = ModuleDSLKt.module(false, ModuleDefinition.INSTANCE);
}
