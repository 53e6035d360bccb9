package com.zalrenia.common;

import app.event.TypeUtilsKt;
import og.h_2;
import og.i_2;
import pj.m_2;
import pj.s_2;
import rj.e_2;
import sj.d_2;
import tj.c1_2;
import tj.e2_2;
import tj.j0_2;
import tj.r1_2;
import tj.s0_2;

/**
 * All seven elements are optional. An absent element takes the same value the no-arg constructor
 * gives: null for everything except visible, which is true.
 */
@m_2
public final class Notification {
  public static final NotificationCompanion Companion = new NotificationCompanion();
  public final String data;
  public final Integer id;
  public final Long creationTimestamp;
  public final String description;
  public final String title;
  public final String type;
  public final boolean visible;

  public static final class $serializer implements j0_2 {
    public static final $serializer INSTANCE = new $serializer();
    public static final r1_2 descriptor;

    static {
      r1_2 desc = new r1_2("com.zalrenia.common.Notification", INSTANCE, 7);
      desc.k("id", true);
      desc.k("title", true);
      desc.k("description", true);
      desc.k("type", true);
      desc.k("data", true);
      desc.k("visible", true);
      desc.k("creation_timestamp", true);
      descriptor = desc;
    }

    @Override
    public final pj.c_2<?>[] childSerializers() {
      s0_2 intSerializer = s0_2.a;
      e2_2 stringSerializer = e2_2.a;
      // The order must match element indices 0 to 6. Every entry except visible (index 5) accepts
      // null.
      return new pj.c_2[]{qj.a_2.a(intSerializer), qj.a_2.a(stringSerializer), qj.a_2.a(stringSerializer), qj.a_2.a(stringSerializer), qj.a_2.a(stringSerializer), tj.h_2.a, qj.a_2.a(c1_2.a)};
    }

    @Override
    public final Object deserialize(sj.c_2 decoder) {
      i_2.f(decoder, "decoder");
      r1_2 desc = descriptor;
      sj.a_2 input = decoder.c(desc);
      if (input.F()) {
        s0_2 intSerializer = s0_2.a;
        Object id = input.C(desc, 0, intSerializer, null);
        e2_2 stringSerializer = e2_2.a;
        Object title = input.C(desc, 1, stringSerializer, null);
        Object description = input.C(desc, 2, stringSerializer, null);
        Object type = input.C(desc, 3, stringSerializer, null);
        Object data = input.C(desc, 4, stringSerializer, null);
        boolean visible = input.w(desc, 5);
        Object creationTimestamp = input.C(desc, 6, c1_2.a, null);
        input.d(desc);
        // 127 sets all seven bits (1 << 0 through 1 << 6), so every argument, including any null,
        // is kept as read.
        return new Notification(127, (Integer) id, (String) title, (String) description, (String) type, (String) data, visible, (Long) creationTimestamp);
      }
      // visible starts false here, but the constructor replaces it with true when bit 32 stays
      // clear. An absent "visible" therefore still comes out true.
      boolean visible = false;
      Object id = null;
      Object title = null;
      Object description = null;
      Object type = null;
      Object data = null;
      Object creationTimestamp = null;
      int i = 0;
      boolean reading = true;
      while (reading) {
        int index = input.g(desc);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            id = input.C(desc, 0, s0_2.a, id);
            i |= 1;
            break;
          case 1:
            title = input.C(desc, 1, e2_2.a, title);
            i |= 2;
            break;
          case 2:
            description = input.C(desc, 2, e2_2.a, description);
            i |= 4;
            break;
          case 3:
            type = input.C(desc, 3, e2_2.a, type);
            i |= 8;
            break;
          case 4:
            data = input.C(desc, 4, e2_2.a, data);
            i |= 16;
            break;
          case 5:
            visible = input.w(desc, 5);
            i |= 32;
            break;
          case 6:
            creationTimestamp = input.C(desc, 6, c1_2.a, creationTimestamp);
            i |= 64;
            break;
          default:
            throw new s_2(index);
        }
      }
      input.d(desc);
      return new Notification(i, (Integer) id, (String) title, (String) description, (String) type, (String) data, visible, (Long) creationTimestamp);
    }

    @Override
    public final e_2 getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object o) {
      Notification value = (Notification) o;
      i_2.f(encoder, "encoder");
      i_2.f(value, "value");
      r1_2 desc = descriptor;
      sj.b_2 output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
      // A null field is left out of the output unless output.e(desc) is true. Reading the output
      // back restores the same null default, so omitting it loses nothing.
      if (output.e(desc) || value.id != null) {
        output.E(desc, 0, s0_2.a, value.id);
      }
      if (output.e(desc) || value.title != null) {
        output.E(desc, 1, e2_2.a, value.title);
      }
      if (output.e(desc) || value.description != null) {
        output.E(desc, 2, e2_2.a, value.description);
      }
      if (output.e(desc) || value.type != null) {
        output.E(desc, 3, e2_2.a, value.type);
      }
      if (output.e(desc) || value.data != null) {
        output.E(desc, 4, e2_2.a, value.data);
      }
      // visible is written only when it is false, or when output.e(desc) is true. Its default of
      // true is restored on decoding when the element is absent.
      if (output.e(desc) || !value.visible) {
        output.h(desc, 5, value.visible);
      }
      if (output.e(desc) || value.creationTimestamp != null) {
        output.E(desc, 6, c1_2.a, value.creationTimestamp);
      }
      output.d(desc);
    }

    @Override
    public final pj.c_2<?>[] typeParametersSerializers() {
      return de.a_2.P;
    }
  }


  /**
   * An instance built here equals one decoded from input with no elements: all fields null and
   * visible true.
   */
  public Notification() {
    this.id = null;
    this.title = null;
    this.description = null;
    this.type = null;
    this.data = null;
    this.visible = true;
    this.creationTimestamp = null;
  }

  // Deserialization constructor; i flags which fields were present, absent ones take their defaults.
  public Notification(int i, Integer id, String title, String description, String type, String data, boolean visible, Long creationTimestamp) {
    // The required mask is 0, so no combination of present elements is rejected, including none at
    // all.
    if ((i & 0) != 0) {
      $serializer.INSTANCE.getClass();
      h_2.T(i, 0, $serializer.descriptor);
      throw null;
    }
    if ((i & 1) == 0) {
      this.id = null;
    } else {
      this.id = id;
    }
    if ((i & 2) == 0) {
      this.title = null;
    } else {
      this.title = title;
    }
    if ((i & 4) == 0) {
      this.description = null;
    } else {
      this.description = description;
    }
    if ((i & 8) == 0) {
      this.type = null;
    } else {
      this.type = type;
    }
    if ((i & 16) == 0) {
      this.data = null;
    } else {
      this.data = data;
    }
    // A decoded false survives only if the element was present (bit 32 set); otherwise visible
    // becomes true.
    if ((i & 32) == 0) {
      this.visible = true;
    } else {
      this.visible = visible;
    }
    if ((i & 64) == 0) {
      this.creationTimestamp = null;
    } else {
      this.creationTimestamp = creationTimestamp;
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Notification)) {
      return false;
    }
    Notification notification = (Notification) other;
    return i_2.a(this.id, notification.id) && i_2.a(this.title, notification.title) && i_2.a(this.description, notification.description) && i_2.a(this.type, notification.type) && i_2.a(this.data, notification.data) && this.visible == notification.visible && i_2.a(this.creationTimestamp, notification.creationTimestamp);
  }

  @Override
  public final int hashCode() {
    Integer id = this.id;
    int hashAfterId = (id == null ? 0 : id.hashCode()) * 31;
    String title = this.title;
    int hashAfterTitle = (hashAfterId + (title == null ? 0 : title.hashCode())) * 31;
    String description = this.description;
    int hashAfterDescription = (hashAfterTitle + (description == null ? 0 : description.hashCode())) * 31;
    String type = this.type;
    int hashAfterType = (hashAfterDescription + (type == null ? 0 : type.hashCode())) * 31;
    String data = this.data;
    int hashAfterData = (hashAfterType + (data == null ? 0 : data.hashCode())) * 31;
    // The boolean contributes 1 or 0 before the final multiply by 31. With every nullable field
    // null and visible true, the hash is (0 + 1) * 31 + 0 = 31.
    int visibleHash = this.visible ? 1 : 0;
    if (visibleHash != 0) {
      visibleHash = 1;
    }
    int hashAfterVisible = (hashAfterData + visibleHash) * 31;
    Long creationTimestamp = this.creationTimestamp;
    return hashAfterVisible + (creationTimestamp != null ? creationTimestamp.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "Notification(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", type=" + this.type + ", data=" + this.data + ", visible=" + this.visible + ", creationTimestamp=" + this.creationTimestamp + ')';
  }

  public static final class NotificationCompanion {
    public final pj.c_2<Notification> serializer() {
      return $serializer.INSTANCE;
    }
  }
}
