package app.event;

/**
 * Supertype of the event-list filters (categories, event, tags, date range, reservable state) that
 * EventRepository publishes as one list.
 */
public abstract class Filter {
}
