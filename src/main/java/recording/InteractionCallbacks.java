/*
 * Turns interaction observer callbacks into session work. Analytics events are wrapped as
 * UserInteraction and queued for the processing loop, and errors go to the session's error
 * reporting.
 */
package recording;

import callbacks.InteractionObserver;

import com.microsoft.clarity.models.ingest.analytics.AnalyticsEvent;
import com.microsoft.clarity.models.observers.UserInteraction;
import com.microsoft.clarity.models.telemetry.ErrorType;

public final class InteractionCallbacks implements InteractionObserver {
  public final RecordingSession owner;

  public InteractionCallbacks(RecordingSession owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(Exception exception, ErrorType errorType) {
    RecordingSession.reportError(owner, exception, errorType);
  }

  @Override
  public final void onAnalyticsEvent(AnalyticsEvent analyticsEvent) {
    // Queued rather than processed here; FrameProcessingTask later passes it to
    // processAnalyticsEvent.
    owner.events.add(new UserInteraction(analyticsEvent));
  }
}
