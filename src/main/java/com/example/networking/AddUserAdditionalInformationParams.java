/*
 * Holds an optional name, last name and phone number as a three-field request body, serialized
 * under the keys name, last_name and phone_number. Unlike the other parameter classes, each value
 * may be null: serialize writes each field with encodeNullableSerializableElement, and deserialize
 * reads each with decodeNullableSerializableElement. Every key must still be present in input,
 * because deserialize records which keys it saw in a three-bit mask and the mask-checking
 * constructor rejects anything short of 7. Companion.serializer() returns the shared
 * $serializer.INSTANCE, and element order 0 = name, 1 = last_name, 2 = phone_number is fixed by
 * the descriptor built in the static block.
 */
package com.example.networking;

import kotlin.jvm.internal.Intrinsics;
import app.util.CallWrappers;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import webview.ClarityUtils;
import app.event.TypeUtilsKt;
import prefs.ConfigFactory;

/* class com.example.networking.AddUserAdditionalInformationParams */
@Serializable
public final class AddUserAdditionalInformationParams {
    public static final AddUserAdditionalInformationParams.Companion Companion = new AddUserAdditionalInformationParams.Companion();
    /**
     * All three fields may hold null, whichever constructor sets them.
     */
    public final String lastName;
    public final String name;
    public final String phoneNumber;

    /**
     * Bits 0, 1 and 2 of seen mark name, last_name and phone_number. A key present with a null
     * value still sets its bit, so only an absent key fails. For example, seen = 5 (name and
     * phone_number only) gives 5 & 7 = 5, not 7, and throwMissingFieldException reports last_name;
     * that call always throws, so the throw null after it is never reached.
     */
    public AddUserAdditionalInformationParams(int seen, String name, String lastName, String phoneNumber) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.descriptor);
            throw null;
        }
        this.name = name;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
    }

    /**
     * No null checks, so callers may leave any of the three values unset.
     */
    public AddUserAdditionalInformationParams(String name, String lastName, String phoneNumber) {
        this.name = name;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddUserAdditionalInformationParams)) {
            return false;
        }
        AddUserAdditionalInformationParams params = (AddUserAdditionalInformationParams) o;
        // Intrinsics.areEqual treats two nulls as equal, so instances with the same missing values
        // compare equal.
        if (!Intrinsics.areEqual(name, params.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, params.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, params.phoneNumber)) {
            return false;
        }
        return true;
    }

    /**
     * Null-safe hash over all three fields, with a null counting as 0: ((h(name) * 31) +
     * h(lastName)) * 31 + h(phoneNumber). For example, when all three are null the result is 0.
     */
    @Override
    public final int hashCode() {
        String name = this.name;
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String lastName = this.lastName;
        int combined = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        return combined + (phoneNumber != null ? phoneNumber.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ClarityUtils.appendClose(ClarityUtils.newBuilder("AddUserAdditionalInformationParams(name=").append(name)
                .append(", lastName=").append(lastName).append(", phoneNumber="), phoneNumber, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final com.example.networking.AddUserAdditionalInformationParams.$serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        /**
         * Each of the three string serializers is passed through CallWrappers.wrap, one per
         * descriptor element and in descriptor order.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{CallWrappers.wrap(stringSerializer), CallWrappers.wrap(stringSerializer), CallWrappers.wrap(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String name;
            String lastName;
            String phoneNumber;
            int mask;
            // In sequential mode all three elements are read in order, and each may decode to
            // null, so the mask goes straight to 7.
            if (beginStructure.decodeSequentially()) {
                name = (String)beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                lastName = (String)beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                phoneNumber = (String)beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                mask = 7;
            } else {
                name = null;
                lastName = null;
                phoneNumber = null;
                mask = 0;
                boolean reading = true;

                // Otherwise the loop reads keys in whatever order they come until
                // decodeElementIndex returns -1. The current value of each field is passed back as
                // the previous value when its key is read again, and an index outside 0 to 2
                // raises UnknownFieldException.
                while(reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }

                                phoneNumber = (String)beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, phoneNumber);
                                mask |= 4;
                            } else {
                                lastName = (String)beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, lastName);
                                mask |= 2;
                            }
                        } else {
                            name = (String)beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                            mask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // The structure is closed before the constructor checks the mask, so an incomplete
            // object is rejected only after its input has been read.
            beginStructure.endStructure(descriptor);
            return new AddUserAdditionalInformationParams(mask, name, lastName, phoneNumber);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AddUserAdditionalInformationParams value = (AddUserAdditionalInformationParams)obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            // Every element is written even when its value is null, so encoded output always
            // carries all three keys.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, descriptor, "output", descriptor, "serialDesc");
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.lastName);
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.phoneNumber);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            com.example.networking.AddUserAdditionalInformationParams.$serializer serializer = new com.example.networking.AddUserAdditionalInformationParams.$serializer();
            INSTANCE = serializer;
            // The three addElement calls pass false, making each key required even though its
            // value may be null.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.networking.AddUserAdditionalInformationParams", serializer, 3);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("last_name", false);
            generatedDescriptor.addElement("phone_number", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<com.example.networking.AddUserAdditionalInformationParams> serializer() {
            return com.example.networking.AddUserAdditionalInformationParams.$serializer.INSTANCE;
        }
    }
}
