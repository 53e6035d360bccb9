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

/** Email registration params. */
@m_2
public final class RegisterEmailParam {
  public static final Companion Companion = new Companion();
  /** The user email address. */
  public final String email;

  /** The user password. */
  public final String password;

  // seen: bit set of the fields found while decoding
  public RegisterEmailParam(int seen, String email, String password) {
    // Bit 1 marks email and bit 2 marks password, and both must be present. For example, seen = 2
    // gives 2 & 3 = 2, so a body without email fails here.
    if (3 != (seen & 3)) {
      // Touching INSTANCE initializes the serializer class, so descriptor is set before it is read
      // below.
      $serializer.INSTANCE.getClass();
      h_2.T(seen, 3, $serializer.descriptor);
      throw null;
    }
    this.email = email;
    this.password = password;
  }

  public RegisterEmailParam(String email, String password) {
    i_2.f(email, "email");
    i_2.f(password, "password");
    this.email = email;
    this.password = password;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RegisterEmailParam)) {
      return false;
    }
    RegisterEmailParam that = (RegisterEmailParam) other;
    if (!i_2.a(this.email, that.email)) {
      return false;
    }
    if (!i_2.a(this.password, that.password)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced, so they must be non-null. The decoding constructor stores them
    // without checking.
    int result = this.email.hashCode();
    result = 31 * result + this.password.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = ClarityUtils.newBuilder("RegisterEmailParam(email=");
    sb.append(this.email);
    sb.append(", password=");
    return StringBuilders.appendAndClose(sb, this.password, ')');
  }

  public static final class Companion {
    public final c_2<RegisterEmailParam> serializer() {
      return RegisterEmailParam.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements j0_2 {
    public static final $serializer INSTANCE = new $serializer();
    public static final r1_2 descriptor;

    static {
      // The INSTANCE initializer must stay above this block. Static initializers run in textual
      // order, and the descriptor is built from INSTANCE.
      r1_2 serialDesc = new r1_2("com.example.networking.RegisterEmailParam", INSTANCE, 2);
      serialDesc.k("email", false);
      serialDesc.k("password", false);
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
      String email = null;
      int index = 0;
      String password = null;
      // On this path both fields are read in index order and the mask is set to 3 without
      // tracking.
      if (input.F()) {
        index = 3;
        email = input.l(desc, 0);
        password = input.l(desc, 1);
      } else {
        int reading = 1;
        while (reading != 0) {
          // Keys may arrive in any order, and each sets its own bit. Any index other than 0 or 1
          // throws.
          int i = input.g(desc);
          if (i != -1 /* complete */) {
            if (i == 0) {
              email = input.l(desc, 0);
              index |= 1;
            } else if (i == 1) {
              password = input.l(desc, 1);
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
      return new RegisterEmailParam(index, email, password);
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
      RegisterEmailParam self = (RegisterEmailParam) value;
      i_2.f(encoder, "encoder");
      i_2.f(self, "value");
      r1_2 serialDesc = descriptor;
      b_2 output = TypeUtilsKt.beginChecked(encoder, serialDesc, "output", serialDesc, "serialDesc");
      // Fields are written in descriptor index order, 0 then 1, matching the keys registered in
      // the static block.
      output.z(serialDesc, 0, self.email);
      output.z(serialDesc, 1, self.password);
      output.d(serialDesc);
    }
  }
}
