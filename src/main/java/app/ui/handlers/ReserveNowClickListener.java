/*
 * Click listener shared by two screens and chosen by the kind code. Kind 0 belongs to the
 * reserve-now form. It checks the number of people field and the selected seating type, showing an
 * error dialog for whichever is missing. When both are present, it asks the seating view model to
 * reserve, with an error function and a navigation function as listeners. Any other kind treats
 * the owner as an AreYouSureDialog, passes the clicked view to its confirm callback and then
 * dismisses the dialog.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.viewmodels.ReservationSeatingViewModel;
import com.zalrenia.events.SeatingType;
import ui.SeatingTypeAdapter;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReserveNowFragmentForDebug;
import com.zalrenia.ski.fragments.SkiFragment;
import app.databinding.FormBindingBase;
import app.ui.AreYouSureDialog;

public final class ReserveNowClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment owner;

    public ReserveNowClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                // The owner is cast to the reserve-now fragment, so kind 0 must be paired with
                // that fragment and any other kind with an AreYouSureDialog.
                ReserveNowFragmentForDebug this$0 = (ReserveNowFragmentForDebug) this.owner;
                int i3 = ReserveNowFragmentForDebug.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FormBindingBase formBindingBase = this$0.binding;
                if (formBindingBase != null) {
                    CharSequence text = formBindingBase.numberOfPeopleInput.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "binding.numberOfPeopleInput.text");
                    // An empty field stops the click with a dialog before any parsing, so parseInt
                    // below never sees empty text.
                    if (text.length() == 0) {
                        String string2 = this$0.getString(R.string.error);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error)");
                        String string3 = this$0.getString(R.string.number_of_people_not_specified);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.number_of_people_not_specified)");
                        SkiFragment.showDialog(this$0, string2, string3, null, null, 28);
                        return;
                    }
                    FormBindingBase formBindingBase2 = this$0.binding;
                    if (formBindingBase2 != null) {
                        int parseInt = Integer.parseInt(formBindingBase2.numberOfPeopleInput.getText().toString());
                        SeatingTypeAdapter seatingTypeAdapter = this$0.seatingTypeAdapter;
                        if (seatingTypeAdapter != null) {
                            // A selectedPosition of -1 means nothing is selected and yields null;
                            // for example, position 2 picks the third seating type in the
                            // adapter's list.
                            int i4 = seatingTypeAdapter.selectedPosition;
                            SeatingType seatingType = i4 != -1 ? seatingTypeAdapter.seatingTypes.get(i4) : null;
                            if (seatingType != null) {
                                ReservationSeatingViewModel reservationSeatingViewModel = this$0.getReserveNowViewModel();
                                // The reservation result comes back through these two function
                                // references: errors open the dialog built by displayErrorMessage,
                                // and success navigates to the reservation list.
                                ReservationErrorFunction reservationErrorFunction = new ReservationErrorFunction(this$0);
                                NavigateToReservationsFunction navigateToReservationsFunction = new NavigateToReservationsFunction(this$0);
                                reservationSeatingViewModel.reserveWithListeners("random payload shit", parseInt, seatingType, reservationErrorFunction, navigateToReservationsFunction);
                                return;
                            }
                            String string4 = this$0.getString(R.string.error);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.error)");
                            String string5 = this$0.getString(R.string.reservation_type_not_selected);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.reservation_type_not_selected)");
                            SkiFragment.showDialog(this$0, string4, string5, null, null, 28);
                            return;
                        }
                        // The adapter and the binding must be set up before clicks arrive;
                        // otherwise an uninitialized-property exception names the missing one.
                        Intrinsics.throwUninitializedPropertyAccessException("seatingTypeAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                AreYouSureDialog this$02 = (AreYouSureDialog) this.owner;
                int i5 = AreYouSureDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The confirm callback runs with the clicked view while the dialog is still
                // showing, and dismissal follows it.
                Function1<View, Unit> onConfirm = this$02.onConfirm;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                onConfirm.invoke(view);
                this$02.dismiss();
                return;
        }
    }
}
