/*
 * Dialog button handler whose action depends on kind, with payload holding the object that action
 * needs. Kind 0 opens the app's store page, kind 1 runs a cancel callback and then closes the
 * dialog, and any other kind calls finish on the a field of the payload. Each cast on payload
 * throws if the object does not match its kind.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;

    public DialogClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (kind) {
            case 0: {
                Context $context = (Context) payload;
                og.i_2.f($context, "$context");
                try {
                    // The market: link needs an installed store app. If no activity can handle it,
                    // the same page is opened as a web URL instead.
                    $context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app")));
                } catch (ActivityNotFoundException e) {
                    $context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
                }
                break;
            } case 1: {
                ng.a_2 $cancelAction = (ng.a_2)payload;
                og.i_2.f($cancelAction, "$cancelAction");
                $cancelAction.invoke();
                // The dialog is dismissed only after the cancel callback returns. If the callback
                // throws, the dialog stays open.
                dialogInterface.dismiss();
                break;
            } default: {
                com.journeyapps.barcodescanner.b_2 scanner = (com.journeyapps.barcodescanner.b_2) payload;
                scanner.a.finish();
                break;
            }
        }
    }
}
