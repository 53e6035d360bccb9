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

/** The error body. */
@m_2
public final class ResponseError {
  public static final Companion Companion = new Companion();
  /** The error category. */
  public final String category;

  /** The error message. */
  public final String message;

  // seen: bit set of the fields found while decoding
  public ResponseError(int seen, String category, String message) {
    // Bit 1 marks category and bit 2 marks message, so an error body lacking either fails here.
    // For example, seen = 1 gives 1 & 3 = 1.
    if (3 != (seen & 3)) {
      // Touching INSTANCE initializes the serializer class, so descriptor is set when read below.
      $serializer.INSTANCE.getClass();
      h_2.T(seen, 3, $serializer.descriptor);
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
    if (!i_2.a(this.category, that.category)) {
      return false;
    }
    if (!i_2.a(this.message, that.message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced, so category and message must be non-null.
    int result = this.category.hashCode();
    result = 31 * result + this.message.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = ClarityUtils.newBuilder("ResponseError(category=");
    sb.append(this.category);
    sb.append(", message=");
    return StringBuilders.appendAndClose(sb, this.message, ')');
  }

  public static final class Companion {
    public final c_2<ResponseError> serializer() {
      return ResponseError.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements j0_2 {
    public static final $serializer INSTANCE = new $serializer();
    public static final r1_2 descriptor;

    static {
      // INSTANCE must be initialized above this block, because static initializers run in textual
      // order and the descriptor takes INSTANCE.
      r1_2 serialDesc = new r1_2("com.example.networking.ResponseError", INSTANCE, 2);
      serialDesc.k("category", false);
      serialDesc.k("message", false);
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
      String category = null;
      int index = 0;
      String message = null;
      // On this path both fields are read in index order and the mask is set to 3 directly.
      if (input.F()) {
        index = 3;
        category = input.l(desc, 0);
        message = input.l(desc, 1);
      } else {
        int reading = 1;
        while (reading != 0) {
          // Keys may arrive in any order, and each sets its own bit. Any index other than 0 or 1
          // throws.
          int i = input.g(desc);
          if (i != -1 /* complete */) {
            if (i == 0) {
              category = input.l(desc, 0);
              index |= 1;
            } else if (i == 1) {
              message = input.l(desc, 1);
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
      return new ResponseError(index, category, message);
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
      ResponseError self = (ResponseError) value;
      i_2.f(encoder, "encoder");
      i_2.f(self, "value");
      r1_2 serialDesc = descriptor;
      b_2 output = TypeUtilsKt.beginChecked(encoder, serialDesc, "output", serialDesc, "serialDesc");
      output.z(serialDesc, 0, self.category);
      output.z(serialDesc, 1, self.message);
      output.d(serialDesc);
    }
  }
}
