/*
 * Holds the app's Koin module, built from the ModuleInit configuration lambda.
 */
package app.event;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class AppModule {
    public static final Module appModule = ModuleDSLKt.module(false, ModuleInit.INSTANCE);
}
