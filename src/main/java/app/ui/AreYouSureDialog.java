package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import app.databinding.AreYouSureBinding;
import app.ui.handlers.DismissClickListener;
import app.ui.handlers.ReserveNowClickListener;

import cg.x_2;

import com.zalrenia.ski.R;

import ng.l_2;

import og.i_2;

/**
 * Confirmation dialog with a message and confirm and cancel buttons. binding is only set while the
 * view exists, so every view lookup checks it for null.
 */
public final class AreYouSureDialog extends n_2 {

    public static final int DEFAULT_VALUE = 0;

    public final String message;
    public final l_2<View, x_2> onConfirm;
    public AreYouSureBinding binding;

    public AreYouSureDialog(String message, l_2<? super View, x_2> onConfirm) {
        this.message = message;
        this.onConfirm = (l_2<View, x_2>) onConfirm;
    }

    /**
     * Inflates the layout, shows the message and wires both buttons. Views are read through
     * binding, which K clears, so each access is guarded.
     */
    @Override
    public final View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.f(inflater, "inflater");
        int i = AreYouSureBinding.DEFAULT_FLAGS;
        AreYouSureBinding inflate = (AreYouSureBinding) androidx.databinding.c_2.a(inflater,
                R.layout.dialog_are_you_sure, container, true, null);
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
        return binding != null ? binding.B : null;
    }

    /**
     * Clears binding after super.K() so the dialog holds no inflated views once K has run.
     */
    @Override
    public final void K() {
        super.K();
        binding = null;
    }
}
