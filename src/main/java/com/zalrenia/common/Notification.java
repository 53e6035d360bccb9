/*
 * Describes a notification with an optional id, title, description, type, data string and creation
 * timestamp, plus a visible flag that defaults to true. All seven keys are optional when
 * kotlinx.serialization reads or writes it through the nested $serializer. deserialize records
 * each key it meets as one bit in a mask, and the mask-taking constructor uses that bit to choose
 * between the decoded value and the field's default. serialize leaves out fields that still hold
 * their default unless the format asks for defaults to be encoded. The no-argument constructor
 * produces the all-default instance.
 */
package com.zalrenia.common;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.event.TypeUtilsKt;

@Serializable
public final class Notification {
  public static final NotificationCompanion Companion = new NotificationCompanion();
  /**
   * Like every reference field here, data is null unless the input supplied a value for it.
   */
  public final String data;
  public final Integer id;
  public final Long creationTimestamp;
  public final String description;
  public final String title;
  public final String type;
  /**
   * Defaults to true in both constructors, so a missing "visible" key decodes as visible.
   */
  public final boolean visible;

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // All seven elements are added with the optional flag true, which is why decoding accepts
      // input that lacks any key.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalrenia.common.Notification", INSTANCE, 7);
      desc.addElement("id", true);
      desc.addElement("title", true);
      desc.addElement("description", true);
      desc.addElement("type", true);
      desc.addElement("data", true);
      desc.addElement("visible", true);
      desc.addElement("creation_timestamp", true);
      descriptor = desc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Every element except visible is wrapped with getNullable, so an explicit null in the input
      // is accepted for those six.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // In sequential mode every element is read in order and the mask passed is 127, the seven
      // low bits, so each field takes the decoded value and none falls back to its default.
      if (input.decodeSequentially()) {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The final null argument is the previous value; there is none yet on this path.
        Object id = input.decodeNullableSerializableElement(desc, 0, intSerializer, null);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        Object title = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
        Object description = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
        Object type = input.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
        Object data = input.decodeNullableSerializableElement(desc, 4, stringSerializer, null);
        boolean visible = input.decodeBooleanElement(desc, 5);
        Object creationTimestamp = input.decodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, null);
        input.endStructure(desc);
        return new Notification(127, (Integer) id, (String) title, (String) description, (String) type, (String) data, visible, (Long) creationTimestamp);
      }
      // These locals start at the fields' zero values, but any key left unread has its bit clear,
      // so the constructor replaces it with the real default; visible becomes true even though the
      // local starts as false.
      boolean visible = false;
      Object id = null;
      Object title = null;
      Object description = null;
      Object type = null;
      Object data = null;
      Object creationTimestamp = null;
      // Bit values run 1, 2, 4, 8, 16, 32 and 64 for indexes 0 to 6; for example, input holding
      // only id and visible ends with i = 33.
      int i = 0;
      boolean reading = true;
      while (reading) {
        int index = input.decodeElementIndex(desc);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            // The value decoded so far is passed back as the previous value, so a repeated key is
            // read again with it available.
            id = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, id);
            i |= 1;
            break;
          case 1:
            title = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
            i |= 2;
            break;
          case 2:
            description = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
            i |= 4;
            break;
          case 3:
            type = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
            i |= 8;
            break;
          case 4:
            data = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, data);
            i |= 16;
            break;
          case 5:
            visible = input.decodeBooleanElement(desc, 5);
            i |= 32;
            break;
          case 6:
            creationTimestamp = input.decodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, creationTimestamp);
            i |= 64;
            break;
          default:
            // An index outside 0 to 6 throws UnknownFieldException rather than being skipped.
            throw new UnknownFieldException(index);
        }
      }
      input.endStructure(desc);
      return new Notification(i, (Integer) id, (String) title, (String) description, (String) type, (String) data, visible, (Long) creationTimestamp);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
      Notification value = (Notification) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
      // Each nullable field is written only when it is non-null or the format asks for defaults,
      // so an all-null instance encodes as an empty structure by default.
      if (output.shouldEncodeElementDefault(desc, 0) || value.id != null) {
        output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.id);
      }
      if (output.shouldEncodeElementDefault(desc, 1) || value.title != null) {
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.title);
      }
      if (output.shouldEncodeElementDefault(desc, 2) || value.description != null) {
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.description);
      }
      if (output.shouldEncodeElementDefault(desc, 3) || value.type != null) {
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.type);
      }
      if (output.shouldEncodeElementDefault(desc, 4) || value.data != null) {
        output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.data);
      }
      // visible is the one field whose default is true, so it is written only when false; a true
      // value is omitted and decodes back to true.
      if (output.shouldEncodeElementDefault(desc, 5) || !value.visible) {
        output.encodeBooleanElement(desc, 5, value.visible);
      }
      if (output.shouldEncodeElementDefault(desc, 6) || value.creationTimestamp != null) {
        output.encodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, value.creationTimestamp);
      }
      output.endStructure(desc);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }


  /**
   * Gives the same values as decoding an input with no keys, that is, a mask of 0.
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
    if ((i & 0) != 0) {
      $serializer.INSTANCE.getClass();
      PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.descriptor);
      throw null;
    }
    // For each field, a clear bit means the key was absent and the default is used; with i = 33,
    // id and visible take their decoded values and the other five stay null.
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
    // Intrinsics.areEqual handles nulls on both sides, so two notifications with the same missing
    // fields compare equal.
    return Intrinsics.areEqual(this.id, notification.id) && Intrinsics.areEqual(this.title, notification.title) && Intrinsics.areEqual(this.description, notification.description) && Intrinsics.areEqual(this.type, notification.type) && Intrinsics.areEqual(this.data, notification.data) && this.visible == notification.visible && Intrinsics.areEqual(this.creationTimestamp, notification.creationTimestamp);
  }

  @Override
  public final int hashCode() {
    Integer id = this.id;
    // Each step multiplies the running total by 31 before adding the next field, and a null field
    // adds 0; an instance with only id = 2 set and visible true hashes to 2 * 31^6 + 31.
    int hashAfterId = (id == null ? 0 : id.hashCode()) * 31;
    String title = this.title;
    int hashAfterTitle = (hashAfterId + (title == null ? 0 : title.hashCode())) * 31;
    String description = this.description;
    int hashAfterDescription = (hashAfterTitle + (description == null ? 0 : description.hashCode())) * 31;
    String type = this.type;
    int hashAfterType = (hashAfterDescription + (type == null ? 0 : type.hashCode())) * 31;
    String data = this.data;
    int hashAfterData = (hashAfterType + (data == null ? 0 : data.hashCode())) * 31;
    // visible adds 1 when true and 0 when false.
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
    public final KSerializer<Notification> serializer() {
      return $serializer.INSTANCE;
    }
  }
}
