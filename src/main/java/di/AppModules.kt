/*
 * Registers the toggle-and-fetch use case as a Koin single, with its repository resolved by get().
 */
package di

import garvevio.ToggleGarveVioStatusAndFetchTagsForEventUseCase
import org.koin.dsl.module

/** App-wide use cases. */
object AppModules {
    @JvmField
    val appModule = module {
        single { ToggleGarveVioStatusAndFetchTagsForEventUseCase(get()) }
    }
}
