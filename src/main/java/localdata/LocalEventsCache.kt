package localdata

import database.LocalDatabase

/**
 * Cache of loaded events, in [database].
 */
class LocalEventsCache(val database: LocalDatabase)
