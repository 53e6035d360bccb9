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

/** Refresh token response. */
@m_2
public final class RefreshTokenResponse {
  public static final Companion Companion = new Companion();
  /** The access token. */
  public final String accessToken;

  /** The refresh token. */
  public final String refreshToken;

  // seen: bit set of the fields found while decoding
  public RefreshTokenResponse(int seen, String accessToken, String refreshToken) {
    // Bit 1 marks access_token and bit 2 marks refresh_token, and both are required. For example,
    // seen = 1 gives 1 & 3 = 1, so a body with only access_token fails here.
    if (3 != (seen & 3)) {
      // Touching INSTANCE initializes the serializer class, so descriptor is already assigned when
      // it is read on the next line.
      $serializer.INSTANCE.getClass();
      h_2.T(seen, 3, $serializer.descriptor);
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
    if (!i_2.a(this.accessToken, that.accessToken)) {
      return false;
    }
    if (!i_2.a(this.refreshToken, that.refreshToken)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced, so they must be non-null. The decoding constructor stores them
    // without checking.
    int result = this.accessToken.hashCode();
    result = 31 * result + this.refreshToken.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = ClarityUtils.newBuilder("RefreshTokenResponse(accessToken=");
    sb.append(this.accessToken);
    sb.append(", refreshToken=");
    return StringBuilders.appendAndClose(sb, this.refreshToken, ')');
  }

  public static final class Companion {
    public final c_2<RefreshTokenResponse> serializer() {
      return RefreshTokenResponse.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements j0_2 {
    public static final $serializer INSTANCE = new $serializer();
    public static final r1_2 descriptor;

    static {
      // The INSTANCE initializer sits above this block, and Java runs static initializers in
      // textual order. Moving it below this block would pass null to the descriptor.
      r1_2 serialDesc = new r1_2("com.example.networking.RefreshTokenResponse", INSTANCE, 2);
      serialDesc.k("access_token", false);
      serialDesc.k("refresh_token", false);
      descriptor = serialDesc;
    }

    @Override
    public final c_2<?>[] childSerializers() {
      e2_2 stringSerializer = e2_2.a;
      return new c_2[] { stringSerializer, stringSerializer };
    }

    @Override
    public final Object deserialize(sj.c_2 decoder) {
      i_2.f(decoder, "decoder");
      r1_2 desc = descriptor;
      a_2 input = decoder.c(desc);
      String accessToken = null;
      int index = 0;
      String refreshToken = null;
      // On this path both fields are read in index order and the mask is set to 3 directly, so the
      // constructor check always passes.
      if (input.F()) {
        index = 3;
        accessToken = input.l(desc, 0);
        refreshToken = input.l(desc, 1);
      } else {
        int reading = 1;
        while (reading != 0) {
          // Keys may arrive in any order, and each sets its own bit. Any index other than 0 or 1
          // ends decoding with an exception.
          int i = input.g(desc);
          if (i != -1 /* complete */) {
            if (i == 0) {
              accessToken = input.l(desc, 0);
              index |= 1;
            } else if (i == 1) {
              refreshToken = input.l(desc, 1);
              index |= 2;
            } else {
              throw new s_2(i);
            }
          } else {
            reading = 0;
          }
        }
      }
      input.d(desc);
      return new RefreshTokenResponse(index, accessToken, refreshToken);
    }

    @Override
    public final e_2 getDescriptor() {
      return descriptor;
    }

    @Override
    public final c_2<?>[] typeParametersSerializers() {
      return ConfigFactory.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(d_2 encoder, Object value) {
      RefreshTokenResponse self = (RefreshTokenResponse) value;
      i_2.f(encoder, "encoder");
      i_2.f(self, "value");
      r1_2 serialDesc = descriptor;
      b_2 output = TypeUtilsKt.beginChecked(encoder, serialDesc, "output", serialDesc, "serialDesc");
      output.z(serialDesc, 0, self.accessToken);
      output.z(serialDesc, 1, self.refreshToken);
      output.d(serialDesc);
    }
  }
}
