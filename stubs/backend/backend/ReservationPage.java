// Stand-in for the app's backend: the reservation page the app's ReserveNowFragment and
// BookSlotFragment load in their WebView (GET /reservation/{id}?device=mobile&lang=..., and
// &for=tag when the id is a tag whose slot is booked). The page's getBundle() hands the app what
// ReservationJsonCallback / BookSlotJsonCallback read. Not the real service.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

final class ReservationPage {
    private final Store store;

    ReservationPage(Store store) {
        this.store = store;
    }

    /** The page for an event (or a tag's slot), or 404 for an unknown id. */
    void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String html;
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String idText = ex.getRequestURI().getPath().substring("/reservation/".length());
        if (idText.endsWith("/")) idText = idText.substring(0, idText.length() - 1);
        JsonObject data = null;
        try {
            long id = Long.parseLong(idText);
            synchronized (store) {
                data = "tag".equals(query.get("for")) ? slotData(id) : eventData(id);
            }
        } catch (NumberFormatException e) {
            // not an id: no such page
        }
        if (data == null || !"GET".equals(ex.getRequestMethod())) {
            status = 404;
            html = "<!DOCTYPE html><html><body><h1>Not found</h1></body></html>";
        } else {
            html = page(data, query.getOrDefault("lang", "sr"));
        }
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject eventData(long id) {
        Store.Event e = store.events.get(id);
        if (e == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("eventId", e.id);
        o.addProperty("name", e.name);
        o.addProperty("locationName", e.locationName);
        o.addProperty("start", e.start);
        o.add("seating", seating(store.hosts.get(e.hostId)));
        return o;
    }

    /** A tag's slot: the tag must exist and have a host whose seating is offered. */
    private JsonObject slotData(long id) {
        Store.Tag t = store.tags.get(id);
        if (t == null || t.hostId == null || !store.hosts.containsKey((long) t.hostId)) return null;
        JsonObject o = new JsonObject();
        o.addProperty("tagId", t.id);
        o.addProperty("name", t.name);
        o.add("seating", seating(store.hosts.get((long) t.hostId)));
        // The form starts at tomorrow's date (server's zone), 20:00.
        LocalDate tomorrow = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(store.zone).toLocalDate().plusDays(1);
        o.addProperty("selectedDate", tomorrow.toString());
        o.addProperty("selectedTime", "20:00");
        return o;
    }

    private static JsonArray seating(Store.Host h) {
        JsonArray out = new JsonArray();
        if (h == null) return out;
        for (Store.Seating s : h.seating) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("seating_type", s.seatingType);
            out.add(o);
        }
        return out;
    }

    private static String page(JsonObject data, String lang) {
        boolean slot = data.has("tagId");
        StringBuilder options = new StringBuilder();
        for (int i = 0; i < data.getAsJsonArray("seating").size(); i++) {
            JsonObject s = data.getAsJsonArray("seating").get(i).getAsJsonObject();
            options.append("<option value=\"").append(s.get("id").getAsInt()).append("\">")
                    .append(escape(s.get("seating_type").getAsString())).append("</option>");
        }
        // The page's data as a script literal ("</" kept out of the script element).
        String json = StandInServer.GSON.toJson(data).replace("</", "<\\/");
        return "<!DOCTYPE html>\n<html lang=\"" + escape(lang) + "\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(data.get("name").getAsString()) + "</title></head><body>\n"
                + "<h1>" + escape(data.get("name").getAsString()) + "</h1>\n"
                + (data.has("locationName") ? "<p>" + escape(data.get("locationName").getAsString()) + "</p>\n" : "")
                + "<form>\n"
                + "<label>Seating <select id=\"seating\">" + options + "</select></label>\n"
                + "<label>People <input id=\"people\" type=\"number\" min=\"1\" value=\"1\"></label>\n"
                + (slot ? "<label>Date <input id=\"date\" type=\"date\" value=\"" + data.get("selectedDate").getAsString() + "\"></label>\n"
                        + "<label>Time <input id=\"time\" type=\"time\" value=\"" + data.get("selectedTime").getAsString() + "\"></label>\n" : "")
                + "<label>Special request <textarea id=\"request\"></textarea></label>\n"
                + "</form>\n"
                + "<script>\n"
                + "var PAGE = " + json + ";\n"
                + "function getBundle() {\n"
                + "  var select = document.getElementById('seating');\n"
                + "  var chosen = PAGE.seating.filter(function (s) { return String(s.id) === select.value; })[0] || null;\n"
                + "  var bundle = {\n"
                + "    specialRequest: document.getElementById('request').value,\n"
                + "    numberOfPeople: parseInt(document.getElementById('people').value, 10),\n"
                + "    seatingType: chosen\n"
                + "  };\n"
                + "  if (PAGE.eventId !== undefined) bundle.eventId = PAGE.eventId;\n"
                + "  if (PAGE.tagId !== undefined) {\n"
                + "    bundle.tagId = PAGE.tagId;\n"
                + "    bundle.selectedDate = new Date(document.getElementById('date').value + 'T00:00').getTime();\n"
                + "    bundle.selectedTime = document.getElementById('time').value;\n"
                + "  }\n"
                + "  return bundle;\n"
                + "}\n"
                + "</script>\n</body></html>\n";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}
