package app.events;

import logapi.LoggerMarker;

import logging.DelegatingLogger;

import java.util.Queue;

/**
 * A logger that adds an event to a queue on each call.
 */
public final class EventRecorder implements LoggerMarker {

  /** The logger the recorded events belong to. */
  public DelegatingLogger info;
  /** The logger's name. */
  public String sessionName;
  /** The queue to record events into */
  public Queue<QueuedEvent> queue;

  /**
   * The name is read once here, so getName keeps returning this value even if the logger's name
   * changes later.
   */
  public EventRecorder(DelegatingLogger info, Queue<QueuedEvent> queue) {
    this.info = info;
    this.sessionName = info.name;
    this.queue = queue;
  }

  @Override
  public final void record() {
    var ev = new QueuedEvent();
    // The time and the thread name are read but not stored in the event.
    System.currentTimeMillis();
    ev.info = info;
    var threadName = Thread.currentThread().getName();
    // Queue.add throws IllegalStateException when a capacity-bounded queue is full.
    queue.add(ev);
  }

  @Override
  public final void recordWithLabel(String label) {
    // The label is not stored, so this event matches one added by record.
    var ev = new QueuedEvent();
    System.currentTimeMillis();
    ev.info = info;
    var threadName = Thread.currentThread().getName();
    queue.add(ev);
  }

  @Override
  public final String getName() {
    return sessionName;
  }
}
