/*
 * Takes one event from the session's queue, blocking until one exists, and handles it by kind.
 * RecordingTask creates it together with FrameErrorHandler, and the shared references tell the
 * handler the error type and the frame being processed. Frame pictures are serialized and
 * checksummed. When a picture differs from the last successful frame, it is parsed into a display
 * frame that is sent to every listener. User interactions go to the session's analytics
 * processing, and web view mutation and analytics events are forwarded to each listener.
 */
package recording;

import callbacks.SessionListener;

import clarity.core.ClarityLogger;
import clarity.core.ReflectionCache;

import com.microsoft.clarity.models.display.DisplayFrame;
import com.microsoft.clarity.models.observers.FramePicture;
import com.microsoft.clarity.models.observers.ObservedEvent;
import com.microsoft.clarity.models.observers.UserInteraction;
import com.microsoft.clarity.models.observers.WebViewAnalyticsEvent;
import com.microsoft.clarity.models.observers.WebViewMutationEvent;
import com.microsoft.clarity.models.telemetry.ErrorType;

import dj.s_2;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import parsing.ByteInput;

import processing.FramePictureProcessor;

import webview.ClarityUtils;

public final class FrameProcessingTask extends Lambda implements Function0 {
  public final RecordingSession owner;
  public final Ref.ObjectRef<ErrorType> errorTypeRef;
  public final Ref.ObjectRef<FramePicture> frameRef;

  public FrameProcessingTask(RecordingSession owner, Ref.ObjectRef<ErrorType> errorTypeRef, Ref.ObjectRef<FramePicture> frameRef) {
    super(0);
    this.owner = owner;
    this.errorTypeRef = errorTypeRef;
    this.frameRef = frameRef;
  }

  @Override
  public final Object invoke() {
    try {
      ObservedEvent event = this.owner.events.take();
      ClarityLogger.debug(ClarityUtils.newStringBuilder("Queue size: ").append(this.owner.events.size()).append('.').toString());

      if (event instanceof FramePicture) {
        // Set before any work, so a failure in this branch is reported as a picture processing
        // error.
        this.errorTypeRef.element = ErrorType.PictureProcessing;

        this.frameRef.element = ((FramePicture) event);

        FramePictureProcessor processor = this.owner.frameProcessor;
        final var picture = ((FramePicture) event);

        ClarityLogger.debug("Process frame picture for " + picture.getActivityName() + '#' + picture.getActivityId() + '.');

        // Recording must end before the picture is written out.
        picture.getPicture().endRecording();

        ByteArrayOutputStream pictureStream = new ByteArrayOutputStream();
        HashMap methodCache = ReflectionCache.methodCache;
        Method writePictureMethod = ReflectionCache.Lookup.getMethod("android.graphics.Picture", "writeToStream", OutputStream.class);
        // If the reflective lookup finds no method, nothing is written and the byte array is
        // empty.
        if (writePictureMethod != null) {
          writePictureMethod.invoke(picture.getPicture(), pictureStream);
        }
        pictureStream.flush();
        byte[] picBytes = pictureStream.toByteArray();
        // Checksum of the serialized picture, used to skip identical frames.
        var digest = MessageDigest.getInstance("MD5");
        byte[] result1Bytes = digest.digest(picBytes);
        // digest() resets the digest after each call, so this is the MD5 of the MD5 of the picture
        // bytes, encoded as URL-safe Base64.
        String checksum = Base64.getUrlEncoder().encodeToString(digest.digest(result1Bytes));
        checksum = s_2.i2(checksum).toString();

        DisplayFrame displayFrame = null;
        // On a match displayFrame stays null, so listeners get no frame, but the view hierarchy
        // below is still updated.
        if (Intrinsics.areEqual(checksum, processor.lastChecksum)) {
          ClarityLogger.debug("Skipping identical picture.");
        } else {
          try {
            final var parser = processor.parser;
            final var input = new ByteInput(picBytes);

            displayFrame = parser.parse(input);

            displayFrame.setViewHierarchy(picture.getViewHierarchy());
            displayFrame.setTimestamp(picture.getAbsoluteTimestamp());
            displayFrame.setActivityName(picture.getActivityName());
            displayFrame.setActivityId(picture.getActivityId());
            displayFrame.setScreenWidth(picture.getScreenWidth());
            displayFrame.setScreenHeight(picture.getScreenHeight());
            displayFrame.setDensity(picture.getDensity());

            processor.postProcessor.process(picture, displayFrame);

            FramePictureProcessor.checkFrame(displayFrame);

          } catch (Exception e_0) {
            // Keep the raw picture bytes before rethrowing.
            String filename = picture.getActivityName() + "_" + picture.getAbsoluteTimestamp() + ".bin";

            var fileStore = processor.fileStore;
            // The file name joins the activity name and timestamp, e.g. Main_12345.bin.
            fileStore.writeFile(filename, picBytes, 1);

            throw e_0;
          }

          // Stored only after a successful parse, so a picture that failed is not skipped as
          // identical the next time.
          processor.lastChecksum = checksum;
        }
        if (displayFrame != null) {
          DisplayFrame frame = displayFrame;
          for (SessionListener listener : this.owner.listeners) {
            listener.onFrame(frame);
          }
        }
        // Updated for every picture, whether or not it was skipped.
        this.owner.lastViewHierarchy = picture.getViewHierarchy();
      } else if (event instanceof UserInteraction) {
        this.errorTypeRef.element = ErrorType.UserInteractionProcessing;

        RecordingSession.processAnalyticsEvent(this.owner, ((UserInteraction) event).getAnalyticsEvent());

      } else if (event instanceof WebViewMutationEvent) {
        this.errorTypeRef.element = ErrorType.WebViewMutationProcessing;

        WebViewMutationEvent event2 = (WebViewMutationEvent) event;
        for (SessionListener listener : this.owner.listeners) {
          listener.onWebViewMutation(event2);
        }
      } else if (event instanceof WebViewAnalyticsEvent) {
        this.errorTypeRef.element = ErrorType.WebViewAnalyticsProcessing;

        WebViewAnalyticsEvent event2 = (WebViewAnalyticsEvent) event;
        for (SessionListener listener : this.owner.listeners) {
          listener.onWebViewAnalytics(event2);
        }
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // Checked exceptions from reflection or the parser leave invoke unchanged, even though
      // Function0 declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as it is; the return type only
    // lets callers write throw.
    throw (T) thrown;
  }
}
