/*
 * Wraps a content value with a mutable handled flag that starts false.
 */
package app.event;

public final class SingleEvent<T> {
    public final T content;
    public boolean handled;

    public SingleEvent(T content) {
        this.content = content;
    }
}
