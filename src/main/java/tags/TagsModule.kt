package tags

import org.koin.dsl.module

/** Tags: quick filters, search and tag details. */
object TagsModule {
    @JvmField
    val module = module {
        single { TagsRepository(get()) }
    }
}
