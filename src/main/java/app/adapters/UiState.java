/*
 * A two-state UI flag, Idle or Active, where each state is a singleton compared by identity.
 */
package app.adapters;

public abstract class UiState {

    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Active extends UiState {
        public static final Active INSTANCE = new Active();
    }
}
