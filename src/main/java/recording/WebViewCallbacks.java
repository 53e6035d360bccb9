/*
 * Queues web view mutation and analytics events on the session's event queue, where
 * FrameProcessingTask forwards each one to every listener. Observer errors go to the session's
 * error reporting.
 */
package recording;

import callbacks.WebViewEventObserver;

import com.microsoft.clarity.models.observers.WebViewAnalyticsEvent;
import com.microsoft.clarity.models.observers.WebViewMutationEvent;
import com.microsoft.clarity.models.telemetry.ErrorType;

public final class WebViewCallbacks implements WebViewEventObserver {
  public final RecordingSession owner;

  public WebViewCallbacks(RecordingSession owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(Exception exception, ErrorType errorType) {
    RecordingSession.reportError(owner, exception, errorType);
  }

  @Override
  public final void onWebViewAnalyticsEvent(WebViewAnalyticsEvent event) {
    // Queued as it is; the processing loop sets the matching error type before forwarding it.
    owner.events.add(event);
  }

  @Override
  public final void onWebViewMutationEvent(WebViewMutationEvent event) {
    owner.events.add(event);
  }
}
