package app.util;

import serialization.Serializer;

import serializers.NullableSerializer;

public final class CallWrappers {
  // Wraps the serializer unless its descriptor already accepts null.
  public static final <T> Serializer<T> wrap(Serializer<T> call) {
    // Descriptors that already accept null are returned as they are, so they are never wrapped
    // twice.
    if (!call.getDescriptor().isNullable()) {
      return new NullableSerializer<>(call);
    }
    return call;
  }
}
