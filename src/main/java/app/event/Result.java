/*
 * Screen state with three cases: loaded data, an idle singleton, or a failure holding a Throwable.
 * The data and failure cases are compared and hashed by their payload, with null allowed. The idle
 * case has one shared INSTANCE and is compared by identity.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public abstract sealed class Result<T, E extends Throwable> permits Result.EventScreenDataState, Result.EventScreenIdleState, Result.Failure {

    /**
     * Produced by Outcome.toResult from a success. Its toString uses the same "Success(data=" text
     * as Outcome's success case, so the two print alike.
     */
    public static final class EventScreenDataState<T, E extends Throwable> extends Result<T, E> {
        public final T data;

        public EventScreenDataState(T t) {
            super();
            this.data = t;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventScreenDataState)) {
                return false;
            }
            EventScreenDataState eventScreenDataState = (EventScreenDataState) obj;
            return Intrinsics.areEqual(this.data, eventScreenDataState.data);
        }

        @Override
        public int hashCode() {
            T t = this.data;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder("Success(data=");
            return sb2.append(this.data).append(')').toString();
        }
    }

    /**
     * Extends the raw Result so the one INSTANCE fits any type arguments; equality is the
     * inherited identity check.
     */
    public static final class EventScreenIdleState extends Result {
        public static final EventScreenIdleState INSTANCE = new EventScreenIdleState();
    }

    /**
     * Produced by Outcome.toResult from an error; prints as "Failed(error=...)".
     */
    public static final class Failure<T, E extends Throwable> extends Result<T, E> {
        public final E error;

        public Failure(E e) {
            super();
            this.error = e;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            return Intrinsics.areEqual(this.error, failure.error);
        }

        @Override
        public int hashCode() {
            E e = this.error;
            // A null error hashes to 0, matching equals, which treats two null errors as equal.
            if (e == null) {
                return 0;
            }
            return e.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder("Failed(error=");
            return sb2.append(this.error).append(')').toString();
        }
    }
}
