package app.event;

import android.os.Parcel;
import android.os.Parcelable;

@pj.m_2
public abstract class EventRecurrence implements Parcelable {
    /**
     * Each subtype is a stateless singleton; unparcelling returns INSTANCE, so identity
     * comparisons still hold afterwards.
     */
    public static final class TypeA extends EventRecurrence {
        public static final TypeA INSTANCE = new TypeA();

        public static final Parcelable.Creator<TypeA> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<TypeA> {
            @Override
            public TypeA createFromParcel(Parcel parcel) {
                og.i_2.f(parcel, "parcel");
                // Consumes the int written by writeToParcel; its value is ignored, but the read
                // and write must stay paired or later fields in the same parcel shift.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public TypeA[] newArray(int size) {
                return new TypeA[size];
            }
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            og.i_2.f(out, "out");
            // Placeholder value read back and discarded by createFromParcel.
            out.writeInt(1);
        }
    }

    public static final class TypeB extends EventRecurrence {
        public static final TypeB INSTANCE = new TypeB();

        public static final Parcelable.Creator<TypeB> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<TypeB> {
            @Override
            public TypeB createFromParcel(Parcel parcel) {
                og.i_2.f(parcel, "parcel");
                // Same pairing as TypeA: discards the int written by writeToParcel.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public TypeB[] newArray(int size) {
                return new TypeB[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            og.i_2.f(out, "out");
            out.writeInt(1);
        }
    }

    public static final class TypeC extends EventRecurrence {
        public static final TypeC INSTANCE = new TypeC();

        public static final Parcelable.Creator<TypeC> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<TypeC> {
            @Override
            public TypeC createFromParcel(Parcel parcel) {
                og.i_2.f(parcel, "parcel");
                // Same pairing as TypeA: discards the int written by writeToParcel.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public TypeC[] newArray(int size) {
                return new TypeC[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            og.i_2.f(out, "out");
            out.writeInt(1);
        }
    }

    public static final class TypeD extends EventRecurrence {
        public static final TypeD INSTANCE = new TypeD();

        public static final Parcelable.Creator<TypeD> CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator<TypeD> {
            @Override
            public TypeD createFromParcel(Parcel parcel) {
                og.i_2.f(parcel, "parcel");
                // Same pairing as TypeA: discards the int written by writeToParcel.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public TypeD[] newArray(int size) {
                return new TypeD[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            og.i_2.f(out, "out");
            out.writeInt(1);
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Holds the serializer built by SerializerProvider; Companion.serializer() reads it from here.
     */
    public static final cg.g_2<pj.c_2<Object>> serializerLazy = og.h_2.H(2,
            SerializerProvider.INSTANCE);

    public static final class Companion {
        /**
         * Casts the stored serializer to the EventRecurrence type.
         */
        public final pj.c_2<EventRecurrence> serializer() {
            return (pj.c_2) serializerLazy.getValue();
        }
    }
}
