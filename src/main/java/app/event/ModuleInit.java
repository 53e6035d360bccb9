package app.event;

import cg.x_2;

public final class ModuleInit extends og.k_2 implements ng.l_2 {
    public static final ModuleInit INSTANCE = new ModuleInit();

    public ModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        og.i_2.f((zk.a_2) o, "$this$module");
        return x_2.a;
    }
}
