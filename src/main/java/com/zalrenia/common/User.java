/*
 * Holds one user profile and converts it to and from kotlinx.serialization formats. All thirteen
 * elements are optional. The no-argument constructor and the seenMask constructor apply the same
 * defaults: empty strings, empty lists, accountType "free", yob 0 and false flags.
 * $serializer.serialize skips any element still equal to its default unless the format asks for
 * defaults. $serializer.deserialize records each element it meets as a bit in seenMask and passes
 * everything to the mask constructor, where unseen elements get their defaults. These defaults
 * live in three places that must stay in step.
 */
package com.zalrenia.common;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.event.TypeUtilsKt;

import java.util.List;

import webview.ClarityUtils;
import prefs.ConfigFactory;

@Serializable
public final class User {
    public static final User.Companion Companion = new User.Companion();
    public String id;
    /**
     * Encoded under the key phone_number, not the field name.
     */
    public String phone;
    public String email;
    public List<String> chatThreadIds;
    /**
     * The only string field whose default is not empty; serialize leaves it out only while it
     * equals "free".
     */
    public String accountType;
    public List<TagWithMetaData> tagWithMetaData;
    public String name;
    /**
     * Encoded under the key last_name.
     */
    public String lastName;
    /**
     * 0 is the default, so a zero value is not written unless the format encodes defaults.
     */
    public int yob;
    public String description;
    public List<String> subscriptions;
    public boolean hasUnreadNotifications;
    public boolean hasGiveAway;

    public User() {
        // One shared empty list is the default for all three list fields. It equals what serialize
        // compares against, so a fresh User writes no list elements.
        List empty = EmptyList.INSTANCE;
        this.id = "";
        this.phone = "";
        this.email = "";
        this.chatThreadIds = empty;
        this.accountType = "free";
        this.tagWithMetaData = empty;
        this.name = "";
        this.lastName = "";
        this.yob = 0;
        this.description = "";
        this.subscriptions = empty;
        this.hasUnreadNotifications = false;
        this.hasGiveAway = false;
    }

    // Bit n of seenMask is set when the element at index n was present in the input.
    public User(int seenMask, String id, String phone, String email, List chatThreadIds,
                String accountType, List tagWithMetaData, String name, String lastName, int yob,
                String description, List subscriptions, boolean hasUnreadNotifications, boolean hasGiveAway) {
        List emptyList = EmptyList.INSTANCE;
        if ((seenMask & 0) != 0) {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, User.$serializer.descriptor);
            throw null;
        } else {
            // Example: input holding only email and yob gives seenMask 4 | 256 = 260. email and
            // yob are taken from the arguments and every other field gets its default, so the null
            // placeholders from deserialize never reach a field.
            if ((seenMask & 1) == 0) {
                this.id = "";
            } else {
                this.id = id;
            }

            if ((seenMask & 2) == 0) {
                this.phone = "";
            } else {
                this.phone = phone;
            }

            if ((seenMask & 4) == 0) {
                this.email = "";
            } else {
                this.email = email;
            }

            List list;
            if ((seenMask & 8) == 0) {
                list = emptyList;
            } else {
                list = chatThreadIds;
            }
            this.chatThreadIds = list;
            String type;
            // Bit 16 belongs to accountType; when it is absent the default "free" is used here,
            // just as in the no-argument constructor.
            if ((seenMask & 16) == 0) {
                type = "free";
            } else {
                type = accountType;
            }
            this.accountType = type;
            if ((seenMask & 32) == 0) {
                list = emptyList;
            } else {
                list = tagWithMetaData;
            }
            this.tagWithMetaData = list;
            if ((seenMask & 64) == 0) {
                this.name = "";
            } else {
                this.name = name;
            }

            if ((seenMask & 128) == 0) {
                this.lastName = "";
            } else {
                this.lastName = lastName;
            }
            // yob is a primitive, so a missing element yields 0 rather than null.
            if ((seenMask & 256) == 0) {
                this.yob = 0;
            } else {
                this.yob = yob;
            }
            String text;
            if ((seenMask & 512) == 0) {
                text = "";
            } else {
                text = description;
            }
            this.description = text;
            if ((seenMask & 1024) == 0) {
                list = emptyList;
            } else {
                list = subscriptions;
            }
            this.subscriptions = list;
            if ((seenMask & 2048) == 0) {
                this.hasUnreadNotifications = false;
            } else {
                this.hasUnreadNotifications = hasUnreadNotifications;
            }
            if ((seenMask & 4096) == 0) {
                this.hasGiveAway = false;
            } else {
                this.hasGiveAway = hasGiveAway;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof User)) {
            return false;
        } else {
            User user = (User) other;
            if (!Intrinsics.areEqual(this.id, user.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, user.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, user.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chatThreadIds, user.chatThreadIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountType, user.accountType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tagWithMetaData, user.tagWithMetaData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, user.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastName, user.lastName)) {
                return false;
            } else if (this.yob != user.yob) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, user.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subscriptions, user.subscriptions)) {
                return false;
            } else if (this.hasUnreadNotifications != user.hasUnreadNotifications) {
                return false;
            } else {
                return this.hasGiveAway == user.hasGiveAway;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds in every field that equals compares, in the same order, with multiplier 31, so
        // equal Users hash alike. Any field added to equals needs a matching step here.
        int result = this.id.hashCode() * 31;
        result = ClarityUtils.combineHash(this.phone, result, 31);
        result = ClarityUtils.combineHash(this.email, result, 31);
        result = ClarityUtils.combineHash(this.chatThreadIds, result, 31);
        result = ClarityUtils.combineHash(this.accountType, result, 31);
        result = ClarityUtils.combineHash(this.tagWithMetaData, result, 31);
        result = ClarityUtils.combineHash(this.name, result, 31);
        result = ClarityUtils.combineHash(this.lastName, result, 31);
        result = TypeUtilsKt.hashCombine(this.yob, result, 31);
        result = ClarityUtils.combineHash(this.description, result, 31);
        result = ClarityUtils.combineHash(this.subscriptions, result, 31);
        // Each boolean adds 1 or 0. Example: if the running value before the flags is r and both
        // flags are true, the result is (r + 1) * 31 + 1.
        int flag = this.hasUnreadNotifications ? 1 : 0;
        int value = flag;
        if (flag != 0) {
            value = 1;
        }

        result = (result + value) * 31;
        flag = this.hasGiveAway ? 1 : 0;
        value = flag;
        if (flag != 0) {
            value = 1;
        }

        return result + value;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order inside User(...), with the last flag and the
        // closing parenthesis appended by appendClose.
        return ClarityUtils.appendClose(ClarityUtils.newBuilder("User(id=")
                .append(this.id)
                .append(", phone=")
                .append(this.phone)
                .append(", email=")
                .append(this.email)
                .append(", chatThreadIds=")
                .append(this.chatThreadIds)
                .append(", accountType=")
                .append(this.accountType)
                .append(", tagWithMetaData=")
                .append(this.tagWithMetaData)
                .append(", name=")
                .append(this.name)
                .append(", lastName=")
                .append(this.lastName)
                .append(", yob=")
                .append(this.yob)
                .append(", description=")
                .append(this.description)
                .append(", subscriptions=")
                .append(this.subscriptions)
                .append(", hasUnreadNotifications=")
                .append(this.hasUnreadNotifications)
                .append(", hasGiveAway="), this.hasGiveAway, ')');
    }

    /**
     * Element indexes 0 to 12 are fixed by the order of the addElement calls in the static block.
     * childSerializers, deserialize and serialize all use these same numbers, so they must change
     * together.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final User.$serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        public $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slot i holds the serializer for element i. The three list elements wrap their item
            // serializer in ArrayListSerializer.
            KSerializer[] serializers = new KSerializer[13];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = string;
            serializers[3] = new ArrayListSerializer<>(string);
            serializers[4] = string;
            serializers[5] = new ArrayListSerializer<>(TagWithMetaData.$serializer.INSTANCE);
            serializers[6] = string;
            serializers[7] = string;
            serializers[8] = IntSerializer.INSTANCE;
            serializers[9] = string;
            serializers[10] = new ArrayListSerializer<>(string);
            serializers[12] = serializers[11] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Object chatThreadIds;
            Object tagWithMetaData;
            Object subscriptions;
            String description;
            int yob;
            String lastName;
            boolean hasUnreadNotifications;
            boolean hasGiveAway;
            int seenMask;
            String id;
            String accountType;
            String name;
            String email;
            String phone;
            // Only decoders that deliver every element in index order take this path. All 13
            // elements are read directly and the mask is set to 8191, which has bits 0 to 12 set.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(desc, 0);
                phone = input.decodeStringElement(desc, 1);
                email = input.decodeStringElement(desc, 2);
                StringSerializer string = StringSerializer.INSTANCE;
                chatThreadIds = input.decodeSerializableElement(desc, 3, new ArrayListSerializer<>(string), null);
                accountType = input.decodeStringElement(desc, 4);
                tagWithMetaData = input.decodeSerializableElement(desc, 5,
                        new ArrayListSerializer<>(TagWithMetaData.$serializer.INSTANCE), null);
                name = input.decodeStringElement(desc, 6);
                lastName = input.decodeStringElement(desc, 7);
                yob = input.decodeIntElement(desc, 8);
                description = input.decodeStringElement(desc, 9);
                subscriptions = input.decodeSerializableElement(desc, 10, new ArrayListSerializer<>(string), null);
                hasUnreadNotifications = input.decodeBooleanElement(desc, 11);
                hasGiveAway = input.decodeBooleanElement(desc, 12);
                seenMask = 8191;
            } else {
                // Fields start as null, zero or false. Whatever stays unread keeps its mask bit
                // clear, so the constructor replaces it with the default.
                boolean reading = true;
                yob = 0;
                hasUnreadNotifications = false;
                seenMask = 0;
                subscriptions = null;
                chatThreadIds = null;
                email = null;
                name = null;
                phone = null;
                id = null;
                description = null;
                lastName = null;
                accountType = null;
                tagWithMetaData = null;
                hasGiveAway = false;

                while (reading) {
                    // -1 ends the structure. Any index outside 0 to 12 raises
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(desc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            phone = input.decodeStringElement(desc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            email = input.decodeStringElement(desc, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            // The list decoded so far is passed as the previous value, so if a key
                            // appears twice the list serializer receives the earlier result along
                            // with the new input.
                            chatThreadIds = input.decodeSerializableElement(desc, 3,
                                    new ArrayListSerializer<>(StringSerializer.INSTANCE), chatThreadIds);
                            seenMask |= 8;
                            break;
                        case 4:
                            accountType = input.decodeStringElement(desc, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            tagWithMetaData = input.decodeSerializableElement(desc, 5,
                                    new ArrayListSerializer<>(TagWithMetaData.$serializer.INSTANCE), tagWithMetaData);
                            seenMask |= 32;
                            break;
                        case 6:
                            name = input.decodeStringElement(desc, 6);
                            seenMask |= 64;
                            break;
                        case 7:
                            lastName = input.decodeStringElement(desc, 7);
                            seenMask |= 128;
                            break;
                        case 8:
                            yob = input.decodeIntElement(desc, 8);
                            seenMask |= 256;
                            break;
                        case 9:
                            description = input.decodeStringElement(desc, 9);
                            seenMask |= 512;
                            break;
                        case 10:
                            subscriptions = input.decodeSerializableElement(desc, 10,
                                    new ArrayListSerializer<>(StringSerializer.INSTANCE), subscriptions);
                            seenMask |= 1024;
                            break;
                        case 11:
                            hasUnreadNotifications = input.decodeBooleanElement(desc, 11);
                            seenMask |= 2048;
                            break;
                        case 12:
                            hasGiveAway = input.decodeBooleanElement(desc, 12);
                            seenMask |= 4096;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure opened by beginStructure before the object is built. Any
            // mask-based defaulting happens only afterwards, in the constructor.
            input.endStructure(desc);
            return new User(seenMask, id, phone, email, (List) chatThreadIds, accountType, (List) tagWithMetaData,
                    name, lastName, yob, description, (List) subscriptions, hasUnreadNotifications, hasGiveAway);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            User user = (User) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(user, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // All elements below are written to this composite encoder, and endStructure closes it
            // at the end.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            // Each element is written only when the format wants defaults or the value differs
            // from its default. For example, a User with only name set writes just the name
            // element.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(user.id, "")) {
                output.encodeStringElement(desc, 0, user.id);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(user.phone, "")) {
                output.encodeStringElement(desc, 1, user.phone);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(user.email, "")) {
                output.encodeStringElement(desc, 2, user.email);
            }
            // The comparison uses List.equals, so any empty list, not only EmptyList, counts as
            // the default and is left out.
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(user.chatThreadIds, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE),
                        user.chatThreadIds);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(user.accountType, "free")) {
                output.encodeStringElement(desc, 4, user.accountType);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(user.tagWithMetaData, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 5,
                        new ArrayListSerializer<>(TagWithMetaData.$serializer.INSTANCE), user.tagWithMetaData);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(user.name, "")) {
                output.encodeStringElement(desc, 6, user.name);
            }
            if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(user.lastName, "")) {
                output.encodeStringElement(desc, 7, user.lastName);
            }
            // Primitive defaults are tested directly: yob 0 and false flags are skipped.
            if (output.shouldEncodeElementDefault(desc, 8) || user.yob != 0) {
                output.encodeIntElement(desc, 8, user.yob);
            }
            if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(user.description, "")) {
                output.encodeStringElement(desc, 9, user.description);
            }
            if (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(user.subscriptions, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 10, new ArrayListSerializer<>(StringSerializer.INSTANCE),
                        user.subscriptions);
            }
            if (output.shouldEncodeElementDefault(desc, 11) || user.hasUnreadNotifications) {
                output.encodeBooleanElement(desc, 11, user.hasUnreadNotifications);
            }
            if (output.shouldEncodeElementDefault(desc, 12) || user.hasGiveAway) {
                output.encodeBooleanElement(desc, 12, user.hasGiveAway);
            }
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // User has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is created first because the descriptor takes it as its owning serializer.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zalrenia.common.User", INSTANCE, 13);
            // The second argument true marks the element optional, which is why missing keys
            // decode to defaults instead of failing.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("phone_number", true);
            serialDescriptor.addElement("email", true);
            serialDescriptor.addElement("chatThreadIds", true);
            serialDescriptor.addElement("accountType", true);
            serialDescriptor.addElement("tagWithMetaData", true);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("last_name", true);
            serialDescriptor.addElement("yob", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("subscriptions", true);
            serialDescriptor.addElement("hasUnreadNotifications", true);
            serialDescriptor.addElement("hasGiveAway", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the generated serializer directly, with no lazy wrapper as the enums use.
         */
        public final KSerializer<User> serializer() {
            return User.$serializer.INSTANCE;
        }
    }
}
