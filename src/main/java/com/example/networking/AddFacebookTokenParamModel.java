/*
 * Carries a user id and an access token as a two-field request body that kotlinx.serialization
 * writes and reads under the keys user_id and facebook_access_token. Callers build it with the
 * two-string constructor and encode it through Companion.serializer(), which returns the shared
 * $serializer.INSTANCE. Decoding runs the other way: deserialize collects both strings plus a
 * bitmask of the keys it saw, then passes all three to the mask-checking constructor. The
 * descriptor built in the static block fixes element order (0 = user_id, 1 =
 * facebook_access_token), and the mask bits, the encode order and the decode indices all follow
 * it.
 */
package com.example.networking;

import kotlin.jvm.internal.Intrinsics;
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

/* class com.example.networking.AddFacebookTokenParamModel */
@Serializable
public final class AddFacebookTokenParamModel {
    public static final AddFacebookTokenParamModel.Companion Companion = new AddFacebookTokenParamModel.Companion();
    /**
     * Set once by either constructor and read directly by serialize, equals, hashCode and
     * toString.
     */
    public final String facebookAccessToken;
    public final String userId;

    /**
     * Decode-path constructor: bit 0 of seen marks user_id and bit 1 marks facebook_access_token,
     * so both arrived only when seen & 3 equals 3. For example, seen = 1 (token key absent) gives
     * 1 & 3 = 1, and throwMissingFieldException reports the absent element against the descriptor;
     * that call always throws, so the throw null after it is never reached.
     */
    public AddFacebookTokenParamModel(int seen, String userId, String facebookAccessToken) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.descriptor);
            throw null;
        }
        this.userId = userId;
        this.facebookAccessToken = facebookAccessToken;
    }

    /**
     * Path for callers building a request; a null argument throws here, so fields set this way are
     * never null.
     */
    public AddFacebookTokenParamModel(String user_id, String facebook_access_token) {
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        Intrinsics.checkNotNullParameter(facebook_access_token, "facebook_access_token");
        this.userId = user_id;
        this.facebookAccessToken = facebook_access_token;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddFacebookTokenParamModel)) {
            return false;
        }
        AddFacebookTokenParamModel model = (AddFacebookTokenParamModel) o;
        if (!Intrinsics.areEqual(userId, model.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(facebookAccessToken, model.facebookAccessToken)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * userId.hashCode() + facebookAccessToken.hashCode() over the same two fields
     * equals compares, so equal instances hash alike.
     */
    @Override
    public final int hashCode() {
        int result = userId.hashCode() * 31;
        return facebookAccessToken.hashCode() + result;
    }

    /**
     * The text starts with the class name and the user_id label, and the token value itself is
     * written into the result.
     */
    @Override
    public final String toString() {
        return ClarityUtils.appendClose(ClarityUtils.newBuilder("AddFacebookTokenParamModel(user_id=").append(userId)
                .append(", facebook_access_token="), facebookAccessToken, ')');
    }

    /**
     * The single shared serializer; serialize and deserialize use the same element indices as the
     * descriptor, and childSerializers lists one string serializer per element in that order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final com.example.networking.AddFacebookTokenParamModel.$serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String userId = null;
            int mask = 0;
            String facebookAccessToken;
            // In sequential mode the decoder hands over both elements in descriptor order without
            // index lookups, so the mask is set straight to 3.
            if (beginStructure.decodeSequentially()) {
                userId = beginStructure.decodeStringElement(descriptor, 0);
                mask = 3;
                facebookAccessToken = beginStructure.decodeStringElement(descriptor, 1);
            } else {
                facebookAccessToken = null;
                boolean reading = true;

                // Otherwise keys may arrive in any order: decodeElementIndex returns each
                // element's index as it is met and -1 when the structure ends. A repeated key
                // overwrites the earlier value without changing the mask, and any index other than
                // 0 or 1 raises UnknownFieldException.
                while(reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }

                            facebookAccessToken = beginStructure.decodeStringElement(descriptor, 1);
                            mask |= 2;
                        } else {
                            userId = beginStructure.decodeStringElement(descriptor, 0);
                            mask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // The structure is closed before construction, so a missing key is reported by the
            // constructor's mask check only after this object's input has been consumed.
            beginStructure.endStructure(descriptor);
            return new AddFacebookTokenParamModel(mask, userId, facebookAccessToken);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AddFacebookTokenParamModel value = (AddFacebookTokenParamModel)obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            // requireSubtype supplies the composite encoder; elements go out as index 0 then 1,
            // and endStructure closes the object.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, descriptor, "output", descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.userId);
            output.encodeStringElement(descriptor, 1, value.facebookAccessToken);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            com.example.networking.AddFacebookTokenParamModel.$serializer serializer = new com.example.networking.AddFacebookTokenParamModel.$serializer();
            INSTANCE = serializer;
            // Both addElement calls pass false, so neither key is optional and input lacking
            // either one fails the mask check.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.networking.AddFacebookTokenParamModel", serializer, 2);
            generatedDescriptor.addElement("user_id", false);
            generatedDescriptor.addElement("facebook_access_token", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<com.example.networking.AddFacebookTokenParamModel> serializer() {
            return com.example.networking.AddFacebookTokenParamModel.$serializer.INSTANCE;
        }
    }
}
