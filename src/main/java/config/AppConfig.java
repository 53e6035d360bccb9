package config;

/**
 * App-wide configuration object. Callers only touch INSTANCE, which runs its class initialization.
 */
public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }
}
