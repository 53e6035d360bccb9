package app.util;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.NullableSerializer;

public final class CallWrappers {
  // Wraps the serializer unless its descriptor already accepts null.
  public static final <T> KSerializer<T> wrap(KSerializer<T> call) {
    // Descriptors that already accept null are returned as they are, so they are never wrapped
    // twice.
    if (!call.getDescriptor().isNullable()) {
      return new NullableSerializer<>(call);
    }
    return call;
  }
}
