package com.zalrenia.common;

import app.event.TypeUtilsKt;
import og.h_2;
import og.i_2;
import pj.m_2;
import pj.s_2;
import rj.e_2;
import sj.d_2;
import tj.j0_2;
import tj.r1_2;
import tj.s0_2;

/**
 * Wire form with two required integer elements: index 0 is "minutes_before" and index 1 is
 * "minutes_after". The bit for index n in the presence mask is 1 << n.
 */
@m_2
public final class MinutesResponse {
  public static final MinutesResponseCompanion Companion = new MinutesResponseCompanion();
  public final int minutesBefore;
  public final int minutesAfter;

  public static final class $serializer implements j0_2 {
    public static final $serializer INSTANCE = new $serializer();
    public static final r1_2 descriptor;

    static {
      r1_2 desc = new r1_2("com.zalrenia.common.MinutesResponse", INSTANCE, 2);
      desc.k("minutes_before", false);
      desc.k("minutes_after", false);
      descriptor = desc;
    }

    @Override
    public final pj.c_2<?>[] childSerializers() {
      s0_2 intSerializer = s0_2.a;
      return new pj.c_2[]{intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(sj.c_2 decoder) {
      i_2.f(decoder, "decoder");
      r1_2 desc = descriptor;
      sj.a_2 input = decoder.c(desc);
      if (input.F()) {
        int minutesBefore = input.H(desc, 0);
        int minutesAfter = input.H(desc, 1);
        input.d(desc);
        // On this branch both elements are read in index order, so the mask is passed as 3 (both
        // bits set) without being tracked.
        return new MinutesResponse(3, minutesBefore, minutesAfter);
      }
      int minutesBefore = 0;
      int minutesAfter = 0;
      int i = 0;
      boolean reading = true;
      // Elements may arrive in any order. Each index sets only its own bit, so a missing element
      // leaves its bit clear; for example, input with only "minutes_after" gives i = 2.
      while (reading) {
        int index = input.g(desc);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              // Any index other than 0, 1 or the end marker -1 stops decoding with an exception
              // instead of being skipped.
              throw new s_2(index);
            }
            minutesAfter = input.H(desc, 1);
            i |= 2;
          } else {
            minutesBefore = input.H(desc, 0);
            i |= 1;
          }
        } else {
          reading = false;
        }
      }
      input.d(desc);
      return new MinutesResponse(i, minutesBefore, minutesAfter);
    }

    @Override
    public final e_2 getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object o) {
      MinutesResponse value = (MinutesResponse) o;
      i_2.f(encoder, "encoder");
      i_2.f(value, "value");
      r1_2 desc = descriptor;
      sj.b_2 output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
      output.G(0, value.minutesBefore, desc);
      output.G(1, value.minutesAfter, desc);
      output.d(desc);
    }

    @Override
    public final pj.c_2<?>[] typeParametersSerializers() {
      return de.a_2.P;
    }
  }


  // Deserialization constructor; i flags which fields were present.
  public MinutesResponse(int i, int minutesBefore, int minutesAfter) {
    // Both bits are required. With i = 2, (i & 3) is 2, so the fields are never assigned and the
    // constructor ends in a throw.
    if (3 != (i & 3)) {
      $serializer.INSTANCE.getClass();
      h_2.T(i, 3, $serializer.descriptor);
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
    return (Integer.hashCode(this.minutesBefore) * 31) + Integer.hashCode(this.minutesAfter);
  }

  @Override
  public final String toString() {
    return "MinutesResponse(minutesBefore=" + this.minutesBefore + ", minutesAfter=" + this.minutesAfter + ')';
  }

  public static final class MinutesResponseCompanion {
    public final pj.c_2<MinutesResponse> serializer() {
      return $serializer.INSTANCE;
    }
  }
}
