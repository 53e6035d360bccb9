package auth

import app.users.UsersRepository
import org.koin.dsl.module

/** The signed-in user: log-in, registration, tokens and the user's notifications. */
object AuthModule {
    @JvmField
    val module = module {
        single { UsersRepository(get(), get(), get()) }
    }
}
