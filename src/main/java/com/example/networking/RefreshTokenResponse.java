/*
 * Models a token-refresh reply made of two required strings, access_token and refresh_token, and
 * holds the kotlinx.serialization serializer that reads and writes it. Decoding runs through
 * $serializer.deserialize, which records each key it meets in a bit mask and passes that mask to
 * the seen constructor. The seen constructor throws MissingFieldException unless both bits are
 * set. Encoding writes both strings in descriptor order and then closes the structure. The static
 * descriptor and the single serializer instance are shared by Companion.serializer(), deserialize
 * and serialize.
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
import app.event.TypeUtilsKt;

import webview.ClarityUtils;
import prefs.ConfigFactory;

/** Refresh token response. */
@Serializable
public final class RefreshTokenResponse {
  public static final Companion Companion = new Companion();
  /** The access token. */
  public final String accessToken;

  /** The refresh token. */
  public final String refreshToken;

  // seen: bit set of the fields found while decoding
  public RefreshTokenResponse(int seen, String accessToken, String refreshToken) {
    // Bit 1 stands for access_token and bit 2 for refresh_token, so both keys are required. For
    // example, a reply with only access_token gives seen 1, and 1 & 3 is 1, not 3, so the library
    // helper throws MissingFieldException.
    if (3 != (seen & 3)) {
      $serializer.INSTANCE.getClass();
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.descriptor);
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
    if (!(other instanceof RefreshTokenResponse)) {
      return false;
    }
    RefreshTokenResponse that = (RefreshTokenResponse) other;
    if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.refreshToken, that.refreshToken)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced without null checks. Instances built by deserialize hold
    // non-null strings, because decodeStringElement returns a String for each of them.
    int result = this.accessToken.hashCode();
    result = 31 * result + this.refreshToken.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // The text is assembled from the class-name prefix, each field and a closing parenthesis
    // through the ClarityUtils helpers.
    StringBuilder sb = ClarityUtils.newBuilder("RefreshTokenResponse(accessToken=");
    sb.append(this.accessToken);
    sb.append(", refreshToken=");
    return ClarityUtils.appendClose(sb, this.refreshToken, ')');
  }

  public static final class Companion {
    /**
     * Returns the one shared serializer, which a format's encode or decode call needs in order to
     * convert this type.
     */
    public final KSerializer<RefreshTokenResponse> serializer() {
      return RefreshTokenResponse.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block because Java runs static initializers in textual
     * order. The descriptor constructor below receives INSTANCE, so it must already be assigned.
     */
    public static final $serializer INSTANCE = new $serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.networking.RefreshTokenResponse", INSTANCE, 2);
      // The false flag marks the element as not optional, which is why a missing key is an error
      // instead of falling back to a default.
      serialDesc.addElement("access_token", false);
      serialDesc.addElement("refresh_token", false);
      descriptor = serialDesc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Entry i serializes descriptor element i, so this array must follow the order of the
      // addElement calls.
      return new KSerializer[] { stringSerializer, stringSerializer };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String accessToken = null;
      int index = 0;
      String refreshToken = null;
      // When the decoder promises elements in declared order, both are read directly and the mask
      // is set to 3 without tracking each key.
      if (input.decodeSequentially()) {
        index = 3;
        accessToken = input.decodeStringElement(desc, 0);
        refreshToken = input.decodeStringElement(desc, 1);
      } else {
        int reading = 1;
        while (reading != 0) {
          // -1 ends the loop. If a key repeats, its later value overwrites the earlier one, and
          // the bit stays set.
          int i = input.decodeElementIndex(desc);
          if (i != -1 /* complete */) {
            if (i == 0) {
              accessToken = input.decodeStringElement(desc, 0);
              index |= 1;
            } else if (i == 1) {
              refreshToken = input.decodeStringElement(desc, 1);
              index |= 2;
            } else {
              // Any index other than 0, 1 or -1 has no matching element here.
              throw new UnknownFieldException(i);
            }
          } else {
            reading = 0;
          }
        }
      }
      // The structure is closed before the mask check in the constructor runs, so a missing field
      // is reported only after all input for this object has been consumed.
      input.endStructure(desc);
      return new RefreshTokenResponse(index, accessToken, refreshToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
      RefreshTokenResponse self = (RefreshTokenResponse) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(self, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      // Each element write goes to this composite output, and the output must be closed with
      // endStructure on the same descriptor.
      CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, serialDesc, "output", serialDesc, "serialDesc");
      output.encodeStringElement(serialDesc, 0, self.accessToken);
      output.encodeStringElement(serialDesc, 1, self.refreshToken);
      output.endStructure(serialDesc);
    }
  }
}
