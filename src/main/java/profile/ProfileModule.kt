package profile

import app.subscriptions.SubscriptionsRepository
import org.koin.dsl.module

/** The user's profile: the tags the user follows (subscriptions). */
object ProfileModule {
    @JvmField
    val module = module {
        single { SubscriptionsRepository(get()) }
    }
}
