package storage

import database.LocalDatabase
import local.UserLocalDataSource
import org.koin.dsl.module

/**
 * Local data: the database behind LocalEventsStore and LocalEventsCache, and the user's local
 * data source that UsersRepository takes.
 */
object StorageModule {
    @JvmField
    val module = module {
        single { LocalDatabase() }
        single { UserLocalDataSource() }
    }
}
