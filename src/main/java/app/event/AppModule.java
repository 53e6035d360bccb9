package app.event;

public final class AppModule {
    /**
     * ModuleInit declares no definitions, so this module is empty.
     */
    public static final zk.a_2 appModule = b8.a_2.q0(ModuleInit.INSTANCE);
}
