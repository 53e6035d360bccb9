package app.ui.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;

    /**
     * payload must match kind: a Context for 0, an Function0 for 1, and
     * the scanner's Activity (CaptureManager keeps it private) otherwise. A mismatch throws ClassCastException in
     * onClick.
     */
    public DialogClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (kind) {
            case 0: {
                Context $context = (Context) payload;
                Intrinsics.checkNotNullParameter($context, "$context");
                try {
                    $context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app")));
                } catch (ActivityNotFoundException e) {
                    $context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
                }
                break;
            } case 1: {
                Function0 $cancelAction = (Function0)payload;
                Intrinsics.checkNotNullParameter($cancelAction, "$cancelAction");
                // The cancel action runs before the dialog is dismissed.
                $cancelAction.invoke();
                dialogInterface.dismiss();
                break;
            } default: {
                android.app.Activity scannerActivity = (android.app.Activity) payload;
                scannerActivity.finish();
                break;
            }
        }
    }
}
