/*
 * Holds a user record exchanged with a server and converts it to and from a serial format through
 * the nested serializer. Every field is a nullable box, and null stands for "not sent", so a
 * record decoded from an empty object equals the one built by the no-argument constructor.
 * Decoding reads the elements into temporaries, tracks which ones arrived in a bit mask, and hands
 * both to the mask constructor. Encoding writes the fields in the same index order, skipping nulls
 * unless the encoder asks for defaults. The element indices 0 to 8, the mask bits and the
 * constructor argument order must all stay in step.
 */
package com.zalrenia.users.user;

import prefs.ConfigFactory;

import app.event.TypeUtilsKt;
import app.util.CallWrappers;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import webview.ClarityUtils;

@Serializable
public final class NetworkUser {
    /**
     * Gives callers the serializer through a static member without naming the nested serializer
     * class.
     */
    public static final Companion Companion = new Companion();
    /**
     * All nine fields are final boxed types that may be null, and no shown code checks any of them
     * for presence or range.
     */
    public final Integer id;
    public final String firebaseId;
    public final String fcmToken;
    public final Boolean hasUnreadNotifications;
    public final Boolean hasGiveaway;
    public final Boolean notificationsEnabled;
    public final String email;
    public final String facebookName;
    public final Integer facebookId;

    /**
     * Builds the "nothing sent" value, with all nine fields null, which is what the deserializer
     * also produces when no element is present.
     */
    public NetworkUser() {
        this.id = null;
        this.firebaseId = null;
        this.fcmToken = null;
        this.hasUnreadNotifications = null;
        this.hasGiveaway = null;
        this.notificationsEnabled = null;
        this.email = null;
        this.facebookName = null;
        this.facebookId = null;
    }

    /**
     * Bit n of the mask i (value 1 shifted left by n) says whether element n arrived; a clear bit
     * leaves that field null and ignores the argument. For example, i = 65 (1 + 64) keeps num as
     * id and str3 as email, and sets the other seven fields to null. The arguments follow
     * descriptor order: id, firebaseId, fcmToken, the three flags, email, facebookName,
     * facebookId.
     */
    public NetworkUser(int i, Integer num, String str, String str2, Boolean bool, Boolean bool2, Boolean bool3, String str3, String str4, Integer num2) {
        if ((i & 0) != 0) {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(i, 0, NetworkUser.$serializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = num;
        }
        if ((i & 2) == 0) {
            this.firebaseId = null;
        } else {
            this.firebaseId = str;
        }
        if ((i & 4) == 0) {
            this.fcmToken = null;
        } else {
            this.fcmToken = str2;
        }
        if ((i & 8) == 0) {
            this.hasUnreadNotifications = null;
        } else {
            this.hasUnreadNotifications = bool;
        }
        if ((i & 16) == 0) {
            this.hasGiveaway = null;
        } else {
            this.hasGiveaway = bool2;
        }
        if ((i & 32) == 0) {
            this.notificationsEnabled = null;
        } else {
            this.notificationsEnabled = bool3;
        }
        if ((i & 64) == 0) {
            this.email = null;
        } else {
            this.email = str3;
        }
        if ((i & 128) == 0) {
            this.facebookName = null;
        } else {
            this.facebookName = str4;
        }
        if ((i & 256) == 0) {
            this.facebookId = null;
        } else {
            this.facebookId = num2;
        }
    }

    /**
     * Compares all nine fields in declaration order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, so two records that both lack the same fields
     * still match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkUser)) {
            return false;
        }
        NetworkUser networkUser = (NetworkUser) obj;
        // Integer uses value equality here, so two ids of 5 match even when they are different
        // boxes.
        if (!Intrinsics.areEqual(this.id, networkUser.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firebaseId, networkUser.firebaseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fcmToken, networkUser.fcmToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasUnreadNotifications, networkUser.hasUnreadNotifications)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasGiveaway, networkUser.hasGiveaway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationsEnabled, networkUser.notificationsEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, networkUser.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facebookName, networkUser.facebookName)) {
            return false;
        }
        return Intrinsics.areEqual(this.facebookId, networkUser.facebookId);
    }

    /**
     * Folds the fields in the same order as equals, adding each one and multiplying by 31, with 0
     * for null, so equal records hash alike. An all-null record hashes to 0, and one with only
     * facebookId = 5 hashes to 5. Large values overflow int silently, which is harmless for
     * hashing.
     */
    @Override
    public final int hashCode() {
        Integer num = this.id;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.firebaseId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.fcmToken;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.hasUnreadNotifications;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a flag that is true, false
        // or null gives three different contributions.
        int iHashCode4 = (iHashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.hasGiveaway;
        int iHashCode5 = (iHashCode4 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.notificationsEnabled;
        int iHashCode6 = (iHashCode5 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        String str3 = this.email;
        int iHashCode7 = (iHashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.facebookName;
        int iHashCode8 = (iHashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num2 = this.facebookId;
        return iHashCode8 + (num2 != null ? num2.hashCode() : 0);
    }

    /**
     * Prints every field as name=value in declaration order inside "NetworkUser(...)".
     * StringBuilder.append writes a null field as the text null, so absent fields show up as
     * id=null and so on rather than being dropped.
     */
    @Override
    public final String toString() {
        Integer num = this.id;
        String str = this.firebaseId;
        String str2 = this.fcmToken;
        Boolean bool = this.hasUnreadNotifications;
        Boolean bool2 = this.hasGiveaway;
        Boolean bool3 = this.notificationsEnabled;
        String str3 = this.email;
        String str4 = this.facebookName;
        Integer num2 = this.facebookId;
        StringBuilder sb_newBuilder = ClarityUtils.newBuilder("NetworkUser(id=");
        sb_newBuilder.append(num);
        sb_newBuilder.append(", firebaseId=");
        sb_newBuilder.append(str);
        sb_newBuilder.append(", fcmToken=");
        sb_newBuilder.append(str2);
        sb_newBuilder.append(", hasUnreadNotifications=");
        sb_newBuilder.append(bool);
        sb_newBuilder.append(", hasGiveaway=");
        sb_newBuilder.append(bool2);
        sb_newBuilder.append(", notificationsEnabled=");
        sb_newBuilder.append(bool3);
        sb_newBuilder.append(", email=");
        sb_newBuilder.append(str3);
        sb_newBuilder.append(", facebookName=");
        sb_newBuilder.append(str4);
        sb_newBuilder.append(", facebookId=");
        sb_newBuilder.append(num2);
        sb_newBuilder.append(')');
        return sb_newBuilder.toString();
    }

    /**
     * Reads and writes NetworkUser element by element against the shared descriptor. It is used as
     * a single stateless instance, so one copy serves every call.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        /**
         * Lists the nine element names. Their position is the index used by childSerializers,
         * deserialize, serialize and the mask constructor.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The 9 is the element count and must equal the number of addElement calls that
            // follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalrenia.users.user.NetworkUser", INSTANCE, 9);
            // The true flag marks each element as optional, so input may leave out any of them
            // without failing.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("firebaseId", true);
            pluginGeneratedSerialDescriptor.addElement("fcmToken", true);
            pluginGeneratedSerialDescriptor.addElement("hasUnreadNotifications", true);
            pluginGeneratedSerialDescriptor.addElement("hasGiveaway", true);
            pluginGeneratedSerialDescriptor.addElement("notificationsEnabled", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("facebookName", true);
            pluginGeneratedSerialDescriptor.addElement("facebookId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns one serializer per element in descriptor index order: Int, String, String, three
         * Booleans, String, String, Int. Reordering the entries would pair names with the wrong
         * types.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{CallWrappers.wrap(IntSerializer.INSTANCE), CallWrappers.wrap(StringSerializer.INSTANCE), CallWrappers.wrap(StringSerializer.INSTANCE), CallWrappers.wrap(BooleanSerializer.INSTANCE), CallWrappers.wrap(BooleanSerializer.INSTANCE), CallWrappers.wrap(BooleanSerializer.INSTANCE), CallWrappers.wrap(StringSerializer.INSTANCE), CallWrappers.wrap(StringSerializer.INSTANCE), CallWrappers.wrap(IntSerializer.INSTANCE)};
        }

        /**
         * Builds a NetworkUser from the decoder and supports two reading modes. Either way it ends
         * with a value per field plus a presence mask that the mask constructor turns into nulls
         * or values.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            Object obj;
            Object obj2;
            Object obj3;
            Object obj4;
            Object obj5;
            Object obj6;
            Object obj7;
            Object obj8;
            Object obj9;
            int i;
            // Throws NullPointerException right away when decoder is null.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            Object obj10 = null;
            // The decoder returns true here only for formats that promise every element in index
            // order. In that case there is no index loop, and all nine reads happen back to back.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                Object objDecodeNullableSerializableElement = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, null);
                Object objDecodeNullableSerializableElement2 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, null);
                Object objDecodeNullableSerializableElement3 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, null);
                Object objDecodeNullableSerializableElement4 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.INSTANCE, null);
                obj9 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BooleanSerializer.INSTANCE, null);
                Object objDecodeNullableSerializableElement5 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, BooleanSerializer.INSTANCE, null);
                Object objDecodeNullableSerializableElement6 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, null);
                Object objDecodeNullableSerializableElement7 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, null);
                Object objDecodeNullableSerializableElement8 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, null);
                obj4 = objDecodeNullableSerializableElement2;
                obj7 = objDecodeNullableSerializableElement4;
                obj6 = objDecodeNullableSerializableElement5;
                obj5 = objDecodeNullableSerializableElement6;
                obj3 = objDecodeNullableSerializableElement7;
                obj2 = objDecodeNullableSerializableElement3;
                obj = objDecodeNullableSerializableElement;
                // In sequential mode every element counts as present, so the mask is 511, all nine
                // low bits set. A null read from the input therefore still yields a null field.
                i = 511;
                obj8 = objDecodeNullableSerializableElement8;
            } else {
                // Keyed mode: the decoder reports which element comes next, and the loop runs
                // until it reports -1. Elements can arrive in any order, and any element never
                // seen keeps both its null and its clear bit.
                boolean z = true;
                int i4 = 0;
                Object obj11 = null;
                Object obj13 = null;
                Object obj14 = null;
                Object obj15 = null;
                Object obj16 = null;
                Object obj17 = null;
                Object obj18 = null;
                Object obj19 = null;
                // Each case reads one element, passing in the earlier value for that index, and
                // sets that element's bit. A key that appears twice is read twice, the later value
                // is kept, and the bit stays set.
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (iDecodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            obj11 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, obj11);
                            i4 |= 1;
                            break;
                        case 1:
                            obj18 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, obj18);
                            i4 |= 2;
                            break;
                        case 2:
                            obj19 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, obj19);
                            i4 |= 4;
                            break;
                        case 3:
                            obj17 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.INSTANCE, obj17);
                            i4 |= 8;
                            break;
                        case 4:
                            obj16 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BooleanSerializer.INSTANCE, obj16);
                            i4 |= 16;
                            break;
                        case 5:
                            obj15 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, BooleanSerializer.INSTANCE, obj15);
                            i4 |= 32;
                            break;
                        case 6:
                            obj14 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, obj14);
                            i4 |= 64;
                            break;
                        case 7:
                            // The temporaries are not named in index order: obj10 holds
                            // facebookName, obj13 holds facebookId, obj11 holds id, and so on. The
                            // copies after the loop and the constructor call depend on this
                            // mapping.
                            obj10 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, obj10);
                            i4 |= 128;
                            break;
                        case 8:
                            obj13 = compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, obj13);
                            i4 |= 256;
                            break;
                        // An index outside 0 to 8 that is not -1 means the decoder reported an
                        // element this class lacks, and UnknownFieldException ends decoding.
                        default:
                            throw new UnknownFieldException(iDecodeElementIndex);
                    }
                }
                // Copies the keyed results into the same variables the sequential branch filled,
                // so one constructor call at the end serves both paths.
                obj = obj11;
                obj2 = obj19;
                obj3 = obj10;
                obj4 = obj18;
                obj5 = obj14;
                obj6 = obj15;
                obj7 = obj17;
                obj8 = obj13;
                obj9 = obj16;
                i = i4;
            }
            // Closes the structure only after all reads, so the format can finish the object
            // before the value is built.
            compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // Casts each temporary back to its field type in constructor order. For example, input
            // with only "email" decodes to mask 64 and a record whose other eight fields are null.
            return new NetworkUser(i, (Integer) obj, (String) obj4, (String) obj2, (Boolean) obj7, (Boolean) obj9, (Boolean) obj6, (String) obj5, (String) obj3, (Integer) obj8);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * NetworkUser has no type parameters, so there are no argument serializers to report.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes the fields in descriptor order into a composite encoder and closes it at the end.
         * A field is written when it is non-null or when the encoder reports that defaults should
         * be written. By default, then, nulls are left out, and decoding the output gives them
         * back as null, so the round trip keeps equality.
         */
        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The cast comes before the null check, so a value of another type fails with
            // ClassCastException before any element is written.
            NetworkUser networkUser = (NetworkUser) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(networkUser, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // The result is the composite encoder that every element below is written into and
            // that endStructure closes.
            CompositeEncoder compositeEncoderBeginStructure = TypeUtilsKt.requireSubtype(encoder, pluginGeneratedSerialDescriptor, "output", pluginGeneratedSerialDescriptor, "serialDesc");
            // Null counts as the default here. With encoding of defaults turned on, a null id is
            // written as an explicit null rather than left out.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || networkUser.id != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, networkUser.id);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || networkUser.firebaseId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, networkUser.firebaseId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || networkUser.fcmToken != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, networkUser.fcmToken);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || networkUser.hasUnreadNotifications != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, BooleanSerializer.INSTANCE, networkUser.hasUnreadNotifications);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || networkUser.hasGiveaway != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BooleanSerializer.INSTANCE, networkUser.hasGiveaway);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || networkUser.notificationsEnabled != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, BooleanSerializer.INSTANCE, networkUser.notificationsEnabled);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || networkUser.email != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, networkUser.email);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || networkUser.facebookName != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, networkUser.facebookName);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || networkUser.facebookId != null) {
                // Each encode call passes the same index as the descriptor entry and the same
                // element serializer that childSerializers lists.
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, networkUser.facebookId);
            }
            compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    /**
     * Lets callers reach the serializer through NetworkUser.Companion.
     */
    public static final class Companion {
        /**
         * Returns the shared serializer instance rather than a new one.
         */
        public final KSerializer<NetworkUser> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
