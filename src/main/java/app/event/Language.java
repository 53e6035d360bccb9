/*
 * Display languages, each paired with its two-letter code string.
 */
package app.event;

public enum Language {
    ENGLISH("en"),
    SERBIAN("sr");

    public final String code;

    Language(String code) {
        this.code = code;
    }
}
