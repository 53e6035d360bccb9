package app.events;

/**
 * An event recorded by a logger and kept in its queue.
 */
public interface RecordedEvent {
}
