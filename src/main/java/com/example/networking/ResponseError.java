/*
 * Represents an error body with a required category string and a required message string, and
 * supplies the kotlinx.serialization serializer for it. deserialize collects each key into a bit
 * mask, and the only constructor rejects any mask lacking either bit. Every instance therefore
 * goes through that check, whether it comes from decoding or from a caller passing an explicit
 * mask. serialize writes category then message from the shared static descriptor. Equality and
 * hashing compare both strings.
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

/** The error body. */
@Serializable
public final class ResponseError {
  public static final Companion Companion = new Companion();
  /** The error category. */
  public final String category;

  /** The error message. */
  public final String message;

  // seen: bit set of the fields found while decoding
  public ResponseError(int seen, String category, String message) {
    // Bit 1 stands for category and bit 2 for message. A body holding only message gives seen 2,
    // and 2 & 3 is not 3, so MissingFieldException is raised.
    if (3 != (seen & 3)) {
      $serializer.INSTANCE.getClass();
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.descriptor);
      throw null;
    }
    this.category = category;
    this.message = message;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ResponseError)) {
      return false;
    }
    ResponseError that = (ResponseError) other;
    if (!Intrinsics.areEqual(this.category, that.category)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.message, that.message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields are dereferenced directly. Decoded instances always hold strings, because
    // decodeStringElement never yields null.
    int result = this.category.hashCode();
    result = 31 * result + this.message.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // The text consists of the class-name prefix, both values and a closing parenthesis, put
    // together through the ClarityUtils helpers.
    StringBuilder sb = ClarityUtils.newBuilder("ResponseError(category=");
    sb.append(this.category);
    sb.append(", message=");
    return ClarityUtils.appendClose(sb, this.message, ')');
  }

  public static final class Companion {
    /**
     * Exposes the single serializer so formats can parse or write this type.
     */
    public final KSerializer<ResponseError> serializer() {
      return ResponseError.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer {
    /**
     * Initialized ahead of the static block, which hands INSTANCE to the descriptor constructor.
     */
    public static final $serializer INSTANCE = new $serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.networking.ResponseError", INSTANCE, 2);
      // Index 0 is category and index 1 is message. Neither element is optional.
      serialDesc.addElement("category", false);
      serialDesc.addElement("message", false);
      descriptor = serialDesc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[] { stringSerializer, stringSerializer };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String category = null;
      int index = 0;
      String message = null;
      // Sequential decoding reads both elements in declared order and marks both as seen.
      if (input.decodeSequentially()) {
        index = 3;
        category = input.decodeStringElement(desc, 0);
        message = input.decodeStringElement(desc, 1);
      } else {
        int reading = 1;
        while (reading != 0) {
          // Reads keys in whatever order the input has them, until -1 signals the end.
          int i = input.decodeElementIndex(desc);
          if (i != -1 /* complete */) {
            if (i == 0) {
              category = input.decodeStringElement(desc, 0);
              index |= 1;
            } else if (i == 1) {
              message = input.decodeStringElement(desc, 1);
              index |= 2;
            } else {
              // No element matches an index beyond 1.
              throw new UnknownFieldException(i);
            }
          } else {
            reading = 0;
          }
        }
      }
      // Closing the structure precedes the constructor, whose mask check may throw.
      input.endStructure(desc);
      return new ResponseError(index, category, message);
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
      ResponseError self = (ResponseError) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(self, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      // The composite output is obtained through TypeUtilsKt.requireSubtype. Both elements are
      // written, and then endStructure closes it.
      CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, serialDesc, "output", serialDesc, "serialDesc");
      output.encodeStringElement(serialDesc, 0, self.category);
      output.encodeStringElement(serialDesc, 1, self.message);
      output.endStructure(serialDesc);
    }
  }
}
