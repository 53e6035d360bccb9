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
 * Both fields may be null. The plain constructor stores its arguments unchecked, and hashCode and
 * serialization allow null.
 */
@m_2 public final class RegisterRequestParams {
  public static final Companion Companion = new Companion();

  public final String fcmToken;

  public final String firebaseId;

  // seen: bit set of the fields found while decoding
  public RegisterRequestParams(int seen, String firebaseId, String fcmToken) {
    // Both keys must be present, though either value may be null. For example, seen = 3 passes
    // even when both strings are null.
    if (3 != (seen & 3)) {
      $serializer.INSTANCE.getClass();
      h_2.T(seen, 3, $serializer.descriptor);
      throw null;
    }
    // The parameter order is firebaseId then fcmToken, matching descriptor indexes 0 and 1 rather
    // than the field declaration order.
    this.firebaseId = firebaseId;
    this.fcmToken = fcmToken;
  }

  public RegisterRequestParams(String firebaseId, String fcmToken) {
    this.firebaseId = firebaseId;
    this.fcmToken = fcmToken;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RegisterRequestParams)) return false;
    RegisterRequestParams that = (RegisterRequestParams) other;
    if (!i_2.a(this.firebaseId, that.firebaseId)) return false;
    if (!i_2.a(this.fcmToken, that.fcmToken)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    String firebaseId = this.firebaseId;
    // A null field counts as 0. For example, a null firebaseId and fcmToken "a" give 0 * 31 + 97 =
    // 97.
    int result = (firebaseId == null ? 0 : firebaseId.hashCode()) * 31;
    String fcmToken = this.fcmToken;
    return result + (fcmToken != null ? fcmToken.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder b2 = ClarityUtils.newBuilder("RegisterRequestParams(firebaseId=");
    b2.append(this.firebaseId);
    b2.append(", fcmToken=");
    return StringBuilders.appendAndClose(b2, this.fcmToken, ')');
  }

  public static final class Companion {
    public final c_2<RegisterRequestParams> serializer() {
      return RegisterRequestParams.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements j0_2 {
    /**
     * INSTANCE and descriptor are assigned in the static block at the end of this class. INSTANCE
     * is set first because the descriptor is built from it.
     */
    public static final $serializer INSTANCE;
    public static final r1_2 descriptor;

    @Override
    public final c_2<?>[] childSerializers() {
      return new c_2[] {qj.a_2.a(e2_2.a), qj.a_2.a(e2_2.a)};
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
      Object str = null;
      Object str2 = null;
      int i = 0;
      // On this path both fields are read with no previous value, and the mask is set to 3
      // directly.
      if (input.F()) {
        e2_2 stringSerializer = e2_2.a;
        str = input.C(desc, 0, stringSerializer, null);
        str2 = input.C(desc, 1, stringSerializer, null);
        i = 3;
      } else {
        int reading = 1;
        while (reading != 0) {
          // On a repeated key, the value read so far is passed back in. Indexes other than 0 and 1
          // throw.
          int i2 = input.g(desc);
          if (i2 != -1 /* complete */) {
            if (i2 == 0) {
              str = input.C(desc, 0, e2_2.a, str);
              i |= 1;
            } else if (i2 == 1) {
              str2 = input.C(desc, 1, e2_2.a, str2);
              i |= 2;
            } else {
              throw new s_2(i2);
            }
          } else {
            reading = 0;
          }
        }
      }
      input.d(desc);
      // A null result passes through both casts and is accepted by the constructor.
      return new RegisterRequestParams(i, (String) str, (String) str2);
    }

    @Override
    public final e_2 getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object value) {
      RegisterRequestParams self = (RegisterRequestParams) value;
      i_2.f(encoder, "encoder");
      i_2.f(self, "value");
      r1_2 serialDesc = descriptor;
      b_2 output = TypeUtilsKt.beginChecked(encoder, serialDesc, "output", serialDesc, "serialDesc");
      e2_2 stringSerializer = e2_2.a;
      output.E(serialDesc, 0, stringSerializer, self.firebaseId);
      output.E(serialDesc, 1, stringSerializer, self.fcmToken);
      output.d(serialDesc);
    }

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      r1_2 serialDesc = new r1_2("com.example.networking.RegisterRequestParams", serializer, 2);
      serialDesc.k("firebase_id", false);
      serialDesc.k("fcm_token", false);
      descriptor = serialDesc;
    }
  }
}
