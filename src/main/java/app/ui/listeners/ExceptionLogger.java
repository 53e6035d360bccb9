package app.ui.listeners;

public final class ExceptionLogger implements a8.e_2 {
    public final int kind;

    public ExceptionLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void e(Exception it) {
        // Both kinds pass the exception to og.i_2.f and differ only in the label string.
        switch (kind) {
            case 0: {
                og.i_2.f(it, "e");
                break;
            } default: {
                og.i_2.f(it, "it");
                break;
            }
        }
    }
}
