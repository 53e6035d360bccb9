package app.di;

public final class AppModule {
    /**
     * Built once at class load from ModuleDefinition's shared INSTANCE.
     */
    public static final zk.a_2 module = b8.a_2.q0(ModuleDefinition.INSTANCE);
}
