package com.zalrenia.common;

import app.event.TypeUtilsKt;
import og.h_2;
import og.i_2;
import pj.m_2;
import pj.s_2;
import rj.e_2;
import sj.d_2;
import tj.e2_2;
import tj.j0_2;
import tj.r1_2;

/**
 * Wire form with two required string elements: "access_token" at index 0 and "refresh_token" at
 * index 1. The bit for index n in the presence mask is 1 << n.
 */
@m_2
public final class RegisterResponse {
  public static final RegisterResponseCompanion Companion = new RegisterResponseCompanion();
  public final String accessToken;
  public final String refreshToken;

  public static final class $serializer implements j0_2 {
    public static final $serializer INSTANCE = new $serializer();
    public static final r1_2 descriptor;

    static {
      r1_2 desc = new r1_2("com.zalrenia.common.RegisterResponse", INSTANCE, 2);
      desc.k("access_token", false);
      desc.k("refresh_token", false);
      descriptor = desc;
    }

    @Override
    public final pj.c_2<?>[] childSerializers() {
      e2_2 stringSerializer = e2_2.a;
      return new pj.c_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(sj.c_2 decoder) {
      i_2.f(decoder, "decoder");
      r1_2 desc = descriptor;
      sj.a_2 input = decoder.c(desc);
      if (input.F()) {
        String accessToken = input.l(desc, 0);
        String refreshToken = input.l(desc, 1);
        input.d(desc);
        // Both elements are read in index order on this branch, so the mask is passed as 3
        // directly.
        return new RegisterResponse(3, accessToken, refreshToken);
      }
      String refreshToken = null;
      String accessToken = null;
      int i = 0;
      boolean reading = true;
      // Elements may come in either order. Each index sets only its own bit, so input with only
      // "access_token" gives i = 1.
      while (reading) {
        int index = input.g(desc);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              // Any index other than 0, 1 or the end marker -1 stops decoding with an exception.
              throw new s_2(index);
            }
            refreshToken = input.l(desc, 1);
            i |= 2;
          } else {
            accessToken = input.l(desc, 0);
            i |= 1;
          }
        } else {
          reading = false;
        }
      }
      input.d(desc);
      return new RegisterResponse(i, accessToken, refreshToken);
    }

    @Override
    public final e_2 getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object o) {
      RegisterResponse value = (RegisterResponse) o;
      i_2.f(encoder, "encoder");
      i_2.f(value, "value");
      r1_2 desc = descriptor;
      sj.b_2 output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
      output.z(desc, 0, value.accessToken);
      output.z(desc, 1, value.refreshToken);
      output.d(desc);
    }

    @Override
    public final pj.c_2<?>[] typeParametersSerializers() {
      return de.a_2.P;
    }
  }


  // Deserialization constructor; i flags which fields were present.
  public RegisterResponse(int i, String accessToken, String refreshToken) {
    // Both bits are required. With i = 1, (i & 3) is 1, so neither field is assigned and the
    // constructor ends in a throw.
    if (3 != (i & 3)) {
      $serializer.INSTANCE.getClass();
      h_2.T(i, 3, $serializer.descriptor);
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
    return i_2.a(this.accessToken, registerResponse.accessToken) && i_2.a(this.refreshToken, registerResponse.refreshToken);
  }

  @Override
  public final int hashCode() {
    // Both fields are hashed without a null check, unlike Notification where every reference field
    // may be null.
    return (this.accessToken.hashCode() * 31) + this.refreshToken.hashCode();
  }

  @Override
  public final String toString() {
    return "RegisterResponse(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ')';
  }

  public static final class RegisterResponseCompanion {
    public final pj.c_2<RegisterResponse> serializer() {
      return $serializer.INSTANCE;
    }
  }
}
