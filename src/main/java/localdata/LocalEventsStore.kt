package localdata

import database.LocalDatabase

/**
 * Events kept on the device, in [database].
 */
class LocalEventsStore(val database: LocalDatabase)
