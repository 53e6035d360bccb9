/*
 * Click handler on the reservation details screen that either fetches the device's last known
 * location or asks for fine location permission. With the permission granted, it asks the fused
 * provider for the last location and routes a successful result through an ActionConsumer to
 * LocationReceivedAction. Without it, it launches the fragment's permission request. When Android
 * reports that a rationale should be shown, it also opens a dialog whose action is
 * OpenAppSettingsAction.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;

import app.ui.listeners.ActionConsumer;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import com.zalrenia.ski.fragments.SkiFragment;

public final class LocationPermissionClickListener extends Lambda implements Function1 {

    public final ReservationDetailsFragment fragment;
    public final FusedLocationProviderClient apiClient;

    public LocationPermissionClickListener(ReservationDetailsFragment reservationDetailsFragment, FusedLocationProviderClient fusedLocationProviderClient) {
        super(1);
        this.fragment = reservationDetailsFragment;
        this.apiClient = fusedLocationProviderClient;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        boolean isGranted = ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION")
                == PackageManager.PERMISSION_GRANTED;
        if (isGranted) {
            // Only a success listener is attached, so a failed location task produces no callback
            // from this handler.
            Task client = apiClient.getLastLocation();
            LocationReceivedAction action = new LocationReceivedAction(fragment);
            final ActionConsumer consumer = new ActionConsumer(2, action);
            client.addOnSuccessListener(consumer);
        } else {
            // The request is launched before the rationale check, so one click can trigger both
            // the system prompt and the dialog.
            fragment.cameraPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
            boolean shouldShowRequestPermissionRationale =
                    fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
            // This is true after the user has denied the permission once without choosing not to
            // be asked again. On a first request it is false, so no dialog appears.
            if (shouldShowRequestPermissionRationale) {
                String title = fragment.getString(R.string.location_permission_rationale_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.locat…rmission_rationale_title)");
                String body = fragment.getString(R.string.location_permission_rationale_body);
                Intrinsics.checkNotNullExpressionValue(body, "getString(R.string.locat…ermission_rationale_body)");
                SkiFragment.showDialog(fragment, title, body, null, new OpenAppSettingsAction(fragment), 12);
            }
        }

        return Unit.INSTANCE;
    }
}
