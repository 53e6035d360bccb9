/*
 * Picks a flash mode from the camera's supported list and writes it into Camera.Parameters only
 * when it differs from the current one.
 */
package app.camera;

import android.hardware.Camera;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class FlashModes {
    public static final int zero = 0;

    static {
        Pattern.compile(";");
    }

    /**
     * Returns the first desired mode, in the caller's order of preference, that appears in the
     * supported list; a null list or no match gives null.
     */
    public static String findSupportedMode(List<String> supportedModes, String... desiredModes) {
        Arrays.toString(desiredModes);
        Objects.toString(supportedModes);
        if (supportedModes != null) {
            for (String desiredMode : desiredModes) {
                if (supportedModes.contains(desiredMode)) {
                    return desiredMode;
                }
            }
        }
        return null;
    }

    public static void applyFlashMode(android.hardware.Camera.Parameters parameters, boolean enabled) {
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        String flashModeToUse = null;
        if (enabled) {
            // Torch is preferred over on. If neither is supported the mode stays null and the
            // parameters are left as they are.
            flashModeToUse =
                    findSupportedMode(supportedFlashModes, Camera.Parameters.FLASH_MODE_TORCH,
                                    Camera.Parameters.FLASH_MODE_ON);
        } else {
            flashModeToUse =
                    findSupportedMode(supportedFlashModes, Camera.Parameters.FLASH_MODE_OFF);
        }
        if (flashModeToUse != null && !flashModeToUse.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(flashModeToUse);
        }
    }
}
