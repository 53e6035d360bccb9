// Stand-in for the app's backend (appserver.example, api.service.example, backend.example and
// appserver.eventhost.example): a small HTTP server on this machine that answers the paths the app
// calls (/api/v1/...) from in-memory data seeded from stubs/backend/seed.json. Not the real service.
//
// Start: java -cp <classes>:gson-2.11.0.jar backend.StandInServer [port]   (default port 18080)
// Seed file: system property ski.backend.seed (default stubs/backend/seed.json, else resource /seed.json).
// Access-token lifetime: seed "access_token_ttl_seconds" or system property ski.backend.tokenTtlSeconds.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** An error answer: HTTP status plus the ResponseError body {"category", "message"}. */
    static final class ApiError extends Exception {
        final int status;
        final String category;

        ApiError(int status, String category, String message) {
            super(message);
            this.status = status;
            this.category = category;
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method;
        String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        JsonElement body;
        Store.User user;
        String language = "en";
        long now;

        String param(String name) {
            List<String> v = query.get(name);
            if (v != null && !v.isEmpty()) return v.get(0);
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has(name)
                    && !body.getAsJsonObject().get(name).isJsonNull()) {
                return body.getAsJsonObject().get(name).getAsString();
            }
            return null;
        }

        List<String> params(String name) {
            List<String> v = query.get(name);
            return v != null ? v : List.of();
        }

        JsonObject obj() throws ApiError {
            if (body == null || !body.isJsonObject()) throw new ApiError(400, "UnknownError", "BadRequest");
            return body.getAsJsonObject();
        }
    }

    interface Handler {
        JsonElement handle(Req r) throws ApiError;
    }

    private static final class Route {
        final boolean authorized;
        final Handler handler;

        Route(boolean authorized, Handler handler) {
            this.authorized = authorized;
            this.handler = handler;
        }
    }

    /** One request as the server received it, with its answer (kept for tests and manual trials). */
    public static final class Received {
        public final String method;
        public final String path;
        public final String query;
        public final String authorization;
        public final String languageCode;
        public final String contentType;
        public final String body;
        public final int status;
        public final String answer;

        Received(String method, String path, String query, String authorization, String languageCode,
                 String contentType, String body, int status, String answer) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.authorization = authorization;
            this.languageCode = languageCode;
            this.contentType = contentType;
            this.body = body;
            this.status = status;
            this.answer = answer;
        }

        @Override
        public String toString() {
            return method + " " + path + (query != null ? "?" + query : "") + " [" + authorization + ", "
                    + languageCode + "] " + body + " -> " + status + " " + answer;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    final Store store;
    final Api api;

    private StandInServer(int port, Store store) throws IOException {
        this.store = store;
        this.api = new Api(store);
        api.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        // The reservation page the app opens in a WebView (an HTML page, not the JSON API).
        server.createContext("/reservation/", new ReservationPage(store)::serve);
        // The ticket page of an event that sells tickets (its ticket URL's path).
        server.createContext("/event/", new TicketPage(store)::serve);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) with a fresh copy of the seed data. */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port, Store.load());
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the value for the system property ski.backend.url. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Every request received so far, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StandInServer s = start(port);
        System.out.println("stand-in backend listening on " + s.url() + " (seed: "
                + System.getProperty("ski.backend.seed", "stubs/backend/seed.json") + ")");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------ hooks for tests and manual trials
    // (what the real backend's operators or mail/SMS would do)

    /** Makes every access token handed out so far stale, so the next call is answered with 401 AccessTokenExpired. */
    public void expireAccessTokens() {
        synchronized (store) {
            for (Store.Session s : store.accessTokens.values()) s.expiresAt = 0L;
        }
    }

    /** The one-time code last "sent by SMS" to the user with this e-mail, or null. */
    public String otpCodeFor(String email) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            return u != null ? u.otpCode : null;
        }
    }

    /** The password-reset token last "sent by e-mail" to this address, or null. */
    public String resetTokenFor(String email) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            if (u == null) return null;
            String token = null;
            for (Map.Entry<String, Integer> e : store.resetTokens.entrySet()) {
                if (e.getValue() == u.id) token = e.getKey();
            }
            return token;
        }
    }

    /** The host's decision on a reservation (Accepted, Rejected, UserActionRequired); notifies the user. */
    public void setReservationStatus(int reservationId, String status, String alternativeSeatingType) {
        synchronized (store) {
            try {
                api.hostDecision(reservationId, status, alternativeSeatingType, System.currentTimeMillis());
            } catch (ApiError e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }
    }

    /** The ids of the tags the user with this e-mail follows (empty for an unknown user). */
    public java.util.Set<Long> followedTagsOf(String email) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            return u != null ? new java.util.LinkedHashSet<>(u.followedTags) : java.util.Collections.emptySet();
        }
    }

    /** The ids of the events the user with this e-mail follows (empty for an unknown user). */
    public java.util.Set<Long> followedEventsOf(String email) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            return u != null ? new java.util.LinkedHashSet<>(u.followedEvents) : java.util.Collections.emptySet();
        }
    }

    /** How many votes the tag has had. */
    public int tagVotes(long tagId) {
        synchronized (store) {
            Store.Tag t = store.tags.get(tagId);
            return t != null ? t.votes : 0;
        }
    }

    // ------------------------------------------------------------ routing

    void route(String path, boolean authorized, Handler handler) {
        routes.put(path, new Route(authorized, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        String text = null;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            r.now = System.currentTimeMillis();
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            byte[] raw = ex.getRequestBody().readAllBytes();
            text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    r.body = JsonParser.parseString(text);
                } catch (JsonParseException e) {
                    throw new ApiError(400, "UnknownError", "BadRequest");
                }
            }
            String lang = ex.getRequestHeaders().getFirst("X-Language-Code");
            if (lang != null && !lang.isBlank()) r.language = lang;
            String path = r.path.endsWith("/") && r.path.length() > 1 ? r.path.substring(0, r.path.length() - 1) : r.path;
            Route route = routes.get(path);
            if (route == null) throw new ApiError(404, "UnknownError", "NoSuchEndpoint");
            JsonElement result;
            synchronized (store) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                r.user = store.userForAccessToken(token, r.now);
                if (route.authorized && r.user == null) {
                    // The app refreshes its tokens on exactly this answer.
                    throw new ApiError(401, "AuthError", "AccessTokenExpired");
                }
                result = route.handler.handle(r);
            }
            out = GSON.toJson(result);
        } catch (ApiError e) {
            status = e.status;
            JsonObject err = new JsonObject();
            err.addProperty("category", e.category);
            err.addProperty("message", e.getMessage());
            out = GSON.toJson(err);
        } catch (RuntimeException e) {
            status = 500;
            JsonObject err = new JsonObject();
            err.addProperty("category", "UnknownError");
            err.addProperty("message", String.valueOf(e));
            out = GSON.toJson(err);
            e.printStackTrace();
        }
        received.add(new Received(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(),
                ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("X-Language-Code"),
                ex.getRequestHeaders().getFirst("Content-Type"), text, status, out));
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }
}
