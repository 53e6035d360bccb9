package tickets

import org.koin.dsl.module

/**
 * Tickets. The ticket page (BuyTicketFragment) resolves nothing from Koin, and the reservation
 * pages resolve only view models and PreferenceStore, which app.di.ModuleDefinition registers, so
 * this module adds nothing of its own.
 */
object TicketsModule {
    @JvmField
    val module = module { }
}
