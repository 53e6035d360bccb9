/*
 * Passes script errors straight to the session's analytics processing without queuing them, and
 * routes observer errors to the session's error reporting.
 */
package recording;

import callbacks.ScriptErrorObserver;

import com.microsoft.clarity.models.ingest.analytics.ScriptError;
import com.microsoft.clarity.models.telemetry.ErrorType;

public final class ScriptErrorCallbacks implements ScriptErrorObserver {
  public final RecordingSession owner;

  public ScriptErrorCallbacks(RecordingSession owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(Exception exception, ErrorType errorType) {
   RecordingSession.reportError(owner, exception, errorType);
  }

  @Override
  public final void onScriptError(ScriptError scriptError) {
    // Unlike user interactions, script errors are not placed on the event queue.
    RecordingSession.processAnalyticsEvent(owner, scriptError);
  }
}
