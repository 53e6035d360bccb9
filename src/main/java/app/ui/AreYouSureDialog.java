/*
 * Shows a confirmation dialog: it inflates a data-bound layout, puts the given message into its
 * text view, and gives the confirm and cancel buttons click listener objects that each receive
 * this dialog. The binding lives only while the view exists. It is set in onCreateView and cleared
 * in onDestroyView, and every access in between tolerates null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.databinding.AreYouSureBinding;
import app.ui.handlers.DismissClickListener;
import app.ui.handlers.ReserveNowClickListener;

import com.zalrenia.ski.R;

public final class AreYouSureDialog extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;

    public final String message;
    public final Function1<View, Unit> onConfirm;
    public AreYouSureBinding binding;

    /**
     * Stores the message and callback as given; neither is checked for null here.
     */
    public AreYouSureDialog(String message, Function1<? super View, Unit> onConfirm) {
        this.message = message;
        this.onConfirm = (Function1<View, Unit>) onConfirm;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = AreYouSureBinding.DEFAULT_FLAGS;
        // Inflated with attachToParent false, so the fragment machinery adds the returned root to
        // the container itself.
        AreYouSureBinding inflate = (AreYouSureBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.dialog_are_you_sure, container, false, null);
        binding = inflate;
        TextView messageText = binding != null ? binding.messageText : null;
        if (messageText != null) {
            messageText.setText(message);
        }
        View confirmButton = binding != null ? binding.confirmButton : null;
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new ReserveNowClickListener(1, this));
        }
        View cancelButton = binding != null ? binding.cancelButton : null;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new DismissClickListener(4, this));
        }
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the inflated views be freed while the fragment instance stays
        // alive.
        binding = null;
    }
}
