package app.events;

import logging.DelegatingLogger;

/**
 * An event added to the queue by {@link EventRecorder}.
 */
public final class QueuedEvent implements RecordedEvent {

  /** The logger the event belongs to. */ public DelegatingLogger info;
}
