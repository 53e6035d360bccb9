/*
 * Models an event's repeat rule as four stateless singleton cases: None, Daily, Weekly and
 * Monthly. Each case is Parcelable: it writes one marker int and reads it back into its shared
 * INSTANCE. A round trip therefore returns the very same object, and cases can be compared by
 * identity. For kotlinx serialization, Companion.serializer hands out a sealed-class serializer
 * that SerializerProvider builds lazily.
 */
package app.event;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

@Serializable
public abstract class EventRecurrence implements Parcelable {
    /**
     * No repetition. Like the other cases it has no fields, so its INSTANCE is the only value ever
     * needed.
     */
    public static final class None extends EventRecurrence {
        public static final None INSTANCE = new None();

        public static final Parcelable.Creator<None> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<None> {
            @Override
            public None createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is discarded, but the read must stay: it consumes the int written by
                // writeToParcel and keeps the parcel aligned for whatever follows.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public None[] newArray(int size) {
                return new None[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The int 1 carries no case information; which singleton comes back depends only on
            // the CREATOR the reader uses.
            out.writeInt(1);
        }
    }

    /**
     * Same parcel layout as None: one int written, and one int skipped on read.
     */
    public static final class Daily extends EventRecurrence {
        public static final Daily INSTANCE = new Daily();

        public static final Parcelable.Creator<Daily> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<Daily> {
            @Override
            public Daily createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Daily[] newArray(int size) {
                return new Daily[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Same parcel layout as None, returning the Weekly singleton.
     */
    public static final class Weekly extends EventRecurrence {
        public static final Weekly INSTANCE = new Weekly();

        public static final Parcelable.Creator<Weekly> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<Weekly> {
            @Override
            public Weekly createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Weekly[] newArray(int size) {
                return new Weekly[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Same parcel layout as None, returning the Monthly singleton.
     */
    public static final class Monthly extends EventRecurrence {
        public static final Monthly INSTANCE = new Monthly();

        public static final Parcelable.Creator<Monthly> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<Monthly> {
            @Override
            public Monthly createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Monthly[] newArray(int size) {
                return new Monthly[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * PUBLICATION mode lets several threads run SerializerProvider at once, but every caller ends
     * up with the first value stored.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            SerializerProvider.INSTANCE);

    public static final class Companion {
        public final KSerializer<EventRecurrence> serializer() {
            // The lazy holds KSerializer<Object>; this raw cast relies on SerializerProvider
            // building a serializer for EventRecurrence.
            return (KSerializer) serializerLazy.getValue();
        }
    }
}
