// Stand-in for the app's backend (appserver.example and the other backend hosts): the in-memory
// data of the stand-in server, seeded from stubs/backend/seed.json. Not the real service.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** In-memory data of the stand-in backend. All access is synchronized on the Store by the server. */
final class Store {

    static final class Category {
        int id;
        String name;
        String imageUrl;
    }

    static final class Seating {
        int id;
        String seatingType;
    }

    static final class Host {
        long id;
        String name;
        List<Seating> seating = new ArrayList<>();
    }

    static final class Tag {
        long id;
        String name;
        String tagType = "OTHER";
        boolean quickFilter;
        boolean verified;
        boolean detailsReady;
        String profilePicUrl;
        Integer hostId;
        String verificationCode;
        int votes;
        // Details shown on the verified tag's profile (TagVerifiedUser).
        Integer ownerUserId;
        String description;
        String instagramUrl;
        String facebookUrl;
        String soundcloudUrl;
        String websiteUrl;
    }

    static final class Event {
        long id;
        String name = "";
        String description = "";
        String descriptionTranslation;
        String contactNumber = "";
        double latitude;
        double longitude;
        String locationName = "";
        long start;
        int durationMinutes = 240;
        int categoryId;
        List<Long> tagIds = new ArrayList<>();
        String recurrence;
        String action = "";
        long hostId;
        long tagId;
        String imageUrl = "";
        String thumbUrl = "";
        int isStaging;
        String ticketUrl = "";
        int sortWeight;
        String qrCode;
        int checkInMinutesBefore = 60;
        int checkInMinutesAfter = 120;
    }

    static final class User {
        int id;
        String email;
        String password;
        String firebaseId;
        String fcmToken;
        String facebookUserId;
        String googleId;
        String accountType = "anonymous";
        String name;
        String lastName;
        String phoneNumber;
        boolean phoneVerified;
        String otpCode;
        Integer yob;
        String description;
        boolean pushEnabled = true;
        boolean hasGiveAway;
        Long verifiedTagId;
        Set<Long> followedTags = new LinkedHashSet<>();
        Set<Long> followedEvents = new LinkedHashSet<>();
        Set<Long> votedTags = new LinkedHashSet<>();
        Map<Long, Boolean> quickFilters = new LinkedHashMap<>();
        /** The user's own quick-filter tags once set_quick_filters has been called; null = the default ones. */
        List<Long> quickFilterTags;

        boolean isLoggedIn() {
            return !"anonymous".equals(accountType);
        }
    }

    static final class Notification {
        int id;
        int userId;
        String title;
        String description;
        String type;
        String data;
        boolean visible = true;
        boolean read;
        long creationTimestamp;
    }

    static final class Reservation {
        int id;
        int userId;
        Long eventId;
        Long tagId;
        Long dateTime;
        String status = "Pending";
        boolean checkInStatus;
        int numberOfPeople;
        int seatingTypeId;
        String seatingType;
        String alternativeSeatingType;
        String additionalUserRequest;
        String reservationAdditionalInfo;
        String platformOrigin;
        String feedback;
        String qrContent;
        boolean arrivalConfirmed;
        boolean cancelled;
    }

    static final class Session {
        int userId;
        long expiresAt;
    }

    final ZoneId zone;
    final long startedAt;
    int pageSize = 10;
    int tagPageSize = 20;
    long accessTokenTtlMs = 3_600_000L;
    int similarTimeFrameMinutes = 120;
    double checkInRadiusMeters = 500;
    String shareLinkBase = "https://ski.page.link/event";

    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Long, Host> hosts = new LinkedHashMap<>();
    final Map<Long, Tag> tags = new LinkedHashMap<>();
    final Map<Long, Event> events = new LinkedHashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    final Map<Integer, Reservation> reservations = new LinkedHashMap<>();
    final Map<String, Session> accessTokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Map<String, Integer> resetTokens = new HashMap<>();

    private int nextUserId = 1;
    private int nextNotificationId = 1;
    private int nextReservationId = 1;
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject seed, long now) {
        this.startedAt = now;
        this.zone = seed.has("time_zone") ? ZoneId.of(seed.get("time_zone").getAsString()) : ZoneId.systemDefault();
        if (seed.has("page_size")) pageSize = seed.get("page_size").getAsInt();
        if (seed.has("tag_page_size")) tagPageSize = seed.get("tag_page_size").getAsInt();
        if (seed.has("access_token_ttl_seconds")) accessTokenTtlMs = seed.get("access_token_ttl_seconds").getAsLong() * 1000L;
        if (seed.has("similar_time_frame_minutes")) similarTimeFrameMinutes = seed.get("similar_time_frame_minutes").getAsInt();
        if (seed.has("check_in_radius_meters")) checkInRadiusMeters = seed.get("check_in_radius_meters").getAsDouble();
        if (seed.has("share_link_base")) shareLinkBase = seed.get("share_link_base").getAsString();
        String ttl = System.getProperty("ski.backend.tokenTtlSeconds");
        if (ttl != null) accessTokenTtlMs = Long.parseLong(ttl) * 1000L;

        for (JsonElement e : arr(seed, "categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.id = o.get("id").getAsInt();
            c.name = str(o, "name");
            c.imageUrl = str(o, "image_url");
            categories.put(c.id, c);
        }
        for (JsonElement e : arr(seed, "hosts")) {
            JsonObject o = e.getAsJsonObject();
            Host h = new Host();
            h.id = o.get("id").getAsLong();
            h.name = str(o, "name");
            for (JsonElement s : arr(o, "seating")) {
                Seating seating = new Seating();
                seating.id = s.getAsJsonObject().get("id").getAsInt();
                seating.seatingType = str(s.getAsJsonObject(), "seating_type");
                h.seating.add(seating);
            }
            hosts.put(h.id, h);
        }
        for (JsonElement e : arr(seed, "tags")) {
            JsonObject o = e.getAsJsonObject();
            Tag t = new Tag();
            t.id = o.get("id").getAsLong();
            t.name = str(o, "name");
            if (o.has("tag_type")) t.tagType = str(o, "tag_type");
            t.quickFilter = bool(o, "quick_filter");
            t.verified = bool(o, "is_verified");
            t.detailsReady = bool(o, "tag_details_ready");
            t.profilePicUrl = str(o, "profile_pic_url");
            t.hostId = o.has("host_id") ? o.get("host_id").getAsInt() : null;
            t.verificationCode = str(o, "verification_code");
            t.description = str(o, "description");
            t.instagramUrl = str(o, "instagram_url");
            t.facebookUrl = str(o, "facebook_url");
            t.soundcloudUrl = str(o, "soundcloud_url");
            t.websiteUrl = str(o, "website_url");
            tags.put(t.id, t);
        }
        for (JsonElement e : arr(seed, "events")) {
            JsonObject o = e.getAsJsonObject();
            Event ev = new Event();
            ev.id = o.get("id").getAsLong();
            ev.name = strOr(o, "name", "");
            ev.description = strOr(o, "description", "");
            ev.descriptionTranslation = str(o, "description_translation");
            ev.contactNumber = strOr(o, "contact_number", "");
            ev.latitude = o.get("latitude").getAsDouble();
            ev.longitude = o.get("longitude").getAsDouble();
            ev.locationName = strOr(o, "location_name", "");
            ev.start = o.has("start_timestamp") ? o.get("start_timestamp").getAsLong() : when(str(o, "when"));
            if (o.has("duration_minutes")) ev.durationMinutes = o.get("duration_minutes").getAsInt();
            ev.categoryId = o.get("category_id").getAsInt();
            for (JsonElement t : arr(o, "tag_ids")) ev.tagIds.add(t.getAsLong());
            ev.recurrence = str(o, "recurrence");
            ev.action = strOr(o, "action", "");
            ev.hostId = o.has("host_id") ? o.get("host_id").getAsLong() : 0L;
            ev.tagId = o.has("tag_id") ? o.get("tag_id").getAsLong() : 0L;
            ev.imageUrl = strOr(o, "image_url", "");
            ev.thumbUrl = strOr(o, "thumb_url", "");
            ev.isStaging = o.has("isStaging") ? o.get("isStaging").getAsInt() : 0;
            ev.ticketUrl = strOr(o, "ticket_url", "");
            ev.sortWeight = o.has("sortWeight") ? o.get("sortWeight").getAsInt() : 0;
            ev.qrCode = str(o, "qr_code");
            if (o.has("check_in_minutes_before")) ev.checkInMinutesBefore = o.get("check_in_minutes_before").getAsInt();
            if (o.has("check_in_minutes_after")) ev.checkInMinutesAfter = o.get("check_in_minutes_after").getAsInt();
            events.put(ev.id, ev);
        }
        for (JsonElement e : arr(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            nextUserId = Math.max(nextUserId, u.id + 1);
            u.email = str(o, "email");
            u.password = str(o, "password");
            u.accountType = strOr(o, "account_type", u.email != null ? "email" : "anonymous");
            u.name = str(o, "name");
            u.lastName = str(o, "last_name");
            u.phoneNumber = str(o, "phone_number");
            u.phoneVerified = bool(o, "phone_verified");
            u.yob = o.has("yob") ? o.get("yob").getAsInt() : null;
            u.description = str(o, "description");
            u.hasGiveAway = bool(o, "has_give_away");
            u.verifiedTagId = o.has("verified_tag_id") ? o.get("verified_tag_id").getAsLong() : null;
            if (u.verifiedTagId != null && tags.containsKey(u.verifiedTagId)) {
                tags.get(u.verifiedTagId).ownerUserId = u.id;
                tags.get(u.verifiedTagId).verified = true;
            }
            for (JsonElement t : arr(o, "followed_tags")) u.followedTags.add(t.getAsLong());
            for (JsonElement t : arr(o, "followed_events")) u.followedEvents.add(t.getAsLong());
            for (JsonElement t : arr(o, "active_quick_filters")) u.quickFilters.put(t.getAsLong(), true);
            users.put(u.id, u);
        }
        for (JsonElement e : arr(seed, "reservations")) {
            JsonObject o = e.getAsJsonObject();
            Reservation r = new Reservation();
            r.id = o.get("id").getAsInt();
            nextReservationId = Math.max(nextReservationId, r.id + 1);
            r.userId = o.get("user_id").getAsInt();
            r.eventId = o.has("event_id") ? o.get("event_id").getAsLong() : null;
            r.tagId = o.has("tag_id") ? o.get("tag_id").getAsLong() : null;
            r.dateTime = o.has("when") ? Long.valueOf(when(str(o, "when"))) : null;
            r.status = strOr(o, "status", "Pending");
            r.checkInStatus = bool(o, "check_in_status");
            r.numberOfPeople = o.has("number_of_people") ? o.get("number_of_people").getAsInt() : 1;
            r.seatingTypeId = o.has("type_of_seating_id") ? o.get("type_of_seating_id").getAsInt() : 0;
            r.seatingType = seatingName(r, r.seatingTypeId);
            r.alternativeSeatingType = str(o, "alternative_seating_type");
            r.additionalUserRequest = str(o, "additional_user_request");
            r.reservationAdditionalInfo = str(o, "reservation_additional_info");
            r.platformOrigin = strOr(o, "platform_origin", "android");
            reservations.put(r.id, r);
        }
        for (JsonElement e : arr(seed, "notifications")) {
            JsonObject o = e.getAsJsonObject();
            Notification n = new Notification();
            n.id = nextNotificationId++;
            n.userId = o.get("user_id").getAsInt();
            n.title = str(o, "title");
            n.description = str(o, "description");
            n.type = str(o, "type");
            n.data = str(o, "data");
            n.visible = !o.has("visible") || o.get("visible").getAsBoolean();
            n.read = bool(o, "read");
            long minutesAgo = o.has("minutes_ago") ? o.get("minutes_ago").getAsLong() : 0L;
            n.creationTimestamp = now - minutesAgo * 60_000L;
            notifications.add(n);
        }
    }

    static Store load() {
        try {
            String path = System.getProperty("ski.backend.seed", "stubs/backend/seed.json");
            Path file = Path.of(path);
            if (Files.isRegularFile(file)) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return new Store(JsonParser.parseReader(r).getAsJsonObject(), System.currentTimeMillis());
                }
            }
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                if (in == null) {
                    throw new IllegalStateException("seed data not found at " + file.toAbsolutePath() + " nor as resource /seed.json");
                }
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new Store(JsonParser.parseReader(r).getAsJsonObject(), System.currentTimeMillis());
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read seed data", e);
        }
    }

    // ---------------------------------------------------------------- time

    /**
     * Seed times relative to when the server starts, so date filters always have data:
     * "+3h", "-2h", "today 21:00", "tomorrow 20:00", "+4d 19:30", "-1d 20:00", "friday 22:00"
     * (this or the next Friday), "saturday 21:00".
     */
    long when(String spec) {
        if (spec == null) return startedAt;
        spec = spec.trim().toLowerCase();
        ZonedDateTime now = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(startedAt), zone);
        if (spec.matches("[+-]\\d+h")) {
            return startedAt + Long.parseLong(spec.substring(0, spec.length() - 1)) * 3_600_000L;
        }
        String[] parts = spec.split("\\s+");
        LocalTime time = parts.length > 1 ? LocalTime.parse(parts[1]) : LocalTime.of(20, 0);
        LocalDate day = now.toLocalDate();
        switch (parts[0]) {
            case "today": break;
            case "tomorrow": day = day.plusDays(1); break;
            case "friday": day = day.with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY)); break;
            case "saturday": day = day.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)); break;
            default:
                if (parts[0].matches("[+-]\\d+d")) {
                    day = day.plusDays(Long.parseLong(parts[0].substring(0, parts[0].length() - 1)));
                } else {
                    throw new IllegalArgumentException("bad time in seed: " + spec);
                }
        }
        return LocalDateTime.of(day, time).atZone(zone).toInstant().toEpochMilli();
    }

    LocalDate dayOf(long ms) {
        return java.time.Instant.ofEpochMilli(ms).atZone(zone).toLocalDate();
    }

    // ---------------------------------------------------------------- users and tokens

    User newUser() {
        User u = new User();
        u.id = nextUserId++;
        users.put(u.id, u);
        return u;
    }

    String[] issueTokens(User u, long now) {
        String access = "at-" + hex(24);
        String refresh = "rt-" + hex(24);
        Session s = new Session();
        s.userId = u.id;
        s.expiresAt = now + accessTokenTtlMs;
        accessTokens.put(access, s);
        refreshTokens.put(refresh, u.id);
        return new String[] { access, refresh };
    }

    /** The user holding a live access token, or null when the token is unknown or expired. */
    User userForAccessToken(String token, long now) {
        Session s = token == null ? null : accessTokens.get(token);
        if (s == null || s.expiresAt <= now) return null;
        return users.get(s.userId);
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newOtpCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    // ---------------------------------------------------------------- notifications and reservations

    Notification addNotification(int userId, String type, String title, String description, String data, long now) {
        Notification n = new Notification();
        n.id = nextNotificationId++;
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.description = description;
        n.data = data;
        n.creationTimestamp = now;
        notifications.add(n);
        return n;
    }

    Reservation newReservation(int userId) {
        Reservation r = new Reservation();
        r.id = nextReservationId++;
        r.userId = userId;
        reservations.put(r.id, r);
        return r;
    }

    /** The host whose seating a reservation uses: the event's host, or the host of a slot's tag. */
    Host hostOf(Reservation r) {
        if (r.eventId != null && events.containsKey(r.eventId)) return hosts.get(events.get(r.eventId).hostId);
        if (r.tagId != null && tags.containsKey(r.tagId) && tags.get(r.tagId).hostId != null) {
            return hosts.get((long) tags.get(r.tagId).hostId);
        }
        return null;
    }

    String seatingName(Reservation r, int seatingId) {
        Host h = hostOf(r);
        if (h == null) return null;
        for (Seating s : h.seating) if (s.id == seatingId) return s.seatingType;
        return null;
    }

    /** Start time of what a reservation is for: the event's start, or the slot's date_time. */
    long startOf(Reservation r) {
        if (r.eventId != null && events.containsKey(r.eventId)) return events.get(r.eventId).start;
        return r.dateTime != null ? r.dateTime : 0L;
    }

    // ---------------------------------------------------------------- seed helpers

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String strOr(JsonObject o, String key, String fallback) {
        String s = str(o, key);
        return s != null ? s : fallback;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }
}
