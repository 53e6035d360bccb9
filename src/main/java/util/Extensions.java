package util;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/** Small helpers of the UI layer. */
public final class Extensions {
    private Extensions() {
    }

    /** True when the default locale is written right to left. */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
