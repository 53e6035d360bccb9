/*
 * Supported social networks; toString returns each one's lowercase label, such as facebook.
 */
package social;

public enum SocialNetwork {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    SocialNetwork(String str) {
        label = str;
    }

    public final String label;

    @Override
    public String toString() {
        return label;
    }
}
