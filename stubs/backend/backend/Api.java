// Stand-in for the app's backend: the endpoints the app calls, answered from the in-memory data
// in Store. Paths, query parameters and JSON keys follow the app's request and response models
// (com.zalrenia.common, com.example.networking, com.zalrenia.events). Not the real service.
package backend;

import backend.StandInServer.ApiError;
import backend.StandInServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

final class Api {
    private static final String V1 = "/api/v1/";
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9][0-9 /-]{5,18}[0-9]$");
    private static final long DAY_MS = 86_400_000L;

    private final Store store;

    Api(Store store) {
        this.store = store;
    }

    void register(StandInServer s) {
        // auth (no Authorization header)
        s.route(V1 + "auth/register", false, this::authRegister);
        s.route(V1 + "auth/refresh_token", false, this::authRefresh);
        // users
        s.route(V1 + "users/get_user", true, r -> userJson(r.user));
        s.route(V1 + "users/is_logged_in", true, r -> new JsonPrimitive(r.user.isLoggedIn()));
        s.route(V1 + "users/is_user_verified", true, r -> new JsonPrimitive(r.user.verifiedTagId != null));
        s.route(V1 + "users/is_eligible_for_reservation", true, this::isEligible);
        s.route(V1 + "users/email_password_login", true, this::emailLogin);
        s.route(V1 + "users/register_email", true, this::registerEmail);
        s.route(V1 + "users/register_facebook", true, this::registerFacebook);
        s.route(V1 + "users/register_google", true, this::registerGoogle);
        s.route(V1 + "users/resend_otp_code", true, this::resendOtp);
        s.route(V1 + "users/verify_phone", true, this::verifyPhone);
        s.route(V1 + "users/set_fcm_token", true, this::setFcmToken);
        s.route(V1 + "users/notifications", true, this::notifications);
        s.route(V1 + "users/notifications/mark_all_as_read", true, this::markAllAsRead);
        s.route(V1 + "users/confirm_reset_password", true, this::confirmResetPassword);
        s.route(V1 + "users/forgot_password", true, this::forgotPassword);
        s.route(V1 + "users/add_additional_information", true, this::addAdditionalInformation);
        s.route(V1 + "users/toggle_push_notifications", true, this::togglePush);
        // tags
        s.route(V1 + "tags", true, this::tagsPage);
        s.route(V1 + "tags/get_quick_filter_tags", true, r -> quickFilters(r.user));
        s.route(V1 + "tags/set_quick_filters", true, this::setQuickFilters);
        s.route(V1 + "tags/search", true, this::tagsSearch);
        s.route(V1 + "tags/search_tags_simple", true, this::tagsSearchSimple);
        s.route(V1 + "tags/tag_can_user_vote", true, this::tagCanUserVote);
        s.route(V1 + "tags/tag_vote", true, this::tagVote);
        s.route(V1 + "tags/subscribed", true, this::tagsSubscribed);
        s.route(V1 + "tags/specific", true, this::tagsSpecific);
        s.route(V1 + "tags/subscribe", true, r -> followTag(r, true));
        s.route(V1 + "tags/unsubscribe", true, r -> followTag(r, false));
        s.route(V1 + "tags/get_verified_tag_details", true, this::verifiedTagDetails);
        s.route(V1 + "tags/get_tag_details_for_verified_user", true, this::tagDetailsForVerifiedUser);
        s.route(V1 + "tags/tag_add_details", true, this::tagAddDetails);
        s.route(V1 + "tags/tag_verify", true, this::tagVerify);
        // events and categories
        s.route(V1 + "events/tailored", true, this::eventsTailored);
        s.route(V1 + "events/map", true, this::eventsMap);
        s.route(V1 + "events/search", true, this::eventsSearch);
        s.route(V1 + "events/by_tag", true, this::eventsByTag);
        s.route(V1 + "events/specific", true, r -> eventJson(event(r, "eventId")));
        s.route(V1 + "events/specific/multiple", true, this::eventsMultiple);
        s.route(V1 + "events/get_share_event_link", true, this::shareLink);
        s.route(V1 + "events/is_subscribed", true, this::eventIsSubscribed);
        s.route(V1 + "events/subscribe", true, r -> followEvent(r, true));
        s.route(V1 + "events/unsubscribe", true, r -> followEvent(r, false));
        s.route(V1 + "categories", true, this::categories);
        // reservations
        s.route(V1 + "reservations/user_reservations", true, this::userReservations);
        s.route(V1 + "reservations/get_reservation_for_event_id", true, this::reservationForEvent);
        s.route(V1 + "reservations/specific", true, r -> reservationJson(reservation(r, "id")));
        s.route(V1 + "reservations/check_in_enabled_duration", true, this::checkInDuration);
        s.route(V1 + "reservations/create", true, this::createReservation);
        s.route(V1 + "reservations/create_slot", true, this::createSlotReservation);
        s.route(V1 + "reservations/set_check_in_status", true, this::setCheckInStatus);
        s.route(V1 + "reservations/get_qr_code_status", true, this::qrCodeStatus);
        s.route(V1 + "reservations/set_qr_code", true, this::setQrCode);
        s.route(V1 + "reservations/submit_user_feedback", true, this::submitFeedback);
        s.route(V1 + "reservations/cancel_reservation", true, this::cancelReservation);
        s.route(V1 + "reservations/accept_alternative_offer", true, this::acceptAlternative);
        s.route(V1 + "reservations/confirm_arrival", true, this::confirmArrival);
        s.route(V1 + "reservations/get_seating_for_host", true, this::seatingForHost);
        // the operator's side, for trying things by hand (see StandInServer's public methods)
        s.route("/stand-in/reservations/set_status", false, r -> {
            hostDecision(intParam(r, "id"), required(r, "status"), r.param("alternative_seating_type"), r.now);
            return reservationJson(store.reservations.get(intParam(r, "id")));
        });
        s.route("/stand-in/expire_tokens", false, r -> {
            for (Store.Session x : store.accessTokens.values()) x.expiresAt = 0L;
            return new JsonObject();
        });
    }

    // ================================================================ auth

    private JsonElement authRegister(Req r) throws ApiError {
        JsonObject b = r.obj();
        String firebaseId = nullableString(b, "firebase_id");
        String fcmToken = nullableString(b, "fcm_token");
        Store.User user = null;
        if (firebaseId != null) {
            for (Store.User u : store.users.values()) {
                if (firebaseId.equals(u.firebaseId)) user = u;
            }
        }
        if (user == null) {
            user = store.newUser();
            user.firebaseId = firebaseId;
        }
        if (fcmToken != null) user.fcmToken = fcmToken;
        return tokens(user, r.now);
    }

    private JsonElement authRefresh(Req r) throws ApiError {
        String refresh = required(r, "refresh_token");
        Integer userId = store.refreshTokens.remove(refresh);
        if (userId == null || !store.users.containsKey(userId)) {
            throw new ApiError(401, "AuthError", "NotSignedIn");
        }
        return tokens(store.users.get(userId), r.now);
    }

    private JsonObject tokens(Store.User u, long now) {
        String[] t = store.issueTokens(u, now);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t[0]);
        o.addProperty("refresh_token", t[1]);
        return o;
    }

    // ================================================================ users

    private JsonElement isEligible(Req r) throws ApiError {
        Store.User u = r.user;
        if (!u.isLoggedIn()) throw userError("UserNotSignedIn");
        if (u.email == null) throw userError("MissingEmail");
        if (u.phoneNumber == null) throw userError("MissingPhoneNumber");
        if (!u.phoneVerified) throw userError("PhoneNumberNotVerified");
        return new JsonPrimitive(true);
    }

    private String checkedEmail(Req r) throws ApiError {
        String email = r.param("email");
        if (email == null || email.isBlank()) throw userError("MissingEmail");
        email = email.trim();
        if (!EMAIL.matcher(email).matches()) throw userError("NotAValidEmailAddress");
        return email;
    }

    private JsonElement emailLogin(Req r) throws ApiError {
        String email = checkedEmail(r);
        String password = r.param("password");
        Store.User u = store.userByEmail(email);
        if (u == null) throw userError("NoUserWithThatEmailRegistered");
        if (password == null || !password.equals(u.password)) throw userError("WrongEmailPasswordCombination");
        return tokens(u, r.now);
    }

    private JsonElement registerEmail(Req r) throws ApiError {
        String email = checkedEmail(r);
        String password = r.param("password");
        if (store.userByEmail(email) != null) throw userError("EmailAlreadyRegistered");
        if (password == null || password.length() < 6) throw userError("PasswordTooShort");
        Store.User u = accountFor(r);
        u.email = email;
        u.password = password;
        u.accountType = "email";
        return tokens(u, r.now);
    }

    private JsonElement registerFacebook(Req r) throws ApiError {
        String fbUser = required(r, "user_id");
        String fbToken = r.param("facebook_access_token");
        if (fbToken == null || fbToken.isBlank()) throw new ApiError(400, "AuthError", "InvalidFacebookToken");
        for (Store.User u : store.users.values()) {
            if (fbUser.equals(u.facebookUserId)) return tokens(u, r.now);
        }
        Store.User u = accountFor(r);
        u.facebookUserId = fbUser;
        u.accountType = "facebook";
        return tokens(u, r.now);
    }

    private JsonElement registerGoogle(Req r) throws ApiError {
        // The "email" key carries the Google account's token (or its address).
        String google = r.param("email");
        if (google == null || google.isBlank()) throw new ApiError(400, "AuthError", "InvalidGoogleToken");
        boolean isAddress = EMAIL.matcher(google).matches();
        for (Store.User u : store.users.values()) {
            if (google.equals(u.googleId) || (isAddress && google.equalsIgnoreCase(u.email))) {
                if (u.googleId == null) u.googleId = google;
                return tokens(u, r.now);
            }
        }
        Store.User u = accountFor(r);
        u.googleId = google;
        if (isAddress) u.email = google;
        u.accountType = "google";
        return tokens(u, r.now);
    }

    /** Registration upgrades the caller's anonymous account in place, else starts a new one. */
    private Store.User accountFor(Req r) {
        return r.user != null && !r.user.isLoggedIn() ? r.user : store.newUser();
    }

    private JsonElement resendOtp(Req r) throws ApiError {
        if (r.user.phoneNumber == null) throw userError("MissingPhoneNumber");
        sendOtp(r.user);
        JsonObject o = new JsonObject();
        o.addProperty("code_sent", true);
        return o;
    }

    private void sendOtp(Store.User u) {
        u.otpCode = store.newOtpCode();
        System.out.println("[stand-in backend] SMS to " + u.phoneNumber + ": code " + u.otpCode);
    }

    private JsonElement verifyPhone(Req r) throws ApiError {
        String code = required(r, "code");
        if (r.user.phoneNumber == null) throw userError("MissingPhoneNumber");
        if (r.user.otpCode == null || !r.user.otpCode.equals(code.trim())) throw userError("WrongOtpCode");
        r.user.phoneVerified = true;
        r.user.otpCode = null;
        JsonObject o = new JsonObject();
        o.addProperty("phone_verified", true);
        return o;
    }

    private JsonElement setFcmToken(Req r) throws ApiError {
        r.user.fcmToken = required(r, "fcm_token");
        return new JsonObject();
    }

    private JsonElement notifications(Req r) {
        JsonArray list = new JsonArray();
        boolean unread = false;
        List<Store.Notification> mine = new ArrayList<>();
        for (Store.Notification n : store.notifications) if (n.userId == r.user.id) mine.add(n);
        mine.sort(Comparator.comparingLong((Store.Notification n) -> n.creationTimestamp).reversed());
        for (Store.Notification n : mine) {
            if (!n.read && n.visible) unread = true;
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id);
            putIfNotNull(o, "title", n.title);
            putIfNotNull(o, "description", n.description);
            putIfNotNull(o, "type", n.type);
            putIfNotNull(o, "data", n.data);
            o.addProperty("visible", n.visible);
            o.addProperty("creation_timestamp", n.creationTimestamp);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("has_unread_notifications", unread);
        o.add("notifications", list);
        return o;
    }

    private JsonElement markAllAsRead(Req r) {
        for (Store.Notification n : store.notifications) if (n.userId == r.user.id) n.read = true;
        return new JsonObject();
    }

    private JsonElement forgotPassword(Req r) throws ApiError {
        String email = checkedEmail(r);
        Store.User u = store.userByEmail(email);
        if (u == null) throw userError("NoUserWithThatEmailRegistered");
        store.resetTokens.values().removeIf(id -> id == u.id);
        String token = "rp-" + store.hex(16);
        store.resetTokens.put(token, u.id);
        System.out.println("[stand-in backend] mail to " + u.email + ": " + store.shareLinkBase
                + "?reset_password_token=" + token);
        return new JsonPrimitive(true);
    }

    private JsonElement confirmResetPassword(Req r) throws ApiError {
        String token = required(r, "token");
        String password = required(r, "password");
        Integer userId = store.resetTokens.get(token);
        if (userId == null) throw new ApiError(400, "UserError", "InvalidResetToken");
        if (password.length() < 6) throw userError("PasswordTooShort");
        store.resetTokens.remove(token);
        store.users.get(userId).password = password;
        return new JsonPrimitive(true);
    }

    private JsonElement addAdditionalInformation(Req r) throws ApiError {
        JsonObject b = r.obj();
        String name = nullableString(b, "name");
        String lastName = nullableString(b, "last_name");
        String phone = nullableString(b, "phone_number");
        Store.User u = r.user;
        if (phone != null && !phone.isBlank()) {
            phone = phone.trim();
            if (!PHONE.matcher(phone).matches()) throw userError("BadNumberFormat");
            String digits = phone.replaceAll("[^0-9]", "");
            for (Store.User other : store.users.values()) {
                if (other != u && other.phoneNumber != null
                        && other.phoneNumber.replaceAll("[^0-9]", "").equals(digits)) {
                    throw userError("PhoneNumberAlreadyRegistered");
                }
            }
            if (!phone.equals(u.phoneNumber)) {
                u.phoneNumber = phone;
                u.phoneVerified = false;
                sendOtp(u);
            }
        }
        if (name != null && !name.isBlank()) u.name = name.trim();
        if (lastName != null && !lastName.isBlank()) u.lastName = lastName.trim();
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("phone_verified", u.phoneVerified);
        return o;
    }

    private JsonElement togglePush(Req r) throws ApiError {
        r.user.pushEnabled = Boolean.parseBoolean(required(r, "enable_push_notifications"));
        JsonObject o = new JsonObject();
        o.addProperty("push_notifications", r.user.pushEnabled ? "enabled" : "disabled");
        return o;
    }

    private JsonObject userJson(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(u.id));
        putIfNotNull(o, "phone_number", u.phoneNumber);
        putIfNotNull(o, "email", u.email);
        o.add("chatThreadIds", new JsonArray());
        o.addProperty("accountType", u.accountType);
        JsonArray followed = new JsonArray();
        for (Long id : u.followedTags) if (store.tags.containsKey(id)) followed.add(tagJson(store.tags.get(id), u));
        o.add("tagWithMetaData", followed);
        putIfNotNull(o, "name", u.name);
        putIfNotNull(o, "last_name", u.lastName);
        if (u.yob != null) o.addProperty("yob", u.yob);
        putIfNotNull(o, "description", u.description);
        JsonArray subs = new JsonArray();
        for (Long id : u.followedEvents) subs.add(String.valueOf(id));
        o.add("subscriptions", subs);
        boolean unread = false;
        for (Store.Notification n : store.notifications) if (n.userId == u.id && !n.read && n.visible) unread = true;
        o.addProperty("hasUnreadNotifications", unread);
        o.addProperty("hasGiveAway", u.hasGiveAway);
        return o;
    }

    // ================================================================ tags

    private JsonObject tagJson(Store.Tag t, Store.User u) {
        int count = 0;
        for (Store.Event e : store.events.values()) if (hasTag(e, t.id)) count++;
        JsonObject o = new JsonObject();
        o.addProperty("name", t.name);
        o.addProperty("is_subscribed", u != null && u.followedTags.contains(t.id));
        o.addProperty("event_count", count);
        o.addProperty("id", t.id);
        o.addProperty("is_verified", t.verified);
        o.addProperty("tag_details_ready", t.detailsReady);
        putIfNotNull(o, "profile_pic_url", t.profilePicUrl);
        o.addProperty("type", t.tagType.toLowerCase(Locale.ROOT));
        if (t.hostId != null) o.addProperty("host_id", t.hostId);
        o.addProperty("tagType", t.tagType);
        return o;
    }

    private JsonElement tagsPage(Req r) throws ApiError {
        String last = r.param("lastTagId");
        long after = last != null ? parseLong(last) : Long.MIN_VALUE;
        List<Store.Tag> sorted = new ArrayList<>(store.tags.values());
        sorted.sort(Comparator.comparingLong(t -> t.id));
        JsonArray out = new JsonArray();
        for (Store.Tag t : sorted) {
            if (t.id <= after) continue;
            if (out.size() >= store.tagPageSize) break;
            out.add(tagJson(t, r.user));
        }
        return out;
    }

    private List<Store.Tag> matchingTags(Req r) throws ApiError {
        String q = normalize(required(r, "searchQuery"));
        List<Store.Tag> found = new ArrayList<>();
        for (Store.Tag t : store.tags.values()) if (!q.isEmpty() && normalize(t.name).contains(q)) found.add(t);
        // Names that start with the query come first.
        found.sort(Comparator.comparing((Store.Tag t) -> !normalize(t.name).startsWith(q)).thenComparing(t -> t.name));
        return found;
    }

    private JsonElement tagsSearch(Req r) throws ApiError {
        JsonArray out = new JsonArray();
        for (Store.Tag t : matchingTags(r)) out.add(tagJson(t, r.user));
        return out;
    }

    private JsonElement tagsSearchSimple(Req r) throws ApiError {
        JsonArray out = new JsonArray();
        for (Store.Tag t : matchingTags(r)) {
            JsonObject o = new JsonObject();
            o.addProperty("name", t.name);
            o.addProperty("id", t.id);
            out.add(o);
        }
        return out;
    }

    private JsonArray quickFilters(Store.User u) {
        JsonArray out = new JsonArray();
        List<Store.Tag> tags = new ArrayList<>();
        if (u.quickFilterTags != null) {
            for (Long id : u.quickFilterTags) if (store.tags.containsKey(id)) tags.add(store.tags.get(id));
        } else {
            for (Store.Tag t : store.tags.values()) if (t.quickFilter) tags.add(t);
        }
        for (Store.Tag t : tags) {
            JsonObject o = new JsonObject();
            o.addProperty("tag_id", t.id);
            o.addProperty("name", t.name);
            o.addProperty("active", u.quickFilters.getOrDefault(t.id, false));
            out.add(o);
        }
        return out;
    }

    private JsonElement setQuickFilters(Req r) throws ApiError {
        if (r.body == null || !r.body.isJsonArray()) throw new ApiError(400, "UnknownError", "BadRequest");
        // The body is the user's whole quick-filter list: a tag added in the app is in it, a removed
        // one is not. A tag listed twice keeps its first entry (the app puts a newly added tag first).
        Map<Long, Boolean> chosen = new LinkedHashMap<>();
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            long id = o.get("tag_id").getAsLong();
            if (store.tags.containsKey(id) && !chosen.containsKey(id)) chosen.put(id, o.get("active").getAsBoolean());
        }
        r.user.quickFilters.clear();
        r.user.quickFilters.putAll(chosen);
        r.user.quickFilterTags = new ArrayList<>(chosen.keySet());
        return quickFilters(r.user);
    }

    private JsonElement tagCanUserVote(Req r) throws ApiError {
        Store.Tag t = tag(r, "tagId");
        return new JsonPrimitive(!r.user.votedTags.contains(t.id));
    }

    private JsonElement tagVote(Req r) throws ApiError {
        Store.Tag t = tag(r, "tag_id");
        if (!r.user.votedTags.add(t.id)) throw new ApiError(400, "UnknownError", "AlreadyVoted");
        t.votes++;
        return new JsonObject();
    }

    private JsonElement tagsSubscribed(Req r) {
        JsonArray out = new JsonArray();
        for (Long id : r.user.followedTags) if (store.tags.containsKey(id)) out.add(tagJson(store.tags.get(id), r.user));
        return out;
    }

    private JsonElement tagsSpecific(Req r) throws ApiError {
        JsonArray out = new JsonArray();
        for (String id : r.params("tagId")) {
            Store.Tag t = store.tags.get(parseLong(id));
            if (t != null) out.add(tagJson(t, r.user));
        }
        return out;
    }

    private JsonElement followTag(Req r, boolean follow) throws ApiError {
        Store.Tag t = tag(r, "tag_id");
        if (follow) r.user.followedTags.add(t.id);
        else r.user.followedTags.remove(t.id);
        JsonObject o = new JsonObject();
        o.addProperty("is_subscribed", follow);
        return o;
    }

    private JsonObject verifiedUserJson(Store.Tag t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("tag_id", t.id);
        if (t.ownerUserId != null) o.addProperty("user_id", t.ownerUserId);
        putIfNotNull(o, "description", t.description);
        putIfNotNull(o, "instagram_url", t.instagramUrl);
        o.addProperty("tag_name", t.name);
        putIfNotNull(o, "website_url", t.websiteUrl);
        putIfNotNull(o, "facebook_url", t.facebookUrl);
        putIfNotNull(o, "soundcloud_url", t.soundcloudUrl);
        putIfNotNull(o, "profile_pic_url", t.profilePicUrl);
        if (t.hostId != null) o.addProperty("host_id", t.hostId);
        return o;
    }

    private JsonElement verifiedTagDetails(Req r) throws ApiError {
        Store.Tag t = tag(r, "tagId");
        if (!t.verified) throw new ApiError(404, "UnknownError", "TagNotVerified");
        return verifiedUserJson(t);
    }

    private Store.Tag ownedTag(Store.User u) throws ApiError {
        Store.Tag t = u.verifiedTagId != null ? store.tags.get(u.verifiedTagId) : null;
        if (t == null) throw new ApiError(400, "UserError", "UserNotVerified");
        return t;
    }

    private JsonElement tagDetailsForVerifiedUser(Req r) throws ApiError {
        return verifiedUserJson(ownedTag(r.user));
    }

    private JsonElement tagAddDetails(Req r) throws ApiError {
        Store.Tag t = ownedTag(r.user);
        JsonObject b = r.obj();
        t.description = nullableString(b, "description");
        if (b.has("image_url")) t.profilePicUrl = nullableString(b, "image_url");
        if (b.has("instagram_url")) t.instagramUrl = nullableString(b, "instagram_url");
        if (b.has("facebook_url")) t.facebookUrl = nullableString(b, "facebook_url");
        if (b.has("soundcloud_url")) t.soundcloudUrl = nullableString(b, "soundcloud_url");
        if (b.has("website_url")) t.websiteUrl = nullableString(b, "website_url");
        t.detailsReady = true;
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private JsonElement tagVerify(Req r) throws ApiError {
        String code = required(r, "verification_code").trim();
        if (!r.user.isLoggedIn()) throw userError("UserNotSignedIn");
        for (Store.Tag t : store.tags.values()) {
            if (code.equals(t.verificationCode) && (t.ownerUserId == null || t.ownerUserId == r.user.id)) {
                t.ownerUserId = r.user.id;
                t.verified = true;
                r.user.verifiedTagId = t.id;
                JsonObject o = new JsonObject();
                o.addProperty("verified", true);
                return o;
            }
        }
        throw new ApiError(400, "UnknownError", "WrongVerificationCode");
    }

    // ================================================================ events

    private JsonObject eventJson(Store.Event e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("ownerUid", "");
        o.addProperty("chatThreadId", "");
        o.addProperty("name", e.name);
        o.addProperty("description", e.description);
        o.addProperty("contact_number", e.contactNumber);
        o.addProperty("latitude", e.latitude);
        o.addProperty("longitude", e.longitude);
        o.addProperty("location_name", e.locationName);
        o.addProperty("start_timestamp", e.start);
        Store.Category c = store.categories.get(e.categoryId);
        o.addProperty("category", c != null ? c.name : "");
        JsonArray tags = new JsonArray();
        for (Long id : e.tagIds) {
            Store.Tag t = store.tags.get(id);
            if (t == null) continue;
            JsonObject to = new JsonObject();
            to.addProperty("id", t.id);
            to.addProperty("name", t.name);
            tags.add(to);
        }
        o.add("tags", tags);
        putIfNotNull(o, "recurrence", e.recurrence);
        o.addProperty("action", e.action);
        Store.Host h = store.hosts.get(e.hostId);
        o.addProperty("host", h != null ? h.name : "");
        o.addProperty("image_url", e.imageUrl);
        o.addProperty("thumb_url", e.thumbUrl);
        putIfNotNull(o, "description_translation", e.descriptionTranslation);
        o.addProperty("isStaging", e.isStaging);
        o.addProperty("host_id", e.hostId);
        o.addProperty("tag_id", e.tagId);
        o.addProperty("ticket_url", e.ticketUrl);
        o.addProperty("sortWeight", e.sortWeight);
        return o;
    }

    private static boolean hasTag(Store.Event e, long tagId) {
        return e.tagIds.contains(tagId) || e.tagId == tagId;
    }

    private static boolean reservable(Store.Event e) {
        return "reservation".equals(e.action) || "reservation_slot".equals(e.action);
    }

    /** Not over yet: an event counts until its start plus its duration. */
    private boolean current(Store.Event e, long now) {
        return e.start + e.durationMinutes * 60_000L > now;
    }

    private static final Comparator<Store.Event> BY_START =
            Comparator.comparingLong((Store.Event e) -> e.start).thenComparingLong(e -> e.id);

    /** The events matching the feed's filters (categoryIds, dateTimeFilter, timestamps, reservable, tagIds). */
    private List<Store.Event> filtered(Req r) throws ApiError {
        Set<Integer> categories = new LinkedHashSet<>();
        for (String s : r.params("categoryIds")) categories.add((int) parseLong(s));
        Set<Long> tagIds = new LinkedHashSet<>();
        for (String s : r.params("tagIds")) tagIds.add(parseLong(s));
        boolean onlyReservable = "true".equalsIgnoreCase(r.param("reservable"));
        String dateFilter = r.param("dateTimeFilter");
        String from = r.param("startingTimestamp");
        String to = r.param("endingTimestamp");
        Long fromMs = from != null ? parseLong(from) : null;
        Long toMs = to != null ? parseLong(to) : null;
        LocalDate today = store.dayOf(r.now);

        List<Store.Event> out = new ArrayList<>();
        for (Store.Event e : store.events.values()) {
            if (!current(e, r.now)) continue;
            if (!categories.isEmpty() && !categories.contains(e.categoryId)) continue;
            if (!tagIds.isEmpty() && tagIds.stream().noneMatch(id -> hasTag(e, id))) continue;
            if (onlyReservable && !reservable(e)) continue;
            LocalDate day = store.dayOf(e.start);
            if (dateFilter != null) {
                switch (dateFilter) {
                    case "NONE":
                        break;
                    case "TODAY":
                        if (!day.equals(today)) continue;
                        break;
                    case "SOON":
                        if (e.start > r.now + 7 * DAY_MS) continue;
                        break;
                    case "FRIDAY":
                        if (!day.equals(today.with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY)))) continue;
                        break;
                    case "SATURDAY":
                        if (!day.equals(today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)))) continue;
                        break;
                    default:
                        // A custom range: its bounds come in startingTimestamp / endingTimestamp.
                        break;
                }
            }
            if (fromMs != null && e.start < fromMs) continue;
            if (toMs != null && e.start > toMs) continue;
            out.add(e);
        }
        out.sort(BY_START);
        return out;
    }

    private JsonElement eventsTailored(Req r) throws ApiError {
        List<Store.Event> list = filtered(r);
        String last = r.param("lastEventId");
        Store.Event lastEvent = last != null ? store.events.get(parseLong(last)) : null;
        if (last != null && lastEvent == null) throw new ApiError(404, "UnknownError", "NoSuchEvent");
        JsonArray out = new JsonArray();
        for (Store.Event e : list) {
            if (lastEvent != null && BY_START.compare(e, lastEvent) <= 0) continue;
            if (out.size() >= store.pageSize) break;
            out.add(eventJson(e));
        }
        return out;
    }

    private JsonElement eventsMap(Req r) throws ApiError {
        JsonArray out = new JsonArray();
        for (Store.Event e : filtered(r)) {
            JsonObject o = new JsonObject();
            o.addProperty("latitude", e.latitude);
            o.addProperty("longitude", e.longitude);
            o.addProperty("id", e.id);
            out.add(o);
        }
        return out;
    }

    private JsonElement eventsSearch(Req r) throws ApiError {
        String q = normalize(required(r, "searchQuery"));
        List<Store.Event> found = new ArrayList<>();
        for (Store.Event e : store.events.values()) {
            if (!current(e, r.now) || q.isEmpty()) continue;
            StringBuilder text = new StringBuilder();
            text.append(e.name).append(' ').append(e.description).append(' ').append(e.locationName);
            Store.Host h = store.hosts.get(e.hostId);
            if (h != null) text.append(' ').append(h.name);
            Store.Category c = store.categories.get(e.categoryId);
            if (c != null) text.append(' ').append(c.name);
            for (Long id : e.tagIds) if (store.tags.containsKey(id)) text.append(' ').append(store.tags.get(id).name);
            if (normalize(text.toString()).contains(q)) found.add(e);
        }
        found.sort(BY_START);
        JsonArray out = new JsonArray();
        for (Store.Event e : found) out.add(eventJson(e));
        return out;
    }

    private JsonElement eventsByTag(Req r) throws ApiError {
        Store.Tag t = tag(r, "tagId");
        List<Store.Event> found = new ArrayList<>();
        for (Store.Event e : store.events.values()) if (current(e, r.now) && hasTag(e, t.id)) found.add(e);
        found.sort(BY_START);
        JsonArray out = new JsonArray();
        for (Store.Event e : found) out.add(eventJson(e));
        return out;
    }

    private JsonElement eventsMultiple(Req r) throws ApiError {
        JsonArray out = new JsonArray();
        for (String id : r.params("eventIds")) {
            Store.Event e = store.events.get(parseLong(id));
            if (e != null) out.add(eventJson(e));
        }
        return out;
    }

    private JsonElement shareLink(Req r) throws ApiError {
        Store.Event e = event(r, "eventId");
        JsonObject o = new JsonObject();
        o.addProperty("link", store.shareLinkBase + "?eventId=" + e.id);
        return o;
    }

    private JsonElement eventIsSubscribed(Req r) throws ApiError {
        Store.Event e = event(r, "eventId");
        JsonObject o = new JsonObject();
        o.addProperty("is_subscribed", r.user.followedEvents.contains(e.id));
        return o;
    }

    private JsonElement followEvent(Req r, boolean follow) throws ApiError {
        Store.Event e = event(r, "event_id");
        if (follow) r.user.followedEvents.add(e.id);
        else r.user.followedEvents.remove(e.id);
        JsonObject o = new JsonObject();
        o.addProperty("is_subscribed", follow);
        return o;
    }

    private JsonElement categories(Req r) {
        JsonArray out = new JsonArray();
        for (Store.Category c : store.categories.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("name", c.name);
            // image_url is a required key, so a missing image is sent as null.
            o.add("image_url", c.imageUrl != null ? new JsonPrimitive(c.imageUrl) : JsonNull.INSTANCE);
            out.add(o);
        }
        return out;
    }

    // ================================================================ reservations

    private JsonObject reservationJson(Store.Reservation res) {
        JsonObject o = new JsonObject();
        o.addProperty("id", res.id);
        Store.Event e = res.eventId != null ? store.events.get(res.eventId) : null;
        long start = store.startOf(res);
        if (e != null) {
            o.addProperty("event_id", e.id);
            Store.Category c = store.categories.get(e.categoryId);
            if (c != null) o.addProperty("category", c.name);
            o.addProperty("name", e.name);
            o.addProperty("description", e.description);
            o.addProperty("latitude", e.latitude);
            o.addProperty("longitude", e.longitude);
            o.addProperty("location_name", e.locationName);
            o.addProperty("contact_number", e.contactNumber);
            o.addProperty("image_url", e.imageUrl);
            o.addProperty("thumb_url", e.thumbUrl);
        } else if (res.tagId != null && store.tags.containsKey(res.tagId)) {
            Store.Tag t = store.tags.get(res.tagId);
            o.addProperty("name", t.name);
            putIfNotNull(o, "description", t.description);
            putIfNotNull(o, "image_url", t.profilePicUrl);
            putIfNotNull(o, "thumb_url", t.profilePicUrl);
        }
        Store.Host h = store.hostOf(res);
        if (h != null) o.addProperty("host", h.name);
        o.addProperty("start_timestamp", start);
        o.addProperty("status", res.status);
        o.addProperty("check_in_status", res.checkInStatus);
        o.addProperty("number_of_people", res.numberOfPeople);
        putIfNotNull(o, "seating_type", res.seatingType);
        long end = start + (e != null ? e.durationMinutes : 240) * 60_000L;
        o.addProperty("is_expired", end <= System.currentTimeMillis());
        putIfNotNull(o, "alternative_seating_type", res.alternativeSeatingType);
        putIfNotNull(o, "reservation_additional_info", res.reservationAdditionalInfo);
        // "action" is left out: the backend's form of it is not known (the app reads it as a sealed
        // EventAction, {"type": "com.zalrenia.common.EventAction.Reservation"}).
        return o;
    }

    private List<Store.Reservation> active(Store.User u) {
        List<Store.Reservation> out = new ArrayList<>();
        for (Store.Reservation res : store.reservations.values()) {
            if (res.userId == u.id && !res.cancelled) out.add(res);
        }
        out.sort(Comparator.comparingLong(store::startOf).thenComparingInt(x -> x.id));
        return out;
    }

    private JsonElement userReservations(Req r) {
        JsonArray out = new JsonArray();
        for (Store.Reservation res : active(r.user)) out.add(reservationJson(res));
        return out;
    }

    private JsonElement reservationForEvent(Req r) throws ApiError {
        long eventId = parseLong(required(r, "eventId"));
        Store.Reservation found = null;
        for (Store.Reservation res : active(r.user)) {
            if (res.eventId != null && res.eventId == eventId) found = res;
        }
        if (found == null) throw new ApiError(404, "UnknownError", "NoSuchReservation");
        return reservationJson(found);
    }

    private JsonElement checkInDuration(Req r) throws ApiError {
        Store.Event e = event(r, "eventId");
        JsonObject o = new JsonObject();
        o.addProperty("minutes_before", e.checkInMinutesBefore);
        o.addProperty("minutes_after", e.checkInMinutesAfter);
        return o;
    }

    private void checkSimilarTimeFrame(Store.User u, long start) throws ApiError {
        long window = store.similarTimeFrameMinutes * 60_000L;
        for (Store.Reservation other : active(u)) {
            if ("Rejected".equals(other.status)) continue;
            if (Math.abs(store.startOf(other) - start) < window) {
                throw new ApiError(409, "ReservationError", "UserAlreadyHasReservationForSimilarTimeFrame");
            }
        }
    }

    private JsonElement createReservation(Req r) throws ApiError {
        JsonObject b = r.obj();
        Store.Event e = event(r, "event_id");
        if (!reservable(e)) throw new ApiError(400, "ReservationError", "EventNotReservable");
        if (e.start <= r.now) throw new ApiError(400, "ReservationError", "EventAlreadyStarted");
        int people = b.get("number_of_people").getAsInt();
        if (people < 1) throw new ApiError(400, "ReservationError", "BadNumberOfPeople");
        checkSimilarTimeFrame(r.user, e.start);
        Store.Reservation res = store.newReservation(r.user.id);
        res.eventId = e.id;
        res.numberOfPeople = people;
        res.seatingTypeId = b.get("type_of_seating_id").getAsInt();
        res.seatingType = store.seatingName(res, res.seatingTypeId);
        Store.Host h = store.hostOf(res);
        if (h != null && !h.seating.isEmpty() && res.seatingType == null) {
            store.reservations.remove(res.id);
            throw new ApiError(400, "ReservationError", "UnknownSeatingType");
        }
        res.additionalUserRequest = nullableString(b, "additional_user_request");
        res.platformOrigin = nullableString(b, "platform_origin");
        JsonObject o = new JsonObject();
        o.addProperty("created", true);
        return o;
    }

    private JsonElement createSlotReservation(Req r) throws ApiError {
        JsonObject b = r.obj();
        Store.Tag t = tag(r, "tag_id");
        if (t.hostId == null || !store.hosts.containsKey((long) t.hostId)) {
            throw new ApiError(400, "ReservationError", "TagHasNoHost");
        }
        long dateTime = b.get("date_time").getAsLong();
        if (dateTime <= r.now) throw new ApiError(400, "ReservationError", "EventAlreadyStarted");
        int people;
        try {
            people = Integer.parseInt(b.get("number_of_people").getAsString().trim());
        } catch (NumberFormatException ex) {
            throw new ApiError(400, "ReservationError", "BadNumberOfPeople");
        }
        if (people < 1) throw new ApiError(400, "ReservationError", "BadNumberOfPeople");
        checkSimilarTimeFrame(r.user, dateTime);
        Store.Reservation res = store.newReservation(r.user.id);
        res.tagId = t.id;
        res.dateTime = dateTime;
        res.numberOfPeople = people;
        res.seatingTypeId = b.get("type_of_seating_id").getAsInt();
        res.seatingType = store.seatingName(res, res.seatingTypeId);
        if (res.seatingType == null && !store.hostOf(res).seating.isEmpty()) {
            store.reservations.remove(res.id);
            throw new ApiError(400, "ReservationError", "UnknownSeatingType");
        }
        res.additionalUserRequest = nullableString(b, "additional_user_request");
        res.platformOrigin = nullableString(b, "platform_origin");
        JsonObject o = new JsonObject();
        o.addProperty("created", true);
        return o;
    }

    private static JsonObject status(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private void requireAccepted(Store.Reservation res) throws ApiError {
        if (!"Accepted".equals(res.status)) throw new ApiError(400, "ReservationError", "ReservationNotAccepted");
    }

    private JsonElement setCheckInStatus(Req r) throws ApiError {
        JsonObject b = r.obj();
        Store.Reservation res = reservation(r, "reservation_id");
        requireAccepted(res);
        boolean value = b.get("status").getAsBoolean();
        Store.Event e = res.eventId != null ? store.events.get(res.eventId) : null;
        long start = store.startOf(res);
        int before = e != null ? e.checkInMinutesBefore : 60;
        int after = e != null ? e.checkInMinutesAfter : 120;
        if (r.now < start - before * 60_000L || r.now > start + after * 60_000L) {
            throw new ApiError(400, "ReservationError", "CheckInNotEnabled");
        }
        if (e != null) {
            double meters = distanceMeters(b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble(),
                    e.latitude, e.longitude);
            if (meters > store.checkInRadiusMeters) {
                throw new ApiError(400, "ReservationError", "UserTooFarFromHostToCheckIn");
            }
        }
        res.checkInStatus = value;
        return status("check_in_status", value ? "checked_in" : "not_checked_in");
    }

    private JsonElement qrCodeStatus(Req r) throws ApiError {
        Store.Reservation res = reservation(r, "reservationId");
        Store.Event e = res.eventId != null ? store.events.get(res.eventId) : null;
        return new JsonPrimitive(e != null && e.qrCode != null && "Accepted".equals(res.status) && !res.checkInStatus);
    }

    private JsonElement setQrCode(Req r) throws ApiError {
        Store.Reservation res = reservation(r, "reservation_id");
        String content = required(r, "content");
        requireAccepted(res);
        Store.Event e = res.eventId != null ? store.events.get(res.eventId) : null;
        if (e == null || e.qrCode == null || !e.qrCode.equals(content.trim())) {
            throw new ApiError(400, "ReservationError", "InvalidQrCode");
        }
        res.qrContent = content;
        res.checkInStatus = true;
        return status("check_in_status", "checked_in");
    }

    private JsonElement submitFeedback(Req r) throws ApiError {
        Store.Reservation res = reservation(r, "id");
        res.feedback = required(r, "feedback");
        return status("feedback", "received");
    }

    private JsonElement cancelReservation(Req r) throws ApiError {
        Store.Reservation res = reservation(r, "id");
        res.cancelled = true;
        return status("status", "cancelled");
    }

    private JsonElement acceptAlternative(Req r) throws ApiError {
        Store.Reservation res = reservation(r, "id");
        if (!"UserActionRequired".equals(res.status) || res.alternativeSeatingType == null) {
            throw new ApiError(400, "ReservationError", "NoAlternativeOffer");
        }
        res.seatingType = res.alternativeSeatingType;
        Store.Host h = store.hostOf(res);
        if (h != null) {
            for (Store.Seating s : h.seating) if (s.seatingType.equals(res.seatingType)) res.seatingTypeId = s.id;
        }
        res.alternativeSeatingType = null;
        res.status = "Accepted";
        return status("status", res.status);
    }

    private JsonElement confirmArrival(Req r) throws ApiError {
        Store.Reservation res = reservation(r, "reservation_id");
        requireAccepted(res);
        res.arrivalConfirmed = true;
        return status("arrival", "confirmed");
    }

    private JsonElement seatingForHost(Req r) throws ApiError {
        Store.Host h = store.hosts.get(parseLong(required(r, "hostId")));
        if (h == null) throw new ApiError(404, "UnknownError", "NoSuchHost");
        JsonArray out = new JsonArray();
        for (Store.Seating s : h.seating) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("seating_type", s.seatingType);
            out.add(o);
        }
        return out;
    }

    /** The host's answer to a reservation, with the notification the app shows for it. */
    void hostDecision(int reservationId, String status, String alternativeSeatingType, long now) throws ApiError {
        Store.Reservation res = store.reservations.get(reservationId);
        if (res == null) throw new ApiError(404, "UnknownError", "NoSuchReservation");
        String type;
        String title;
        switch (status) {
            case "Accepted":
                type = "reservation_accepted";
                title = "Reservation accepted";
                break;
            case "Rejected":
                type = "reservation_rejected";
                title = "Reservation rejected";
                break;
            case "UserActionRequired":
                if (alternativeSeatingType == null) throw new ApiError(400, "UnknownError", "MissingAlternative");
                type = "reservation_action_needed";
                title = "The host offers another seating";
                break;
            case "Pending":
                type = null;
                title = null;
                break;
            default:
                throw new ApiError(400, "UnknownError", "BadStatus");
        }
        res.status = status;
        res.alternativeSeatingType = "UserActionRequired".equals(status) ? alternativeSeatingType : null;
        if (type != null) {
            Store.Event e = res.eventId != null ? store.events.get(res.eventId) : null;
            String what = e != null ? e.name : res.tagId != null && store.tags.containsKey(res.tagId) ? store.tags.get(res.tagId).name : "";
            store.addNotification(res.userId, type, title, what, String.valueOf(res.id), now);
        }
    }

    // ================================================================ helpers

    private Store.Event event(Req r, String key) throws ApiError {
        Store.Event e = store.events.get(parseLong(required(r, key)));
        if (e == null) throw new ApiError(404, "UnknownError", "NoSuchEvent");
        return e;
    }

    private Store.Tag tag(Req r, String key) throws ApiError {
        Store.Tag t = store.tags.get(parseLong(required(r, key)));
        if (t == null) throw new ApiError(404, "UnknownError", "NoSuchTag");
        return t;
    }

    /** One of the caller's own reservations that is not cancelled. */
    private Store.Reservation reservation(Req r, String key) throws ApiError {
        Store.Reservation res = store.reservations.get(intParam(r, key));
        if (res == null || res.cancelled || res.userId != r.user.id) {
            throw new ApiError(404, "UnknownError", "NoSuchReservation");
        }
        return res;
    }

    private static int intParam(Req r, String key) throws ApiError {
        return (int) parseLong(required(r, key));
    }

    private static String required(Req r, String key) throws ApiError {
        String v = r.param(key);
        if (v == null) throw new ApiError(400, "UnknownError", "Missing_" + key);
        return v;
    }

    private static long parseLong(String s) throws ApiError {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "UnknownError", "BadNumber");
        }
    }

    private static String nullableString(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static void putIfNotNull(JsonObject o, String key, String value) {
        if (value != null) o.addProperty(key, value);
    }

    private static ApiError userError(String name) {
        return new ApiError(400, "UserError", name);
    }

    /** Lower case without accents, so "cafe" finds "Café" and "sljivovica" finds "Šljivovica". */
    static String normalize(String s) {
        String d = Normalizer.normalize(s == null ? "" : s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return d.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.ROOT).trim();
    }

    private static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6_371_000 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
