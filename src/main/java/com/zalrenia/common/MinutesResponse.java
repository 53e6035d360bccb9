/*
 * Holds a pair of whole-minute counts that kotlinx.serialization reads and writes under the keys
 * minutes_before and minutes_after, through the nested $serializer object. Decoding runs through
 * $serializer.deserialize, which reads the two integers and records in a bitmask which ones
 * arrived. It then passes that mask to the three-argument constructor, which rejects the object
 * unless both bits are set. Encoding always writes both integers in descriptor order, and the
 * Companion hands callers the single shared serializer instance.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.event.TypeUtilsKt;

@Serializable
public final class MinutesResponse {
  public static final MinutesResponseCompanion Companion = new MinutesResponseCompanion();
  /**
   * Element 0 of the descriptor, key "minutes_before"; it has no default, so it must be present in
   * every decoded input.
   */
  public final int minutesBefore;
  public final int minutesAfter;

  /**
   * The descriptor built once in the static block is shared by deserialize, serialize,
   * getDescriptor and the constructor's missing-field report, so element indexes 0 and 1 mean the
   * same field everywhere.
   */
  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // Both elements are added with the optional flag false, and their order here fixes the
      // indexes 0 and 1 that deserialize and serialize use.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalrenia.common.MinutesResponse", INSTANCE, 2);
      desc.addElement("minutes_before", false);
      desc.addElement("minutes_after", false);
      descriptor = desc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      // One serializer per descriptor element, in the same order as the addElement calls.
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // When the decoder promises to deliver elements in declaration order, both ints are read
      // straight through and the mask is passed as 3, meaning both bits are set.
      if (input.decodeSequentially()) {
        int minutesBefore = input.decodeIntElement(desc, 0);
        int minutesAfter = input.decodeIntElement(desc, 1);
        input.endStructure(desc);
        return new MinutesResponse(3, minutesBefore, minutesAfter);
      }
      int minutesBefore = 0;
      int minutesAfter = 0;
      // Reading by index sets bit value 1 for index 0 and bit value 2 for index 1; for example,
      // input holding only minutes_after ends with i = 2, which the constructor rejects.
      int i = 0;
      boolean reading = true;
      while (reading) {
        // An index of -1 ends the loop; a repeated key simply overwrites the earlier value, and
        // any index besides 0 or 1 throws UnknownFieldException.
        int index = input.decodeElementIndex(desc);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              throw new UnknownFieldException(index);
            }
            minutesAfter = input.decodeIntElement(desc, 1);
            i |= 2;
          } else {
            minutesBefore = input.decodeIntElement(desc, 0);
            i |= 1;
          }
        } else {
          reading = false;
        }
      }
      input.endStructure(desc);
      return new MinutesResponse(i, minutesBefore, minutesAfter);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
      MinutesResponse value = (MinutesResponse) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      // Both fields are required, so serialize writes each one unconditionally, with no
      // default-skipping check.
      CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
      output.encodeIntElement(desc, 0, value.minutesBefore);
      output.encodeIntElement(desc, 1, value.minutesAfter);
      output.endStructure(desc);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }


  // Deserialization constructor; i flags which fields were present.
  public MinutesResponse(int i, int minutesBefore, int minutesAfter) {
    // Masking with 3 keeps only the two field bits: i = 3 passes, while i = 1 or 2 goes to
    // throwMissingFieldException with the seen mask, the expected mask 3 and the descriptor used
    // to name the absent key.
    if (3 != (i & 3)) {
      $serializer.INSTANCE.getClass();
      PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.descriptor);
      throw null;
    }
    this.minutesBefore = minutesBefore;
    this.minutesAfter = minutesAfter;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MinutesResponse)) {
      return false;
    }
    MinutesResponse minutesResponse = (MinutesResponse) other;
    return this.minutesBefore == minutesResponse.minutesBefore && this.minutesAfter == minutesResponse.minutesAfter;
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the int itself, so minutesBefore = 5 and minutesAfter = 10 hash to
    // 5 * 31 + 10 = 165.
    return (Integer.hashCode(this.minutesBefore) * 31) + Integer.hashCode(this.minutesAfter);
  }

  @Override
  public final String toString() {
    return "MinutesResponse(minutesBefore=" + this.minutesBefore + ", minutesAfter=" + this.minutesAfter + ')';
  }

  /**
   * serializer() returns the one shared $serializer.INSTANCE, which callers pass to a format's
   * encode or decode call.
   */
  public static final class MinutesResponseCompanion {
    public final KSerializer<MinutesResponse> serializer() {
      return $serializer.INSTANCE;
    }
  }
}
