/*
 * Holds the Koin module built from EventCreateModuleDefinition with createdAtStart set to false.
 */
package app.di.createevent;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

public final class EventCreateModule {
    public static final Module module = ModuleDSLKt.module(false, EventCreateModuleDefinition.INSTANCE);
}
