package com.example.networking;

import app.event.TypeUtilsKt;

import prefs.ConfigFactory;

import og.h_2;
import og.i_2;

import pj.c_2;
import pj.m_2;
import pj.s_2;

import rj.e_2;

import sj.a_2;
import sj.b_2;
import sj.d_2;

import text.StringBuilders;

import tj.e2_2;
import tj.j0_2;
import tj.r1_2;

import webview.ClarityUtils;

/**
 * Only description is required. The five URL fields are optional and end up null when absent.
 */
@m_2 public final class TagDetailsParam {
  public static final Companion Companion = new Companion();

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
    // Bit 1 marks description, and no other bit is tested here. For example, seen = 62 fails even
    // though every URL key was present.
    if (1 != (seen & 1)) {
      $serializer.INSTANCE.getClass();
      h_2.T(seen, 1, $serializer.descriptor);
      throw null;
    }
    this.description = description;
    // Bits 2, 4, 8, 16 and 32 map to imageUrl, instagramUrl, facebookUrl, soundcloudUrl and
    // websiteUrl. A clear bit forces null whatever argument was passed. For example, seen = 9
    // keeps only description and facebookUrl.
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
   * The parameter order matches descriptor indexes 0 to 5. It differs from the field declarations,
   * where facebookUrl comes before imageUrl.
   */
  public TagDetailsParam(
      String description,
      String imageUrl,
      String instagramUrl,
      String facebookUrl,
      String soundcloudUrl,
      String websiteUrl) {
    i_2.f(description, "description");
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
    if (!i_2.a(this.description, that.description)) return false;
    if (!i_2.a(this.imageUrl, that.imageUrl)) return false;
    if (!i_2.a(this.instagramUrl, that.instagramUrl)) return false;
    if (!i_2.a(this.facebookUrl, that.facebookUrl)) return false;
    if (!i_2.a(this.soundcloudUrl, that.soundcloudUrl)) return false;
    if (!i_2.a(this.websiteUrl, that.websiteUrl)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // description is dereferenced, so it must be non-null, while a null URL contributes 0. Fields
    // are folded in descriptor order, so reordering them changes every hash.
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
    // The labels use the snake_case wire names, not the field names.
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
    return StringBuilders.appendAndClose(b2, this.websiteUrl, ')');
  }

  public static final class Companion {
    public final c_2<TagDetailsParam> serializer() {
      return TagDetailsParam.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements j0_2 {
    public static final $serializer INSTANCE;
    public static final r1_2 descriptor;

    @Override
    public final c_2<?>[] childSerializers() {
      e2_2 stringSerializer = e2_2.a;
      // Index 0 uses the bare string serializer. Indexes 1 to 5 are wrapped, matching the fields
      // the constructor treats as optional.
      return new c_2[] {
        stringSerializer, qj.a_2.a(stringSerializer), qj.a_2.a(stringSerializer), qj.a_2.a(stringSerializer),
            qj.a_2.a(stringSerializer), qj.a_2.a(stringSerializer)
      };
    }

    @Override
    public final c_2<?>[] typeParametersSerializers() {
      return ConfigFactory.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(sj.c_2 decoder) {
      i_2.f(decoder, "decoder");
      r1_2 desc = descriptor;
      a_2 input = decoder.c(desc);
      String description = null;
      Object imageUrl = null;
      Object instagramUrl = null;
      Object facebookUrl = null;
      Object soundcloudUrl = null;
      Object websiteUrl = null;
      int i = 0;
      // On this path every field is read and the mask is set to 63, all six bits, so the
      // constructor resets no field to null.
      if (input.F()) {
        description = input.l(desc, 0);
        imageUrl = input.C(desc, 1, e2_2.a, null);
        instagramUrl = input.C(desc, 2, e2_2.a, null);
        facebookUrl = input.C(desc, 3, e2_2.a, null);
        soundcloudUrl = input.C(desc, 4, e2_2.a, null);
        websiteUrl = input.C(desc, 5, e2_2.a, null);
        i = 63;
      } else {
        int reading = 1;
        while (reading != 0) {
          int i2 = input.g(desc);
          // Each index sets the same bit the constructor tests for that field. Unknown indexes
          // throw.
          switch (i2) {
            case -1:
              reading = 0;
              break;
            case 0:
              description = input.l(desc, 0);
              i |= 1;
              break;
            case 1:
              imageUrl = input.C(desc, 1, e2_2.a, imageUrl);
              i |= 2;
              break;
            case 2:
              instagramUrl = input.C(desc, 2, e2_2.a, instagramUrl);
              i |= 4;
              break;
            case 3:
              facebookUrl = input.C(desc, 3, e2_2.a, facebookUrl);
              i |= 8;
              break;
            case 4:
              soundcloudUrl = input.C(desc, 4, e2_2.a, soundcloudUrl);
              i |= 16;
              break;
            case 5:
              websiteUrl = input.C(desc, 5, e2_2.a, websiteUrl);
              i |= 32;
              break;
            default:
              throw new s_2(i2);
          }
        }
      }
      input.d(desc);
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
    public final e_2 getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object value) {
      TagDetailsParam self = (TagDetailsParam) value;
      i_2.f(encoder, "encoder");
      i_2.f(self, "value");
      r1_2 serialDesc = descriptor;
      b_2 output = TypeUtilsKt.beginChecked(encoder, serialDesc, "output", serialDesc, "serialDesc");
      boolean write;
      // description is always written, matching its required bit. A null URL that is skipped below
      // leaves no key, so decoding clears its bit and yields null again, giving an equal object.
      output.z(serialDesc, 0, self.description);
      // Optional fields are written when set or when the output asks for them.
      if (!output.e(serialDesc) && self.imageUrl == null) {
        write = false;
      } else {
        write = true;
      }
      if (write) {
        output.E(serialDesc, 1, e2_2.a, self.imageUrl);
      }
      if (!output.e(serialDesc) && self.instagramUrl == null) {
        write = false;
      } else {
        write = true;
      }
      if (write) {
        output.E(serialDesc, 2, e2_2.a, self.instagramUrl);
      }
      if (!output.e(serialDesc) && self.facebookUrl == null) {
        write = false;
      } else {
        write = true;
      }
      if (write) {
        output.E(serialDesc, 3, e2_2.a, self.facebookUrl);
      }
      if (!output.e(serialDesc) && self.soundcloudUrl == null) {
        write = false;
      } else {
        write = true;
      }
      if (write) {
        output.E(serialDesc, 4, e2_2.a, self.soundcloudUrl);
      }
      if (!output.e(serialDesc) && self.websiteUrl == null) {
        write = false;
      } else {
        write = true;
      }
      if (write) {
        output.E(serialDesc, 5, e2_2.a, self.websiteUrl);
      }
      output.d(serialDesc);
    }

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      // INSTANCE is assigned before the descriptor is built from it. The true flag goes on exactly
      // the five keys the constructor treats as optional, so keep the flags and the bit checks in
      // step when adding a field.
      r1_2 serialDesc = new r1_2("com.example.networking.TagDetailsParam", serializer, 6);
      serialDesc.k("description", false);
      serialDesc.k("image_url", true);
      serialDesc.k("instagram_url", true);
      serialDesc.k("facebook_url", true);
      serialDesc.k("soundcloud_url", true);
      serialDesc.k("website_url", true);
      descriptor = serialDesc;
    }
  }
}
