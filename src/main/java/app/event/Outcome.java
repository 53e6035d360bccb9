/*
 * Holds an outcome as either data or a Throwable and converts it into the screen-level Result.
 * Success data becomes Result.EventScreenDataState and an error becomes Result.Failure, each
 * keeping the same payload object. Both cases compare, hash and print by their payload.
 */
package app.event;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract sealed class Outcome<T, E extends Throwable> permits Outcome.ApiResultSuccess, Outcome.ApiResultError {
    public final Result<T, E> toResult() {
        if (this instanceof ApiResultSuccess) {
            ApiResultSuccess success = (ApiResultSuccess) Outcome.this;
            return new Result.EventScreenDataState(success.data);
        }
        if (this instanceof ApiResultError) {
            ApiResultError error = (ApiResultError) Outcome.this;
            return new Result.Failure(error.error);
        }
        // Unreachable while the sealed class permits only the two cases checked above.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A null payload is allowed; equals and hashCode handle it through Intrinsics.areEqual and a
     * zero hash.
     */
    public static final class ApiResultSuccess<T, E extends Throwable> extends Outcome<T, E> {
        public final T data;

        public ApiResultSuccess(T t) {
            super();
            this.data = t;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A success never equals an error, even when both wrap the same object.
            if (!(o instanceof ApiResultSuccess)) {
                return false;
            }
            ApiResultSuccess apiResultSuccess = (ApiResultSuccess) o;
            return Intrinsics.areEqual(this.data, apiResultSuccess.data);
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
            // Prints as "Success(data=...)"; for example, data 5 gives "Success(data=5)".
            StringBuilder sb2 = new StringBuilder("Success(data=");
            return sb2.append(this.data).append(')').toString();
        }
    }

    /**
     * The error is stored, not thrown; toResult carries it unchanged into Result.Failure.
     */
    public static final class ApiResultError<T, E extends Throwable> extends Outcome<T, E> {
        public final E error;

        public ApiResultError(E e) {
            super();
            this.error = e;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApiResultError)) {
                return false;
            }
            ApiResultError apiResultError = (ApiResultError) o;
            return Intrinsics.areEqual(this.error, apiResultError.error);
        }

        @Override
        public int hashCode() {
            E e = this.error;
            if (e == null) {
                return 0;
            }
            return e.hashCode();
        }

        @Override
        public String toString() {
            // Prints as "Failed(error=...)", using the Throwable's own toString.
            StringBuilder sb2 = new StringBuilder("Failed(error=");
            return sb2.append(this.error).append(')').toString();
        }
    }
}
