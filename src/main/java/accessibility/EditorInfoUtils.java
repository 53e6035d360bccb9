/*
 * Passes text to an EditorInfo as initial surrounding text, starting at offset zero.
 */
package accessibility;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoUtils {
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
