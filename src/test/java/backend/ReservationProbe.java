/*
 * Test helper that copies the fields of each stored reservation into an ordered map for
 * assertions, reading the server's store while holding its lock.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the stand-in server's reservations (its store is package-private) for the tests' assertions. */
public final class ReservationProbe {
    private ReservationProbe() {}

    /** The fields of every stored reservation, in creation order. */
    public static List<Map<String, Object>> all(StandInServer server) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Locks the store object while iterating, so code that also synchronizes on it cannot
        // change the reservations during the copy.
        synchronized (server.store) {
            for (Store.Reservation r : server.store.reservations.values()) {
                // LinkedHashMap keeps insertion order, so every map lists its fields in the order
                // they are put here.
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", r.id);
                m.put("userId", r.userId);
                m.put("eventId", r.eventId);
                m.put("tagId", r.tagId);
                m.put("dateTime", r.dateTime);
                m.put("status", r.status);
                m.put("checkInStatus", r.checkInStatus);
                m.put("numberOfPeople", r.numberOfPeople);
                m.put("seatingType", r.seatingType);
                m.put("additionalUserRequest", r.additionalUserRequest);
                m.put("feedback", r.feedback);
                m.put("qrContent", r.qrContent);
                m.put("cancelled", r.cancelled);
                out.add(m);
            }
        }
        // The maps are new, so changing them leaves the store alone, but the field values
        // themselves are the same objects.
        return out;
    }
}
