/*
 * Runs one of several deferred actions chosen by kind, casting the payload to the type that action
 * needs. Kind 0 is the session's endless event processing loop. Kinds 1 and 2 run guarded actions
 * whose failures are passed on rather than thrown. Kind 3 and any other kind invoke a callback.
 */
package recording;

import android.app.Activity;
import android.view.View;

import com.microsoft.clarity.models.observers.FramePicture;
import com.microsoft.clarity.models.telemetry.ErrorType;

import h5.r_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.internal.Ref;

public final class RecordingTask implements Runnable {
  public final int kind;
  public final Object payload;

  public RecordingTask(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  // The kind selects which deferred action runs on the payload.
  @Override public final void run() {
    switch (kind) {
      case 0: {
        var session = ((RecordingSession) payload);
        // Processes queued events forever; failures are reported with the current error type.
        while (true) {
          // Fresh references on each iteration keep one event's error type and frame from leaking
          // into the next.
          var frameRef = new Ref.ObjectRef<FramePicture>();
          var errorTypeRef = new Ref.ObjectRef<ErrorType>();
          // Default used until FrameProcessingTask sets a type for the event kind it takes.
          errorTypeRef.element = ErrorType.EventProcessing;
          og.h_2.p(new FrameProcessingTask(session, errorTypeRef, frameRef),
                  new FrameErrorHandler(session, errorTypeRef, frameRef));
        }
      }
      case 1: {
        var reason = ((t4.n_2) payload);
        String tag = t4.h_2.a;
        if (m5.a_2.b(t4.h_2.class)) {
          // When this check is true, the action is skipped entirely.
          break;
        }
        try {
          t4.h_2.d(reason);
        } catch (Throwable th) {
          m5.a_2.a(t4.h_2.class, th);
        }
        break;
      }
      case 2: {
        var holder = ((f5.e_2) payload);
        HashMap hmap = f5.e_2.C;
        if (m5.a_2.b(f5.e_2.class)) {
          break;
        }
        try {
          try {
            int ignored = b5.e_2.a;
            View decorView = b5.e_2.b(holder.z.get());
            Activity activity = holder.z.get();
            if (decorView != null && activity != null) {
              for (View view : (ArrayList<View>) f5.c_2.a(decorView)) {
                if (x4.d_2.b(view)) {
                  continue;
                }

                final String viewText = f5.c_2.d(view);
                // Views with empty text or more than 300 characters are skipped; text of exactly
                // 300 characters is kept.
                if (!(viewText.length() > 0) || viewText.length() > 300) {
                  continue;
                }

                HashSet listenerSet = f5.g_2.D;
                String localClassName = activity.getLocalClassName();

                f5.g_2.a_2.b(view, decorView, localClassName);
              }
            }
          } catch (Exception unused) {
          }
        } catch (Throwable th) {
          // Only non-Exception throwables reach here, since the inner catch swallows every
          // Exception.
          m5.a_2.a(f5.e_2.class, th);
        }
        break;
      }
      case 3: {
        var callback = ((h5.p_2.a_2) payload);
        var instance = h5.p_2.a;
        callback.a();
        break;
      }
      // Any kind other than 0 to 3 lands here, so the payload must match this callback type.
      default: {
        var callback = ((r_2.b_2) payload);
        var instance = r_2.a;
        callback.a();
        break;
      }
    }
  }
}
