package reservations

import org.koin.dsl.module

/**
 * Reservations. ReservationsRepository and HostsRepository are registered by
 * com.zalrenia.events.KoinEventsModuleKt and the reservation view models by app.di.ModuleDefinition,
 * so this module adds nothing of its own.
 */
object ReservationsModule {
    @JvmField
    val module = module { }
}
