package app.ui.handlers;

import android.content.pm.PackageManager;
import android.view.View;

import app.ui.listeners.ActionConsumer;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import com.zalrenia.ski.fragments.SkiFragment;

/**
 * Click handler for location. With fine-location permission it requests a location. Without it, it
 * calls the permission launcher and may show a rationale dialog.
 */
public final class LocationPermissionClickListener extends og.k_2 implements ng.l_2 {

    public final ReservationDetailsFragment fragment;
    public final r7.a_2 apiClient;

    public LocationPermissionClickListener(ReservationDetailsFragment reservationDetailsFragment, m7.b_2 fusedLocationProviderClient) {
        super(1);
        this.fragment = reservationDetailsFragment;
        this.apiClient = fusedLocationProviderClient;
    }

    @Override
    public Object invoke(Object o) {
        og.i_2.f((View) o, "it");
        // Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone counts as not
        // granted.
        boolean isGranted = r0.a_2.a(fragment.i0(), "android.permission.ACCESS_FINE_LOCATION")
                == PackageManager.PERMISSION_GRANTED;
        if (isGranted) {
            s6.c_2 task = (m7.b_2) apiClient;
            t6.l_2.a_2 builder = new t6.l_2.a_2();
            builder.a = og.b0_2.B;
            builder.d = 2414;
            a8.z_2 client = task.b(0, builder.a());
            LocationReceivedAction action = new LocationReceivedAction(fragment);
            // The result is handed to LocationReceivedAction for this fragment.
            final ActionConsumer consumer = new ActionConsumer(2, action);
            client.f(consumer);
        } else {
            // The launcher is called on every click without permission, before the rationale check
            // runs.
            fragment.cameraPermissionLauncher.a("android.permission.ACCESS_FINE_LOCATION");
            androidx.fragment.app.a0_2 parent = fragment.S;
            boolean shouldShowRequestPermissionRationale =
                    parent != null && parent.d0();
            // A null parent counts as no rationale, so then no dialog is shown.
            if (shouldShowRequestPermissionRationale) {
                String title = fragment.u(R.string.location_permission_rationale_title);
                og.i_2.e(title, "getString(R.string.locat…rmission_rationale_title)");
                String body = fragment.u(R.string.location_permission_rationale_body);
                og.i_2.e(body, "getString(R.string.locat…ermission_rationale_body)");
                // Passes OpenAppSettingsAction as the dialog action with flag 12, the same value
                // the other action dialogs use.
                SkiFragment.showDialog(fragment, title, body, null, new OpenAppSettingsAction(fragment), 12);
            }
        }

        return cg.x_2.a;
    }
}
