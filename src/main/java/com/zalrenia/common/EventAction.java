package com.zalrenia.common;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sealed base for the action singletons. Each variant is one shared instance and is parcelled
 * without state.
 */
@Serializable
public abstract class EventAction implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * EventActionSerializerInit builds this on first access, and the result is reused afterwards.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EventActionSerializerInit.INSTANCE);

    /**
     * Stateless singleton. Parcelling keeps its identity because reading returns INSTANCE, not a
     * new object.
     */
    public static final class ActionNeeded extends EventAction {
        public static final EventAction.ActionNeeded INSTANCE = new EventAction.ActionNeeded();
        public static final Parcelable.Creator<EventAction.ActionNeeded> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a single int marker. createFromParcel reads exactly one int, so the two must
            // stay paired or later values in the same parcel are misread.
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.ActionNeeded> {
            @Override
            public final EventAction.ActionNeeded createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The marker is read only to advance the parcel position. Its value is not
                // checked.
                parcel.readInt();
                return EventAction.ActionNeeded.INSTANCE;
            }

            @Override
            public final EventAction.ActionNeeded[] newArray(int size) {
                // The array slots start out null.
                return new EventAction.ActionNeeded[size];
            }
        }
    }

    public static final class Companion {
        public final KSerializer<EventAction> serializer() {
            // Casts the shared lazy serializer to the EventAction type. The first call triggers
            // its construction.
            return (KSerializer<EventAction>) (KSerializer) EventAction.serializerLazy.getValue();
        }
    }

    /**
     * Same pattern as VariantA: a singleton that writes one int and reads and discards one int.
     */
    public static final class BuyTicket extends EventAction {
        public static final EventAction.BuyTicket INSTANCE = new EventAction.BuyTicket();
        public static final Parcelable.Creator<EventAction.BuyTicket> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.BuyTicket> {
            @Override
            public final EventAction.BuyTicket createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EventAction.BuyTicket.INSTANCE;
            }

            @Override
            public final EventAction.BuyTicket[] newArray(int size) {
                return new EventAction.BuyTicket[size];
            }
        }
    }

    /**
     * Same parcel pattern as VariantA.
     */
    public static final class NoAction extends EventAction {
        public static final EventAction.NoAction INSTANCE = new EventAction.NoAction();
        public static final Parcelable.Creator<EventAction.NoAction> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.NoAction> {
            @Override
            public final EventAction.NoAction createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EventAction.NoAction.INSTANCE;
            }

            @Override
            public final EventAction.NoAction[] newArray(int size) {
                return new EventAction.NoAction[size];
            }
        }
    }

    /**
     * Same parcel pattern as VariantA.
     */
    public static final class Reservation extends EventAction {
        public static final EventAction.Reservation INSTANCE = new EventAction.Reservation();
        public static final Parcelable.Creator<EventAction.Reservation> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.Reservation> {
            @Override
            public final EventAction.Reservation createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EventAction.Reservation.INSTANCE;
            }

            @Override
            public final EventAction.Reservation[] newArray(int size) {
                return new EventAction.Reservation[size];
            }
        }
    }

    /**
     * Same parcel pattern as VariantA.
     */
    public static final class Raffle extends EventAction {
        public static final EventAction.Raffle INSTANCE = new EventAction.Raffle();
        public static final Parcelable.Creator<EventAction.Raffle> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.Raffle> {
            @Override
            public final EventAction.Raffle createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EventAction.Raffle.INSTANCE;
            }

            @Override
            public final EventAction.Raffle[] newArray(int size) {
                return new EventAction.Raffle[size];
            }
        }
    }

    /**
     * Same parcel pattern as VariantA.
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
    public static final class TagProfile extends EventAction {
        public static final EventAction.TagProfile INSTANCE = new EventAction.TagProfile();
        public static final Parcelable.Creator<EventAction.TagProfile> CREATOR = new Creator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class Creator implements Parcelable.Creator<EventAction.TagProfile> {
            @Override
            public final EventAction.TagProfile createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EventAction.TagProfile.INSTANCE;
            }

            @Override
            public final EventAction.TagProfile[] newArray(int size) {
                return new EventAction.TagProfile[size];
            }
        }
    }
}