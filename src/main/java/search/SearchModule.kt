package search

import app.categories.CategoriesRepository
import org.koin.dsl.module

/** Search and filters: the event categories. */
object SearchModule {
    @JvmField
    val module = module {
        single { CategoriesRepository(get()) }
    }
}
