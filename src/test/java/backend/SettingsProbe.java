package backend;

/** Reads the stand-in server's state for the settings tests (the server's own package). */
public final class SettingsProbe {
    private SettingsProbe() {}

    public static boolean pushEnabled(StandInServer s, String email) {
        synchronized (s.store) { return s.store.userByEmail(email).pushEnabled; }
    }

    public static String fcmToken(StandInServer s, String email) {
        synchronized (s.store) { return s.store.userByEmail(email).fcmToken; }
    }

    public static Long verifiedTagId(StandInServer s, String email) {
        synchronized (s.store) { return s.store.userByEmail(email).verifiedTagId; }
    }

    /** description, image_url, instagram_url, facebook_url, soundcloud_url, website_url of a tag. */
    public static String[] tagDetails(StandInServer s, long tagId) {
        synchronized (s.store) {
            Store.Tag t = s.store.tags.get(tagId);
            return new String[] {t.description, t.profilePicUrl, t.instagramUrl, t.facebookUrl, t.soundcloudUrl, t.websiteUrl};
        }
    }
}
