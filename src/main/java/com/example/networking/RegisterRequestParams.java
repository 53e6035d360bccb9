/*
 * Pairs a firebase_id with an fcm_token, either of which may be null, and serializes both through
 * kotlinx.serialization. Both keys are still required on input: the descriptor marks neither
 * element optional, and the seen constructor demands mask 3. A key whose value is null is
 * therefore accepted, but a missing key is not. The static block at the end builds the single
 * serializer and then the descriptor that refers to it. deserialize, serialize and
 * Companion.serializer() all share these two static values.
 */
package com.example.networking;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import app.event.TypeUtilsKt;

import webview.ClarityUtils;
import prefs.ConfigFactory;

@Serializable public final class RegisterRequestParams {
  public static final Companion Companion = new Companion();

  /**
   * May be null, because it is decoded and encoded through a nullable string serializer.
   */
  public final String fcmToken;

  public final String firebaseId;

  // seen: bit set of the fields found while decoding
  public RegisterRequestParams(int seen, String firebaseId, String fcmToken) {
    // Bit 1 stands for firebase_id and bit 2 for fcm_token. Input such as {"firebase_id": null}
    // gives seen 1, and 1 & 3 is not 3, so the absent fcm_token key is rejected even though null
    // values are allowed.
    if (3 != (seen & 3)) {
      $serializer.INSTANCE.getClass();
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.descriptor);
      throw null;
    }
    this.firebaseId = firebaseId;
    this.fcmToken = fcmToken;
  }

  /**
   * Performs no null checks, matching the nullable fields.
   */
  public RegisterRequestParams(String firebaseId, String fcmToken) {
    this.firebaseId = firebaseId;
    this.fcmToken = fcmToken;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RegisterRequestParams)) return false;
    RegisterRequestParams that = (RegisterRequestParams) other;
    if (!Intrinsics.areEqual(this.firebaseId, that.firebaseId)) return false;
    if (!Intrinsics.areEqual(this.fcmToken, that.fcmToken)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    String firebaseId = this.firebaseId;
    // A null field contributes 0. For example, firebaseId "a" (hash 97) with a null fcmToken gives
    // 97 * 31 + 0 = 3007, and two nulls give 0.
    int result = (firebaseId == null ? 0 : firebaseId.hashCode()) * 31;
    String fcmToken = this.fcmToken;
    return result + (fcmToken != null ? fcmToken.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder b2 = ClarityUtils.newBuilder("RegisterRequestParams(firebaseId=");
    b2.append(this.firebaseId);
    b2.append(", fcmToken=");
    return ClarityUtils.appendClose(b2, this.fcmToken, ')');
  }

  public static final class Companion {
    public final KSerializer<RegisterRequestParams> serializer() {
      return RegisterRequestParams.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
      // Nullable wrappers let either element decode or encode as null. The order must follow the
      // descriptor indices.
      return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      Object str = null;
      Object str2 = null;
      int i = 0;
      if (input.decodeSequentially()) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The last argument is the previous value. In sequential mode there is none, so null is
        // passed.
        str = input.decodeNullableSerializableElement(desc, 0, stringSerializer, null);
        str2 = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
        i = 3;
      } else {
        int reading = 1;
        while (reading != 0) {
          int i2 = input.decodeElementIndex(desc);
          if (i2 != -1 /* complete */) {
            if (i2 == 0) {
              // The current value is handed back as the previous value. A repeated key therefore
              // replaces it, and the bit stays set.
              str = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
              i |= 1;
            } else if (i2 == 1) {
              str2 = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str2);
              i |= 2;
            } else {
              // Only indices 0 and 1 exist; -1 ends the loop.
              throw new UnknownFieldException(i2);
            }
          } else {
            reading = 0;
          }
        }
      }
      input.endStructure(desc);
      // The casts are needed because the nullable decode returns Object. A null value passes the
      // cast unchanged.
      return new RegisterRequestParams(i, (String) str, (String) str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
      RegisterRequestParams self = (RegisterRequestParams) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(self, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, serialDesc, "output", serialDesc, "serialDesc");
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Null fields are written as explicit nulls, not omitted, so re-reading the output always
      // finds both required keys.
      output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.firebaseId);
      output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.fcmToken);
      output.endStructure(serialDesc);
    }

    static {
      // INSTANCE is assigned before the descriptor is built, because the descriptor constructor
      // takes the serializer as an argument.
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.networking.RegisterRequestParams", serializer, 2);
      // Both flags are false, so neither key may be left out of the input.
      serialDesc.addElement("firebase_id", false);
      serialDesc.addElement("fcm_token", false);
      descriptor = serialDesc;
    }
  }
}
