/*
 * Carries an email and password pair for registration and converts it to and from a two-key form
 * through kotlinx.serialization. Callers build it with the two-string constructor, which rejects
 * nulls. The decoding path instead builds it with the seen constructor, which checks that both
 * keys were present. $serializer holds the shared static descriptor, and its serialize and
 * deserialize methods walk element 0 (email) and element 1 (password) in that order. Equality,
 * hashing and text form all cover both fields.
 */
package com.example.networking;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.event.TypeUtilsKt;

import webview.ClarityUtils;
import prefs.ConfigFactory;

/** Email registration params. */
@Serializable
public final class RegisterEmailParam {
  public static final Companion Companion = new Companion();
  /** The user email address. */
  public final String email;

  /** The user password. */
  public final String password;

  // seen: bit set of the fields found while decoding
  public RegisterEmailParam(int seen, String email, String password) {
    // Bit 1 stands for email and bit 2 for password. For example, input with only a password key
    // yields seen 2, and 2 & 3 is not 3, so MissingFieldException is thrown before any field is
    // set.
    if (3 != (seen & 3)) {
      $serializer.INSTANCE.getClass();
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.descriptor);
      throw null;
    }
    this.email = email;
    this.password = password;
  }

  /**
   * Used by callers building a request. Intrinsics.checkNotNullParameter throws on a null
   * argument, so instances made here never hold null fields.
   */
  public RegisterEmailParam(String email, String password) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(password, "password");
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
    if (!Intrinsics.areEqual(this.email, that.email)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.password, that.password)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Safe without null checks for instances from either constructor: the public one rejects
    // nulls, and decoding reads both values with decodeStringElement.
    int result = this.email.hashCode();
    result = 31 * result + this.password.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // The text is the class-name prefix followed by both field values and a closing parenthesis,
    // joined through the ClarityUtils helpers.
    StringBuilder sb = ClarityUtils.newBuilder("RegisterEmailParam(email=");
    sb.append(this.email);
    sb.append(", password=");
    return ClarityUtils.appendClose(sb, this.password, ')');
  }

  public static final class Companion {
    /**
     * Gives the shared serializer that formats use to encode or decode this type.
     */
    public final KSerializer<RegisterEmailParam> serializer() {
      return RegisterEmailParam.$serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, because the descriptor built there is constructed
     * with INSTANCE.
     */
    public static final $serializer INSTANCE = new $serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.example.networking.RegisterEmailParam", INSTANCE, 2);
      // Element indices follow the order of these calls: email is 0 and password is 1. Passing
      // false makes both keys mandatory.
      serialDesc.addElement("email", false);
      serialDesc.addElement("password", false);
      descriptor = serialDesc;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Both elements are plain non-null strings, listed in descriptor index order.
      return new KSerializer[] { stringSerializer, stringSerializer };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String email = null;
      int index = 0;
      String password = null;
      // In sequential mode, elements arrive in declared order, so both are read directly and the
      // mask is set to 3.
      if (input.decodeSequentially()) {
        index = 3;
        email = input.decodeStringElement(desc, 0);
        password = input.decodeStringElement(desc, 1);
      } else {
        int reading = 1;
        while (reading != 0) {
          // Keys may arrive in any order. Each recognised index sets its bit, and -1 signals the
          // end of the object.
          int i = input.decodeElementIndex(desc);
          if (i != -1 /* complete */) {
            if (i == 0) {
              email = input.decodeStringElement(desc, 0);
              index |= 1;
            } else if (i == 1) {
              password = input.decodeStringElement(desc, 1);
              index |= 2;
            } else {
              // Indices outside 0 and 1 have no element to map to.
              throw new UnknownFieldException(i);
            }
          } else {
            reading = 0;
          }
        }
      }
      // The structure is closed before construction, so the mask check happens once all keys have
      // been read.
      input.endStructure(desc);
      return new RegisterEmailParam(index, email, password);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      // The class has no type parameters, so there are no argument serializers.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
      RegisterEmailParam self = (RegisterEmailParam) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(self, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      // The composite output comes from TypeUtilsKt.requireSubtype. Elements are written in index
      // order and then closed.
      CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, serialDesc, "output", serialDesc, "serialDesc");
      output.encodeStringElement(serialDesc, 0, self.email);
      output.encodeStringElement(serialDesc, 1, self.password);
      output.endStructure(serialDesc);
    }
  }
}
