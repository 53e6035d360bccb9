package app.di.createevent;

import org.koin.core.module.Module;

import builders.Builders;

public final class EventCreateModule {
    /**
     * Built from EventCreateModuleDefinition, which registers every event-creation flow and view
     * model.
     */
    public static final Module module = Builders.module(EventCreateModuleDefinition.INSTANCE);
}
