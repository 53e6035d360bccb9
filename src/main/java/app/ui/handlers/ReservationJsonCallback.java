/*
 * Callback that receives a JSON string, reads the reservation form fields from it and asks the
 * seating view model to make the reservation, passing a handler for reservation errors and a
 * navigation to the reservation list. A payload that is not valid JSON or lacks a field is logged
 * and no reservation is made.
 */
package app.ui.handlers;

import android.webkit.ValueCallback;

import com.zalrenia.events.SeatingType;
import com.zalrenia.ski.fragments.ReserveNowFragment;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import app.viewmodels.ReservationSeatingViewModel;

public final class ReservationJsonCallback implements ValueCallback {
    public final ReserveNowFragment fragment;

    public ReservationJsonCallback(ReserveNowFragment reserveNowFragment) {
        this.fragment = reserveNowFragment;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        ReserveNowFragment reserveNowFragment = this.fragment;
        String payload = (String) obj;
        int i = ReserveNowFragment.requestCode;
        Intrinsics.checkNotNullParameter(reserveNowFragment, "this$0");
        // A null value fails this check before parsing, and that exception is outside the JSON
        // catch below.
        Intrinsics.checkNotNullExpressionValue(payload, "data");
        try {
            JSONObject payloadJson = new JSONObject(payload);
            String specialRequest = payloadJson.getString("specialRequest");
            int numberOfPeople = payloadJson.getInt("numberOfPeople");
            JSONObject seatingTypeJson = payloadJson.getJSONObject("seatingType");
            // Only the seating type's id is read; for
            // {"specialRequest":"window","numberOfPeople":2,"seatingType":{"id":3}} the call gets
            // "window", 2 and a seating type with id 3 and a null second value.
            SeatingType seatingType = new SeatingType(Integer.valueOf(seatingTypeJson.getInt("id")), null);
            ReservationSeatingViewModel viewModel = reserveNowFragment.getViewModel();
            Intrinsics.checkNotNullExpressionValue(specialRequest, "payload");
            viewModel.reserveWithListeners(specialRequest, numberOfPeople, seatingType, new ReserveNowResultHandler(reserveNowFragment), new ReserveNowOpenReservationList(reserveNowFragment));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
