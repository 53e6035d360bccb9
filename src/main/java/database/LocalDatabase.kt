package database

/**
 * The app's local store of events, shared by LocalEventsStore and LocalEventsCache.
 */
class LocalDatabase
