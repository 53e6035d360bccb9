/*
 * Runs one-shot Camera autofocus when the camera's current focus mode is auto or macro. The
 * constructor fires the first request at once. When Camera.autoFocus throws, scheduleFocus posts
 * message 1 for 2000 ms later, and the handler retries under the same checks. The shared stopped
 * and focusing flags gate each attempt, and the focus callback posts follow-up work onto the same
 * handler.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import xa.n_2;

public final class AutoFocusManager {
    public boolean stopped;
    public boolean focusing;

    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Message code 1 is the only one handled here; returning false for any other code lets
            // the Handler fall back to its own handleMessage.
            if (message.what == 1) {
                if (autoFocusSupported && !stopped && !focusing) {
                    try {
                        camera.autoFocus(autoFocusCallback);
                        focusing = true;
                    } catch (RuntimeException re) {
                        // If autofocus can't run now, post this message again after a brief delay
                        scheduleFocus();
                    }
                }
                return true;
            }
            return false;
        }
    });

    public final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            handler.post(new n_2(4, this));
        }
    };

    public final boolean autoFocusSupported;
    public static final ArrayList<String> supportedModes = new ArrayList<String>(2);

    static {
        supportedModes.add(Camera.Parameters.FOCUS_MODE_AUTO);
        supportedModes.add("macro");
    }

    public final Camera camera;

    public AutoFocusManager(Camera camera, CameraConfig config) {
        this.camera = camera;
        String currentFocusMode = camera.getParameters().getFocusMode();
        // Example: a current mode of "auto" or "macro" sets autoFocusSupported to true. Any other
        // mode leaves it false, so neither the constructor nor the handler ever calls autoFocus.
        autoFocusSupported = supportedModes
                .contains(config.getClass() != null ? currentFocusMode : null);
        stopped = false;
        if (autoFocusSupported && !focusing) {
            try {
                camera.autoFocus(autoFocusCallback);
                focusing = true;
            } catch (RuntimeException re) {
                // If autofocus can't run now, post this message again after a brief delay
                scheduleFocus();
            }
        }
    }

    public synchronized void scheduleFocus() {
        // The hasMessages check keeps at most one retry pending, so repeated failures do not stack
        // messages on the handler.
        if (!stopped && !handler.hasMessages(1)) {
            handler.sendMessageDelayed(handler.obtainMessage(1), 2000L);
        }
    }
}
