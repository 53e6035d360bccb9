// Stand-in for the ticket seller's site: the ticket page that the app's BuyTicketFragment loads in its
// WebView (GET /event/{id}, host tickets.example in the app), a plain page with the event's name, place
// and date for an event that sells tickets; any other id is 404. Not the real service.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class TicketPage {
    private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy, HH:mm", Locale.ENGLISH);
    private final Store store;

    TicketPage(Store store) {
        this.store = store;
    }

    void serve(HttpExchange ex) throws IOException {
        String idText = ex.getRequestURI().getPath().substring("/event/".length());
        if (idText.endsWith("/")) idText = idText.substring(0, idText.length() - 1);
        String html = null;
        try {
            long id = Long.parseLong(idText);
            synchronized (store) {
                Store.Event e = store.events.get(id);
                if (e != null && !e.ticketUrl.isEmpty() && "GET".equals(ex.getRequestMethod())) {
                    String name = ReservationPage.escape(e.name);
                    html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Tickets: " + name + "</title></head><body>\n"
                            + "<h1>" + name + "</h1>\n"
                            + "<p class=\"when\">" + WHEN.format(Instant.ofEpochMilli(e.start).atZone(store.zone)) + "</p>\n"
                            + "<p class=\"where\">" + ReservationPage.escape(e.locationName) + "</p>\n"
                            + "</body></html>\n";
                }
            }
        } catch (NumberFormatException e) {
            // not an id: no such page
        }
        int status = html == null ? 404 : 200;
        byte[] bytes = (html == null ? "<!DOCTYPE html><html><body><h1>Not found</h1></body></html>" : html)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
