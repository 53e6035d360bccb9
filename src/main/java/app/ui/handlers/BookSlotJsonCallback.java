/*
 * Turns a JSON string delivered to this value callback into a seat reservation and submits it
 * through the book-slot fragment's view model. It reads specialRequest, numberOfPeople,
 * seatingType.id, selectedTime and selectedDate, and the fragment merges the date and time into
 * one epoch-millisecond value. It then calls reserve with the fragment's tag id and with error and
 * success handlers bound to the same fragment.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.ValueCallback;

import com.zalrenia.events.SeatingType;
import com.zalrenia.ski.fragments.BookSlotFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.viewmodels.ReservationSeatingViewModel;

public final class BookSlotJsonCallback implements ValueCallback<Object> {
    public final BookSlotFragment fragment;

    public BookSlotJsonCallback(BookSlotFragment bookSlotFragment) {
        this.fragment = bookSlotFragment;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        BookSlotFragment bookSlotFragment = this.fragment;
        // The cast assumes the delivered value is a String; any other type throws
        // ClassCastException before any parsing starts.
        String data = (String) obj;
        int bookSlotInit = BookSlotFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(bookSlotFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(data, "data");
        // A missing key or a wrong value type makes a getter throw JSONException, which is only
        // printed, so no reservation is sent.
        try {
            JSONObject jsonObject = new JSONObject(data);
            String specialRequest = jsonObject.getString("specialRequest");
            int numberOfPeople = jsonObject.getInt("numberOfPeople");
            JSONObject seatingTypeJson = jsonObject.getJSONObject("seatingType");
            // Only the numeric id is taken from the nested seatingType object; the second
            // constructor argument is passed as null.
            SeatingType seatingType = new SeatingType(Integer.valueOf(seatingTypeJson.getInt("id")), null);
            String selectedTime = jsonObject.getString("selectedTime");
            Intrinsics.checkNotNullExpressionValue(selectedTime, "jsonObject.getString(\"selectedTime\")");
            long selectedDate = jsonObject.getLong("selectedDate");
            ReservationSeatingViewModel reservationSeatingViewModel = bookSlotFragment.getViewModel().getValue();
            Intrinsics.checkNotNullExpressionValue(specialRequest, "payload");
            long millisAtTime = BookSlotFragment.toMillisAtTime(selectedDate, selectedTime);
            Long tagId = bookSlotFragment.getTagId();
            // The tag id is a Long but reserve takes an int, so the cast keeps only the low 32
            // bits. A null tag id throws IllegalStateException, which is not caught because the
            // catch handles only JSONException.
            if (tagId != null) {
                reservationSeatingViewModel.reserve(specialRequest, numberOfPeople, seatingType, millisAtTime, (int) tagId.longValue(), new ReservationErrorHandler(bookSlotFragment), new NavigateToReservationsAction(bookSlotFragment));
            } else {
                throw new IllegalStateException("tagId is null");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
