/*
 * Dialog button listener that performs no action on click; its body only reads a static field.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.zalrenia.ski.fragments.SkiFragment;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = SkiFragment.DEFAULT_FLAG;
    }
}
