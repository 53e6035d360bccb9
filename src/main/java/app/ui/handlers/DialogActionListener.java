/*
 * Dialog button listener that picks its action by the kind code given at construction. Kind 0
 * treats the stored object as a reservation details fragment and sends it to the reservation list.
 * Any other kind treats it as a no-argument function, runs it and then dismisses the dialog.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import com.zalrenia.ski.fragments.SkiFragment;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target1;

    public DialogActionListener(int i, Object obj) {
        this.kind = i;
        this.target1 = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ReservationDetailsFragment this$0 = (ReservationDetailsFragment) this.target1;
                int i2 = ReservationDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateToReservationList();
                return;
            default:
                int i3 = SkiFragment.DEFAULT_FLAG;
                // A target that is not a Function0 fails here with ClassCastException, so each
                // kind must be paired with the matching target type when the listener is built.
                Function0 okAction = (Function0) this.target1;
                Intrinsics.checkNotNullParameter(okAction, "$okAction");
                okAction.invoke();
                dialogInterface.dismiss();
                return;
        }
    }
}
