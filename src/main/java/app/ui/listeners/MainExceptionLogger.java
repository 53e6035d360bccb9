package app.ui.listeners;

public final class MainExceptionLogger implements a8.e_2 {
    @Override
    public final void e(Exception it) {
        // Same call as ExceptionLogger with kind 0, using the label "e".
        og.i_2.f(it, "e");
    }
}
