/*
 * No-argument action that opens the system application details settings for this app from the
 * reservation details screen. It builds a package URI from a fixed package name and starts the
 * settings activity with an added intent flag.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;

import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAppSettingsAction extends Lambda implements Function0 {
    public final ReservationDetailsFragment fragment;

    public OpenAppSettingsAction(ReservationDetailsFragment reservationDetailsFragment) {
        super(0);
        this.fragment = reservationDetailsFragment;
    }

    @Override
    public final Object invoke() {
        ReservationDetailsFragment reservationDetailsFragment = fragment;
        // The package name is fixed here, so it must match the installed application id or a
        // different app's settings page, or none, is targeted.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", "com.zalrenia.ski", null));
        intent.addFlags(268435456);
        reservationDetailsFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
