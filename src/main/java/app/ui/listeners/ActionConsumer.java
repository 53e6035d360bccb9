package app.ui.listeners;

public final class ActionConsumer implements a8.f_2 {
    public final int kind;
    public final ng.l_2 callback;

    public ActionConsumer(int kind, ng.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void a(Object it) {
        // Every kind runs the same path: the item goes to callback unchanged, so kind does not
        // alter behavior here.
        switch (kind) {
            case 0: {
                ng.l_2 it1 = callback;
                og.i_2.f(it1, "$tmp0");
                it1.invoke(it);
                break;
            } case 1: {
                ng.l_2 it1 = callback;
                og.i_2.f(it1, "$tmp0");
                it1.invoke(it);
                break;
            } default: {
                ng.l_2 it1 = callback;
                og.i_2.f(it1, "$tmp0");
                it1.invoke(it);
                break;
            }
        }
    }
}
