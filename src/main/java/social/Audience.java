/*
 * Audience choices, each holding its wire string; NONE holds null.
 */
package social;

public enum Audience {

    NONE((String) null),
    ONLY_ME("only_me"),
    FRIENDS("friends"),
    EVERYONE("everyone");

    Audience(String str) {
        wireValue = str;
    }

    public final String wireValue;
}
