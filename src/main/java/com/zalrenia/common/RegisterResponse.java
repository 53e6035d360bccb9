/*
 * Holds an access token and a refresh token, both required string fields that
 * kotlinx.serialization reads and writes under access_token and refresh_token through the nested
 * $serializer. deserialize reads the two strings and marks each one it finds in a bitmask. It
 * hands that mask to the three-argument constructor, which throws a missing-field exception unless
 * both bits are set. serialize always writes both strings in descriptor order, and the Companion
 * exposes the single shared serializer.
 */
package com.zalrenia.common;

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
import app.event.TypeUtilsKt;

@Serializable
public final class RegisterResponse {
  public static final RegisterResponseCompanion Companion = new RegisterResponseCompanion();
  /**
   * Element 0, key "access_token"; it has no default, so decoding fails without it.
   */
  public final String accessToken;
  public final String refreshToken;

  /**
   * The static descriptor is shared by deserialize, serialize, getDescriptor and the constructor's
   * error report, so element indexes 0 and 1 must keep the order given in the static block.
   */
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalrenia.common.RegisterResponse", INSTANCE, 2);
      // Both elements are marked not optional, so the constructor's mask check demands both keys.
      desc.addElement("access_token", false);
      desc.addElement("refresh_token", false);
      descriptor = desc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Two string serializers, one per element, in descriptor order.
      return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // In sequential mode both strings are read in order and the mask is fixed at 3, so the
      // presence check passes.
      if (input.decodeSequentially()) {
        String accessToken = input.decodeStringElement(desc, 0);
        String refreshToken = input.decodeStringElement(desc, 1);
        input.endStructure(desc);
        return new RegisterResponse(3, accessToken, refreshToken);
      }
      // Both locals start null and stay null unless their key is read; a missing key leaves its
      // bit clear, so the constructor throws instead of storing the null.
      String refreshToken = null;
      String accessToken = null;
      // Index 0 sets bit value 1 and index 1 sets bit value 2; input with only access_token gives
      // i = 1 and is rejected.
      int i = 0;
      boolean reading = true;
      while (reading) {
        // -1 ends the loop; a repeated key overwrites the earlier string, and any other index
        // throws UnknownFieldException.
        int index = input.decodeElementIndex(desc);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              throw new UnknownFieldException(index);
            }
            refreshToken = input.decodeStringElement(desc, 1);
            i |= 2;
          } else {
            accessToken = input.decodeStringElement(desc, 0);
            i |= 1;
          }
        } else {
          reading = false;
        }
      }
      input.endStructure(desc);
      return new RegisterResponse(i, accessToken, refreshToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
      RegisterResponse value = (RegisterResponse) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      // No field has a default, so both strings are written every time.
      CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
      output.encodeStringElement(desc, 0, value.accessToken);
      output.encodeStringElement(desc, 1, value.refreshToken);
      output.endStructure(desc);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }


  // Deserialization constructor; i flags which fields were present.
  public RegisterResponse(int i, String accessToken, String refreshToken) {
    // Only i = 3 passes; a mask of 1 or 2 is passed to throwMissingFieldException together with
    // the expected mask 3 and the descriptor, which names the absent key.
    if (3 != (i & 3)) {
      $serializer.INSTANCE.getClass();
      PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.descriptor);
      throw null;
    }
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RegisterResponse)) {
      return false;
    }
    RegisterResponse registerResponse = (RegisterResponse) other;
    // Intrinsics.areEqual compares the strings with a null-safe equals.
    return Intrinsics.areEqual(this.accessToken, registerResponse.accessToken) && Intrinsics.areEqual(this.refreshToken, registerResponse.refreshToken);
  }

  @Override
  public final int hashCode() {
    // hashCode is called on both strings directly, so it requires both tokens to be non-null; that
    // holds whenever the mask check passed with decoded strings.
    return (this.accessToken.hashCode() * 31) + this.refreshToken.hashCode();
  }

  @Override
  public final String toString() {
    return "RegisterResponse(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ')';
  }

  /**
   * serializer() returns $serializer.INSTANCE, the one serializer shared by every caller.
   */
  public static final class RegisterResponseCompanion {
    public final KSerializer<RegisterResponse> serializer() {
      return $serializer.INSTANCE;
    }
  }
}
