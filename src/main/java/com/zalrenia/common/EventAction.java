/*
 * Defines a closed set of singleton actions that can be passed both through Android Parcels and
 * through kotlinx.serialization. Each nested variant holds one INSTANCE. Its writeToParcel writes
 * a single int, and its Creator reads that int back and returns the same INSTANCE, so reference
 * identity survives a parcel round trip. The serialization side goes through
 * Companion.serializer(), which reads serializerLazy. That lazy value is built once by
 * EventActionSerializerInit, which registers every variant. A new variant therefore needs its own
 * nested class with INSTANCE and CREATOR, and also an entry in both arrays of that initializer.
 */
package com.zalrenia.common;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

@Serializable
public abstract class EventAction implements Parcelable {
    /**
     * Gives callers the serializer(); it keeps no state of its own and delegates to
     * serializerLazy.
     */
    public static final Companion Companion = new Companion();
    /**
     * In PUBLICATION mode, concurrent first callers may each run the initializer, but only the
     * first result is stored and every later getValue() returns that one serializer. An extra run
     * only builds objects that are then dropped.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EventActionSerializerInit.INSTANCE);

    /**
     * Stateless singleton: createFromParcel hands back INSTANCE instead of a new object, so code
     * can compare against INSTANCE by reference after unparceling.
     */
    public static final class VariantA extends EventAction {
        public static final EventAction.VariantA INSTANCE = new EventAction.VariantA();
        /**
         * Android rebuilds a Parcelable through its static field named CREATOR; without it this
         * variant cannot be read back from a parcel.
         */
        public static final Parcelable.Creator<EventAction.VariantA> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The variant carries no data, so this one int is all it writes. createFromParcel must
            // read exactly one int back so that whatever follows in the same parcel stays aligned.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.VariantA> {
            @Override
            public final EventAction.VariantA createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is discarded; reading it only keeps the parcel position in step with
                // what writeToParcel wrote.
                parcel.readInt();
                return EventAction.VariantA.INSTANCE;
            }

            @Override
            public final EventAction.VariantA[] newArray(int size) {
                // Used by the platform to build typed arrays; every slot starts as null.
                return new EventAction.VariantA[size];
            }
        }
    }

    public static final class Companion {
        /**
         * Casts the shared Object-typed serializer to the EventAction type. The first call
         * anywhere triggers EventActionSerializerInit; later calls reuse the cached result.
         */
        public final KSerializer<EventAction> serializer() {
            return (KSerializer<EventAction>) (KSerializer) EventAction.serializerLazy.getValue();
        }
    }

    /**
     * Same one-int parcel layout as VariantA. The sealed serializer registers it under the serial
     * name ending in BuyTicket.
     */
    public static final class VariantD extends EventAction {
        public static final EventAction.VariantD INSTANCE = new EventAction.VariantD();
        public static final Parcelable.Creator<EventAction.VariantD> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The write must stay paired with the single readInt in createFromParcel below.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.VariantD> {
            @Override
            public final EventAction.VariantD createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EventAction.VariantD.INSTANCE;
            }

            @Override
            public final EventAction.VariantD[] newArray(int size) {
                return new EventAction.VariantD[size];
            }
        }
    }

    /**
     * Same one-int parcel layout; registered for serialization under the name ending in NoAction.
     */
    public static final class VariantE extends EventAction {
        public static final EventAction.VariantE INSTANCE = new EventAction.VariantE();
        public static final Parcelable.Creator<EventAction.VariantE> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.VariantE> {
            @Override
            public final EventAction.VariantE createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EventAction.VariantE.INSTANCE;
            }

            @Override
            public final EventAction.VariantE[] newArray(int size) {
                return new EventAction.VariantE[size];
            }
        }
    }

    /**
     * Same one-int parcel layout; registered for serialization under the name ending in
     * Reservation.
     */
    public static final class VariantG extends EventAction {
        public static final EventAction.VariantG INSTANCE = new EventAction.VariantG();
        public static final Parcelable.Creator<EventAction.VariantG> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.VariantG> {
            @Override
            public final EventAction.VariantG createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EventAction.VariantG.INSTANCE;
            }

            @Override
            public final EventAction.VariantG[] newArray(int size) {
                return new EventAction.VariantG[size];
            }
        }
    }

    /**
     * Same one-int parcel layout; registered for serialization under the name ending in Raffle.
     */
    public static final class VariantF extends EventAction {
        public static final EventAction.VariantF INSTANCE = new EventAction.VariantF();
        public static final Parcelable.Creator<EventAction.VariantF> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.VariantF> {
            @Override
            public final EventAction.VariantF createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EventAction.VariantF.INSTANCE;
            }

            @Override
            public final EventAction.VariantF[] newArray(int size) {
                return new EventAction.VariantF[size];
            }
        }
    }

    /**
     * Same one-int parcel layout. This is the one variant whose class name matches the last part
     * of its serial name.
     */
    public static final class ReservationSlot extends EventAction {
        public static final EventAction.ReservationSlot INSTANCE = new EventAction.ReservationSlot();
        public static final Parcelable.Creator<EventAction.ReservationSlot> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.ReservationSlot> {
            @Override
            public final EventAction.ReservationSlot createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Every read of this variant yields the shared INSTANCE, whatever int value was
                // stored.
                return EventAction.ReservationSlot.INSTANCE;
            }

            @Override
            public final EventAction.ReservationSlot[] newArray(int size) {
                return new EventAction.ReservationSlot[size];
            }
        }
    }

    /**
     * Same parcel pattern as ActionNeeded.
     */
    public static final class VariantH extends EventAction {
        public static final EventAction.VariantH INSTANCE = new EventAction.VariantH();
        public static final Parcelable.Creator<EventAction.VariantH> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.VariantH> {
            @Override
            public final EventAction.VariantH createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The discarded read matches the single writeInt above; removing either side
                // shifts every later read in the parcel.
                parcel.readInt();
                return EventAction.VariantH.INSTANCE;
            }

            @Override
            public final EventAction.VariantH[] newArray(int size) {
                return new EventAction.VariantH[size];
            }
        }
    }
}
