/*
 * Handles a failure raised while processing one queued event. It reports the exception with the
 * error type shared with FrameProcessingTask and, for a picture, tells listeners that the frame
 * could not be shown.
 */
package recording;

import callbacks.SessionListener;

import com.microsoft.clarity.models.display.ErrorDisplayFrame;
import com.microsoft.clarity.models.observers.FramePicture;
import com.microsoft.clarity.models.telemetry.ErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FrameErrorHandler extends Lambda implements Function1 {
  public final RecordingSession owner;
  public final Ref.ObjectRef<ErrorType> errorTypeRef;
  public final Ref.ObjectRef<FramePicture> frameRef;

  public FrameErrorHandler(RecordingSession owner, Ref.ObjectRef<ErrorType> errorTypeRef, Ref.ObjectRef<FramePicture> frameRef) {
    super(1);
    this.owner = owner;
    this.errorTypeRef = errorTypeRef;
    this.frameRef = frameRef;
  }

  @Override
  public final Object invoke(Object o) {
    Exception it = (Exception) o;
    // The error type reflects the event kind reached before failing, since the task sets it before
    // doing any work.
    RecordingSession.reportError(this.owner, it, this.errorTypeRef.element);

    // Tell listeners that the frame being processed could not be shown.
    FramePicture framePicture = this.frameRef.element;
    // Only picture events set this reference, so a failure on any other event produces no error
    // frame.
    if (framePicture != null) {
      ErrorDisplayFrame errorDisplayFrame = new ErrorDisplayFrame(framePicture.getAbsoluteTimestamp(), framePicture.getActivityName(), framePicture.getActivityId());
      for (SessionListener listener : this.owner.listeners) {
        listener.onErrorFrame(errorDisplayFrame);
      }
    }
    return Unit.INSTANCE;
  }
}
