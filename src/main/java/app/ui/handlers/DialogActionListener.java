package app.ui.handlers;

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
                og.i_2.f(this$0, "this$0");
                this$0.navigateToReservationList();
                return;
            default:
                ng.a_2 okAction = (ng.a_2) this.target1;
                int i3 = SkiFragment.DEFAULT_FLAG;
                og.i_2.f(okAction, "$okAction");
                okAction.invoke();
                dialogInterface.dismiss();
                return;
        }
    }
}
