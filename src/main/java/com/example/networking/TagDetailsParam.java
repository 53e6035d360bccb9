/*
 * Describes a tag through a required description and five optional links: image, Instagram,
 * Facebook, SoundCloud and website. It converts these to and from keys through
 * kotlinx.serialization. Decoding builds a six-bit mask of the keys found. The seen constructor
 * requires only bit 1 and sets each optional field to null when its bit is clear. Encoding always
 * writes description but skips a null optional field unless the output asks for defaults, so
 * omitted and null links read back the same way. The static block builds the single serializer and
 * then the descriptor that all methods share.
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

@Serializable public final class TagDetailsParam {
  public static final Companion Companion = new Companion();

  /**
   * Never null for instances from either constructor: the public one checks it, and decoding reads
   * it with decodeStringElement.
   */
  public final String description;

  public final String facebookUrl;

  public final String imageUrl;

  public final String instagramUrl;

  public final String soundcloudUrl;

  public final String websiteUrl;

  // seen: bit set of the fields found while decoding; only the description is required
  public TagDetailsParam(
      int seen,
      String description,
      String imageUrl,
      String instagramUrl,
      String facebookUrl,
      String soundcloudUrl,
      String websiteUrl) {
    // Only bit 1 (description) is required. For example, input with description and website_url
    // gives seen 1 | 32 = 33. Since 33 & 1 is 1, construction proceeds, with website set and the
    // other four links null.
    if (1 != (seen & 1)) {
      $serializer.INSTANCE.getClass();
      PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.descriptor);
      throw null;
    }
    this.description = description;
    // Bits 2, 4, 8, 16 and 32 map to elements 1 to 5 in descriptor order. A clear bit stores null
    // whatever argument was passed.
    if ((seen & 2) == 0) {
      this.imageUrl = null;
    } else {
      this.imageUrl = imageUrl;
    }
    if ((seen & 4) == 0) {
      this.instagramUrl = null;
    } else {
      this.instagramUrl = instagramUrl;
    }
    if ((seen & 8) == 0) {
      this.facebookUrl = null;
    } else {
      this.facebookUrl = facebookUrl;
    }
    if ((seen & 16) == 0) {
      this.soundcloudUrl = null;
    } else {
      this.soundcloudUrl = soundcloudUrl;
    }
    if ((seen & 32) == 0) {
      this.websiteUrl = null;
    } else {
      this.websiteUrl = websiteUrl;
    }
  }

  /**
   * Used by callers, and only description is checked for null, so any link may be left null.
   */
  public TagDetailsParam(
      String description,
      String imageUrl,
      String instagramUrl,
      String facebookUrl,
      String soundcloudUrl,
      String websiteUrl) {
    Intrinsics.checkNotNullParameter(description, "description");
    this.description = description;
    this.imageUrl = imageUrl;
    this.instagramUrl = instagramUrl;
    this.facebookUrl = facebookUrl;
    this.soundcloudUrl = soundcloudUrl;
    this.websiteUrl = websiteUrl;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TagDetailsParam)) return false;
    TagDetailsParam that = (TagDetailsParam) other;
    if (!Intrinsics.areEqual(this.description, that.description)) return false;
    if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
    if (!Intrinsics.areEqual(this.instagramUrl, that.instagramUrl)) return false;
    if (!Intrinsics.areEqual(this.facebookUrl, that.facebookUrl)) return false;
    if (!Intrinsics.areEqual(this.soundcloudUrl, that.soundcloudUrl)) return false;
    if (!Intrinsics.areEqual(this.websiteUrl, that.websiteUrl)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Int arithmetic wraps on overflow. For example, description "a" with all links null gives 97
    // * 31 = 3007, then 93217, 2889727 and 89581537. Multiplying by 31 once more gives 2777027647,
    // which wraps to -1517939649. The final null link adds 0.
    int result = this.description.hashCode() * 31;
    String imageUrl = this.imageUrl;
    result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
    String instagramUrl = this.instagramUrl;
    result = (result + (instagramUrl == null ? 0 : instagramUrl.hashCode())) * 31;
    String facebookUrl = this.facebookUrl;
    result = (result + (facebookUrl == null ? 0 : facebookUrl.hashCode())) * 31;
    String soundcloudUrl = this.soundcloudUrl;
    result = (result + (soundcloudUrl == null ? 0 : soundcloudUrl.hashCode())) * 31;
    String websiteUrl = this.websiteUrl;
    return result + (websiteUrl != null ? websiteUrl.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Link labels use the key names with underscores, unlike description. The ClarityUtils helpers
    // add the prefix and the closing parenthesis.
    StringBuilder b2 = ClarityUtils.newBuilder("TagDetailsParam(description=");
    b2.append(this.description);
    b2.append(", image_url=");
    b2.append(this.imageUrl);
    b2.append(", instagram_url=");
    b2.append(this.instagramUrl);
    b2.append(", facebook_url=");
    b2.append(this.facebookUrl);
    b2.append(", soundcloud_url=");
    b2.append(this.soundcloudUrl);
    b2.append(", website_url=");
    return ClarityUtils.appendClose(b2, this.websiteUrl, ')');
  }

  public static final class Companion {
    public final KSerializer<TagDetailsParam> serializer() {
      return TagDetailsParam.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Only element 0 is a plain string. Elements 1 to 5 are wrapped as nullable, matching their
      // decoding and encoding, and the order follows the descriptor indices.
      return new KSerializer[] {
        stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)
      };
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
      String description = null;
      Object imageUrl = null;
      Object instagramUrl = null;
      Object facebookUrl = null;
      Object soundcloudUrl = null;
      Object websiteUrl = null;
      int i = 0;
      // Sequential mode reads all six elements in order and sets i to 63, meaning all six bits.
      if (input.decodeSequentially()) {
        description = input.decodeStringElement(desc, 0);
        imageUrl = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
        instagramUrl = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
        facebookUrl = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
        soundcloudUrl = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
        websiteUrl = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
        i = 63;
      } else {
        int reading = 1;
        while (reading != 0) {
          // Each case reads one element and sets its bit. -1 ends the loop, and a repeated key
          // passes its earlier value as the previous value and is replaced.
          int i2 = input.decodeElementIndex(desc);
          switch (i2) {
            case -1:
              reading = 0;
              break;
            case 0:
              description = input.decodeStringElement(desc, 0);
              i |= 1;
              break;
            case 1:
              imageUrl = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, imageUrl);
              i |= 2;
              break;
            case 2:
              instagramUrl = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, instagramUrl);
              i |= 4;
              break;
            case 3:
              facebookUrl = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, facebookUrl);
              i |= 8;
              break;
            case 4:
              soundcloudUrl = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, soundcloudUrl);
              i |= 16;
              break;
            case 5:
              websiteUrl = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, websiteUrl);
              i |= 32;
              break;
            default:
              // Indices beyond 5 have no matching element.
              throw new UnknownFieldException(i2);
          }
        }
      }
      input.endStructure(desc);
      // The casts turn the Object results of the nullable decodes back into strings. Null values
      // stay null.
      return new TagDetailsParam(
          i,
          description,
          (String) imageUrl,
          (String) instagramUrl,
          (String) facebookUrl,
          (String) soundcloudUrl,
          (String) websiteUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
      TagDetailsParam self = (TagDetailsParam) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(self, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, serialDesc, "output", serialDesc, "serialDesc");
      boolean write;
      // Description is required, so it is written unconditionally.
      output.encodeStringElement(serialDesc, 0, self.description);
      // Optional fields are written when set or when the output asks for them.
      if (!output.shouldEncodeElementDefault(serialDesc, 1) && self.imageUrl == null) {
        write = false;
      } else {
        write = true;
      }
      if (write) {
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.imageUrl);
      }
      // The same rule applies to element 2. The write flag is recomputed for each element.
      if (!output.shouldEncodeElementDefault(serialDesc, 2) && self.instagramUrl == null) {
        write = false;
      } else {
        write = true;
      }
      if (write) {
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.instagramUrl);
      }
      // Element 3 follows the same skip-when-null-and-not-requested rule.
      if (!output.shouldEncodeElementDefault(serialDesc, 3) && self.facebookUrl == null) {
        write = false;
      } else {
        write = true;
      }
      if (write) {
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.facebookUrl);
      }
      // Element 4 follows the same rule.
      if (!output.shouldEncodeElementDefault(serialDesc, 4) && self.soundcloudUrl == null) {
        write = false;
      } else {
        write = true;
      }
      if (write) {
        output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.soundcloudUrl);
      }
      // Element 5, the last one, follows the same rule before the structure is closed.
      if (!output.shouldEncodeElementDefault(serialDesc, 5) && self.websiteUrl == null) {
        write = false;
      } else {
        write = true;
      }
      if (write) {
        output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.websiteUrl);
      }
      // Closing happens once, after every element that was written, including those not written.
      output.endStructure(serialDesc);
    }

    static {
      // The serializer is created and stored first, because the descriptor below takes it as an
      // argument.
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.networking.TagDetailsParam", serializer, 6);
      // Description is the only element marked not optional. That matches the single-bit check in
      // the seen constructor.
      serialDesc.addElement("description", false);
      // The true flag marks each link as optional. This lets decoding accept a missing key, and it
      // pairs with the constructor's null fallback.
      serialDesc.addElement("image_url", true);
      serialDesc.addElement("instagram_url", true);
      serialDesc.addElement("facebook_url", true);
      serialDesc.addElement("soundcloud_url", true);
      serialDesc.addElement("website_url", true);
      descriptor = serialDesc;
    }
  }
}
