/*
 * Receives frame observer callbacks for a recording session. Errors go to the session's error
 * reporting, and error frames go straight to every listener. Each frame picture is queued on the
 * session's event queue before its web views are synchronized with the session's tracker. Frame
 * handling tracks each live web view and moves web views between the tracker's masked and unmasked
 * sets to match the frame. It refreshes all tracked web views once enough time has passed since
 * the last full refresh, keeping that time in the session's lastRefreshTimestamp.
 */
package recording;

import android.webkit.WebView;

import callbacks.FrameObserver;
import callbacks.SessionListener;

import com.microsoft.clarity.models.display.ErrorDisplayFrame;
import com.microsoft.clarity.models.observers.FramePicture;
import com.microsoft.clarity.models.telemetry.ErrorType;
import com.microsoft.clarity.models.viewhierarchy.WebViewData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import webview.WebViewRefFilter;
import webview.WebViewRefMatcher;
import webview.WebViewTracker;
import webview.WebViewTrackerImpl;

public final class FrameCallbacks implements FrameObserver {
  public final RecordingSession owner;

  public FrameCallbacks(RecordingSession owner) {
    this.owner = owner;
  }

  @Override
  public final void onError(Exception exception, ErrorType errorType) {
    RecordingSession.reportError(owner, exception, errorType);
  }

  @Override
  public final void onErrorFrame(ErrorDisplayFrame frame) {
    for (SessionListener listener : owner.listeners) {
      listener.onErrorFrame(frame);
    }
  }

  @Override
  public final void onFramePicture(FramePicture framePicture) {
    RecordingSession owner = this.owner;
    // Queued before any web view work, so the processing loop gets the picture even if tracking
    // below throws.
    owner.events.add(framePicture);

    for (WebViewData wvh : framePicture.getViewHierarchy().getWebViewsData()) {
      // Web views are held weakly, and collected ones are skipped.
      WebView wvWeakRef = (WebView) wvh.getWebView().get();
      if (wvWeakRef != null) {
        WebView wv = wvWeakRef;
        WebViewTracker tracker = owner.webViewTracker;
        if (tracker != null) {
          ((WebViewTrackerImpl) tracker).track(wv, framePicture.getActivityName(), framePicture.getActivityId());
        }
      }
    }
    // Move newly masked web views from the unmasked to the masked set.
    for (WebViewData wvh : framePicture.getViewHierarchy().getWebViewsData()) {
      if (wvh.getMasked()) {
        WebView wvWeakRef = (WebView) wvh.getWebView().get();
        if (wvWeakRef != null) {
          WebView wv = wvWeakRef;
          WebViewTracker tracker = owner.webViewTracker;
          if (tracker != null) {
            WebViewTrackerImpl webTracker = (WebViewTrackerImpl) tracker;
            // A web view that is already masked is left as it is, so removal, insertion and
            // refresh only run on a change of state.
            if (webTracker.isMasked(wv.hashCode())) {
              continue;
            }
            webTracker.unmaskedWebViews.removeIf(new WebViewRefMatcher(wv, 0));
            webTracker.maskedWebViews.add(new WeakReference<>(wv));
            webTracker.refresh(wv);
          }
        }
      }
    }
    // Move newly unmasked web views from the masked to the unmasked set.
    for (WebViewData wvh : framePicture.getViewHierarchy().getWebViewsData()) {
      if (!wvh.getMasked()) {
        WebView wvWeakRef = (WebView) wvh.getWebView().get();
        if (wvWeakRef != null) {
          WebView wv = wvWeakRef;
          WebViewTracker tracker = owner.webViewTracker;
          if (tracker != null) {
            WebViewTrackerImpl webTracker = (WebViewTrackerImpl) tracker;
            // Same check in reverse: only a web view not yet in the unmasked set is moved and
            // refreshed.
            if (webTracker.isUnmasked(wv.hashCode())) {
              continue;
            }
            webTracker.maskedWebViews.removeIf(new WebViewRefFilter(wv, 1));
            webTracker.unmaskedWebViews.add(new WeakReference<>(wv));
            webTracker.refresh(wv);
          }
        }
      }
    }
    // Refresh all tracked web views once the maximum session duration has passed since the last refresh.
    long absoluteTimestamp = framePicture.getAbsoluteTimestamp();
    long lastTimestamp = owner.lastRefreshTimestamp;
    // A zero timestamp means no refresh time is recorded yet, so the first frame only stores its
    // timestamp.
    if (lastTimestamp != 0L) {
      // Integer division floors, e.g. 179,999 ms elapsed gives 2 minutes.
      long elapsedMinutes = (absoluteTimestamp - lastTimestamp) / 60000;
      Number maxMinutes = config.ClarityConfig.MAX_SESSION_DURATION_IN_MINUTES;
      if (elapsedMinutes < maxMinutes.longValue()) {
        // Returns without updating the timestamp, so elapsed time keeps counting from the last
        // full refresh rather than the last frame.
        return;
      }
      WebViewTracker tracker = owner.webViewTracker;
      if (tracker != null) {
        WebViewTrackerImpl webTracker = (WebViewTrackerImpl) tracker;
        for (cg.i_2 pair : (ArrayList<cg.i_2>) webTracker.trackedWebViews) {
          WebView wvWeakRef = (WebView) ((WeakReference) pair.z).get();
          if (wvWeakRef != null) {
            WebView wv = wvWeakRef;
            webTracker.refresh(wv);
          }
        }
      }
    }
    // Reached on the first frame or after a full refresh, including when no tracker is set.
    owner.lastRefreshTimestamp = framePicture.getAbsoluteTimestamp();
  }
}
