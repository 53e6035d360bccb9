/*
 * Models networking error replies as a closed family of Exception subclasses that
 * kotlinx.serialization can encode and decode polymorphically. Every case except UnknownError is a
 * stateless singleton held in an INSTANCE field; UnknownError carries one required errorMessage
 * string and has its own $serializer. The root and the AuthError, UserError and ReservationError
 * branches each expose a Companion whose serializer() lazily builds a SealedClassSerializer
 * mapping serial names to those singletons and to UnknownError's $serializer. Callers pick the
 * Companion of the level they expect and pass its serializer to a format. Decoding a singleton
 * case yields its INSTANCE, so such cases can be compared by identity.
 */
package com.example.networking;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import prefs.ConfigFactory;

/**
 * Root of the error family; extending Exception lets any case be thrown as well as serialized. Its
 * direct subclasses are AuthError, UserError, ReservationError, StaleTokenError and UnknownError.
 */
@Serializable
public abstract class ResponseErrorType extends Exception {
  /**
   * Entry point for the whole family: ResponseErrorTypeCompanion.serializer() reads
   * lazySerializer2, so a payload may name any of the eighteen concrete cases.
   */
  public static final ResponseErrorTypeCompanion Companion = new ResponseErrorTypeCompanion();
  /**
   * Builds the root polymorphic serializer on first use. SealedClassSerializer pairs the KClass
   * array with the KSerializer array by position, so adding a case means inserting both entries at
   * the same index, with the same serial name the case's own serializer uses; fresh
   * ObjectSerializer instances are built here rather than reading each case's lazySerializer, so
   * those strings are kept in step by hand. With Json defaults, AuthError.NotSignedIn.INSTANCE
   * encodes as {"type":"com.example.networking.ResponseErrorType.AuthError.NotSignedIn"}.
   * PUBLICATION mode lets racing threads each run the builder, but all read back the first value
   * stored.
   */
  public static final Lazy<KSerializer<Object>> lazySerializer2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new SealedClassSerializer<>(
          "com.example.networking.ResponseErrorType", Reflection.getOrCreateKotlinClass(ResponseErrorType.class), new KClass[] {
          Reflection.getOrCreateKotlinClass(AuthError.AccessTokenExpired.class),
          Reflection.getOrCreateKotlinClass(AuthError.FirebaseIdDoesntExist.class),
          Reflection.getOrCreateKotlinClass(AuthError.NotSignedIn.class),
          Reflection.getOrCreateKotlinClass(ReservationError.EventAlreadyStarted.class),
          Reflection.getOrCreateKotlinClass(ReservationError.UserAlreadyHasReservationForSimilarTimeFrame.class),
          Reflection.getOrCreateKotlinClass(ReservationError.UserTooFarFromHostToCheckIn.class),
          Reflection.getOrCreateKotlinClass(StaleTokenError.class), Reflection.getOrCreateKotlinClass(UnknownError.class),
          Reflection.getOrCreateKotlinClass(UserError.BadNumberFormat.class),
          Reflection.getOrCreateKotlinClass(UserError.EmailAlreadyRegistered.class),
          Reflection.getOrCreateKotlinClass(UserError.MissingEmail.class),
          Reflection.getOrCreateKotlinClass(UserError.MissingPhoneNumber.class),
          Reflection.getOrCreateKotlinClass(UserError.NoUserWithThatEmailRegistered.class),
          Reflection.getOrCreateKotlinClass(UserError.NotAValidEmailAddress.class),
          Reflection.getOrCreateKotlinClass(UserError.PhoneNumberAlreadyRegistered.class),
          Reflection.getOrCreateKotlinClass(UserError.PhoneNumberNotVerified.class),
          Reflection.getOrCreateKotlinClass(UserError.UserNotSignedIn.class),
          Reflection.getOrCreateKotlinClass(UserError.WrongEmailPasswordCombination.class) }, new KSerializer[] {
          new ObjectSerializer<>("com.example.networking.ResponseErrorType.AuthError.AccessTokenExpired",
                  AuthError.AccessTokenExpired.INSTANCE, new Annotation[0]),
          new ObjectSerializer<>("com.example.networking.ResponseErrorType.AuthError.FirebaseIdDoesntExist",
                  AuthError.FirebaseIdDoesntExist.INSTANCE, new Annotation[0]),
          new ObjectSerializer<>("com.example.networking.ResponseErrorType.AuthError.NotSignedIn",
                  AuthError.NotSignedIn.INSTANCE, new Annotation[0]),
          new ObjectSerializer<>("com.example.networking.ResponseErrorType.ReservationError.EventAlreadyStarted",
                  ReservationError.EventAlreadyStarted.INSTANCE, new Annotation[0]),
          new ObjectSerializer<>(
                  "com.example.networking.ResponseErrorType.ReservationError.UserAlreadyHasReservationForSimilarTimeFrame",
                  ReservationError.UserAlreadyHasReservationForSimilarTimeFrame.INSTANCE,
                  new Annotation[0]), new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.ReservationError.UserTooFarFromHostToCheckIn",
          ReservationError.UserTooFarFromHostToCheckIn.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.StaleTokenError", StaleTokenError.INSTANCE,
          new Annotation[0]), UnknownError.$serializer.INSTANCE, new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.UserError.BadNumberFormat", UserError.BadNumberFormat.INSTANCE,
          new Annotation[0]), new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.UserError.EmailAlreadyRegistered",
          UserError.EmailAlreadyRegistered.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.UserError.MissingEmail", UserError.MissingEmail.INSTANCE,
          new Annotation[0]), new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.UserError.MissingPhoneNumber", UserError.MissingPhoneNumber.INSTANCE,
          new Annotation[0]), new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.UserError.NoUserWithThatEmailRegistered",
          UserError.NoUserWithThatEmailRegistered.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.UserError.NotAValidEmailAddress", UserError.NotAValidEmailAddress.INSTANCE,
          new Annotation[0]), new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.UserError.PhoneNumberAlreadyRegistered",
          UserError.PhoneNumberAlreadyRegistered.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.UserError.PhoneNumberNotVerified",
          UserError.PhoneNumberNotVerified.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.UserError.UserNotSignedIn", UserError.UserNotSignedIn.INSTANCE,
          new Annotation[0]), new ObjectSerializer<>(
          "com.example.networking.ResponseErrorType.UserError.WrongEmailPasswordCombination",
          UserError.WrongEmailPasswordCombination.INSTANCE, new Annotation[0]) }, new Annotation[0]));
  
  /**
   * Every singleton INSTANCE and the one-argument UnknownError constructor come through here, so
   * their getMessage() is "networking exception". Because Exception captures its stack trace when
   * constructed, a singleton's trace points at its class initialization, not at the place it is
   * later thrown.
   */
  public ResponseErrorType() {
    super("networking exception");
  }

  // Used when deserializing; the exception message stays unset.
  public ResponseErrorType(int seenMask) {
  }

  /**
   * Groups the three sign-in cases. Its own serializer knows only those three serial names, so
   * decoding with AuthError.Companion.serializer() rejects payloads naming any other case, while
   * the root serializer accepts them all.
   */
  @Serializable
  public abstract static class AuthError extends ResponseErrorType {
    /**
     * Exposes serializer() typed to AuthError; the method is not static, so it is reached through
     * this field.
     */
    public static final AuthErrorCompanion Companion = new AuthErrorCompanion();
    /**
     * Same positional pairing rule as the root serializer, limited to the three AuthError cases;
     * each serial name here must equal the one in the matching case's lazySerializer and in
     * lazySerializer2, or one object would encode differently depending on which serializer was
     * chosen.
     */
    public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new SealedClassSerializer<>(
          "com.example.networking.ResponseErrorType.AuthError", Reflection.getOrCreateKotlinClass(AuthError.class), new KClass[] {
          Reflection.getOrCreateKotlinClass(AccessTokenExpired.class),
          Reflection.getOrCreateKotlinClass(FirebaseIdDoesntExist.class),
          Reflection.getOrCreateKotlinClass(NotSignedIn.class)}, new KSerializer[] {
          new ObjectSerializer<>(
                              "com.example.networking.ResponseErrorType.AuthError.AccessTokenExpired",
                              AccessTokenExpired.INSTANCE, new Annotation[0]), 
          new ObjectSerializer<>(
                              "com.example.networking.ResponseErrorType.AuthError.FirebaseIdDoesntExist",
                              FirebaseIdDoesntExist.INSTANCE, new Annotation[0]), 
          new ObjectSerializer<>(
                              "com.example.networking.ResponseErrorType.AuthError.NotSignedIn",
                              NotSignedIn.INSTANCE, new Annotation[0])}, new Annotation[0]));
    
    public static final class AuthErrorCompanion {
      /**
       * The double cast goes through raw KSerializer because the Lazy is typed
       * KSerializer<Object>; it is unchecked, and the runtime verifies it only as far as the raw
       * interface.
       */
      public final KSerializer<AuthError> serializer() {
        return (KSerializer<AuthError>)(KSerializer)lazySerializer.getValue();
      }
    }

    /**
     * Stateless case with no fields and no equals override, so equality is Throwable's identity
     * check.
     */
    @Serializable
    public static final class AccessTokenExpired extends AuthError {
      /**
       * Created during class initialization; ObjectSerializer returns this exact object on decode,
       * so a decoded error can be tested with == against INSTANCE.
       */
      public static final AccessTokenExpired INSTANCE = new AccessTokenExpired();
      /**
       * ObjectSerializer writes the case as an empty structure with no elements of its own, so the
       * encoded form carries only the serial name chosen by the enclosing sealed serializer.
       */
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.AuthError.AccessTokenExpired", INSTANCE, new Annotation[0]));

      /**
       * Instance method, reached as INSTANCE.serializer(); it reads the same Lazy, so the
       * ObjectSerializer is built on the first call and reused after.
       */
      public final KSerializer<AccessTokenExpired> serializer() {
        return (KSerializer<AccessTokenExpired>)(KSerializer)lazySerializer.getValue();
      }
    }

    /**
     * Second AuthError case; like its siblings it holds no state and decodes to INSTANCE.
     */
    @Serializable
    public static final class FirebaseIdDoesntExist extends AuthError {
      public static final FirebaseIdDoesntExist INSTANCE = new FirebaseIdDoesntExist();
      /**
       * This serial name must stay identical to this case's entries in AuthError.lazySerializer
       * and lazySerializer2.
       */
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.AuthError.FirebaseIdDoesntExist", INSTANCE, new Annotation[0]));

      public final KSerializer<FirebaseIdDoesntExist> serializer() {
        return (KSerializer<FirebaseIdDoesntExist>)(KSerializer)lazySerializer.getValue();
      }
    }

    /**
     * Third AuthError case, distinct from UserError.UserNotSignedIn: the two have different serial
     * names, so a payload naming one never decodes as the other.
     */
    @Serializable
    public static final class NotSignedIn extends AuthError {
      public static final NotSignedIn INSTANCE = new NotSignedIn();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.AuthError.NotSignedIn", INSTANCE,
              new Annotation[0]));

      public final KSerializer<NotSignedIn> serializer() {
        return (KSerializer<NotSignedIn>)(KSerializer)lazySerializer.getValue();
      }
    }
  }

  /**
   * Direct case of the root with no branch serializer; of the sealed serializers, only
   * lazySerializer2 lists it, so AuthError, UserError or ReservationError serializers cannot
   * decode it.
   */
  @Serializable
  public static final class StaleTokenError extends ResponseErrorType {
    /**
     * Single shared instance; its stack trace is fixed when StaleTokenError is first loaded.
     */
    public static final StaleTokenError INSTANCE = new StaleTokenError();
    public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.StaleTokenError", INSTANCE, new Annotation[0]));

    public final KSerializer<StaleTokenError> serializer() {
      return (KSerializer<StaleTokenError>)(KSerializer)lazySerializer.getValue();
    }
  }

  /**
   * The one case that carries data, a required errorMessage string. It uses a dedicated
   * $serializer instead of an ObjectSerializer because the field must be written and read, and it
   * overrides equals, hashCode and toString around that field.
   */
  @Serializable
  public static final class UnknownError extends ResponseErrorType {
    /**
     * Unlike the object cases, serializer() here returns $serializer.INSTANCE directly, with no
     * Lazy in between.
     */
    public static final UnknownErrorCompanion Companion = new UnknownErrorCompanion();
    /**
     * Set by both constructors and the only input to equals, hashCode, toString and the encoded
     * form.
     */
    public final String errorMessage;
    
    /**
     * Compares only errorMessage through Intrinsics.areEqual, which treats two nulls as equal;
     * message, cause and stack trace are ignored, so new UnknownError("x") equals a decoded
     * UnknownError carrying "x" although the first has message "networking exception" and the
     * second none.
     */
    @Override
    public final boolean equals(Object object) {
      if(this == object)
         return true;
      // instanceof is false for null, so equals(null) returns false.
      if(!(object instanceof UnknownError))
         return false;
      UnknownError other = (UnknownError)object;
      if(!Intrinsics.areEqual(errorMessage, other.errorMessage))
         return false;
      return true;
    }
    
    /**
     * Hashes the same single field equals compares, keeping the two consistent: two instances
     * holding "timeout" both return "timeout".hashCode().
     */
    @Override
    public final int hashCode() {
      return errorMessage.hashCode();
    }
    
    /**
     * Replaces Throwable's toString, so logs and string concatenation show
     * UnknownError(errorMessage=Server down) rather than the class name followed by getMessage().
     */
    @Override
    public final String toString() {
      return "UnknownError(errorMessage=" + errorMessage + ')';
    }

    // Deserialization constructor; the errorMessage bit must be set in seenMask.
    public UnknownError(int seenMask, String errorType) {
      // Calls the root's int constructor, so a decoded instance's getMessage() differs from one
      // built with the String constructor.
      super(0);
      // Bit 0 of seenMask stands for element 0, errorMessage: a mask of 0 from input with no
      // errorMessage key fails here, while 1 passes.
      if (1 != (seenMask & 1)) {
        // throwMissingFieldException compares seenMask against the required mask 1, collects the
        // names of absent required elements from the descriptor and throws MissingFieldException.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.descriptor);
        // Never reached because the call above always throws; it ends the branch for Java so the
        // final field is not assigned on that path.
        throw null;
      }
      this.errorMessage = errorType;
    }
    
    /**
     * Constructor for code that creates this error itself; the text is stored as given.
     */
    public UnknownError(String errorType) {
      super();
      this.errorMessage = errorType;
    }

    public static final class UnknownErrorCompanion {
      /**
       * Returns the eagerly created $serializer singleton, the same object listed in
       * lazySerializer2.
       */
      public final KSerializer<UnknownError> serializer() {
        return $serializer.INSTANCE;
      }
    }

    /**
     * Serializer for UnknownError as a structure with one required string element at index 0, used
     * both directly and through the root sealed serializer.
     */
    public static final class $serializer implements GeneratedSerializer {
      /**
       * Declared before descriptor so the static block below passes a non-null INSTANCE into the
       * descriptor; static initializers run in textual order.
       */
      public static final $serializer INSTANCE = new $serializer();
      public static final PluginGeneratedSerialDescriptor descriptor;
    
      static {
        // The third argument, 1, is the element count; it must match the single addElement call
        // and the one-entry childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.example.networking.ResponseErrorType.UnknownError", INSTANCE, 1);
        // false marks errorMessage as not optional, which is why the constructor insists on bit 0
        // of the mask.
        serialDescriptor.addElement("errorMessage", false);
        descriptor = serialDescriptor;
      }
    
      @Override
      public final KSerializer<?>[] childSerializers() {
        // Element 0 uses the non-nullable StringSerializer, matching encodeStringElement and
        // decodeStringElement below.
        return new KSerializer[] {StringSerializer.INSTANCE};
      }

      /**
       * Reads element 0 directly when the format allows sequential decoding; otherwise loops over
       * element indices building a bit mask of fields seen, then lets the constructor reject input
       * lacking errorMessage.
       */
      @Override
      public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // beginStructure and the endStructure call further down must bracket all element reads.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // True only for formats that deliver every element in declaration order, letting the
        // reader skip index lookups.
        boolean decodeAll = compositeDecoder.decodeSequentially();
        // Loop flag while reading, then the mask of fields seen.
        int seen = 1;
        String errorMessage;
        if (decodeAll) {
          // Sequential path: seen keeps its initial 1, so the constructor's mask check passes
          // without tracking.
          errorMessage = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        } else {
          // Stays null if the input never names errorMessage; the constructor then throws before
          // storing it.
          errorMessage = null;
          int seenMask = 0;
          while (seen != 0) {
            // Returns the index of the next element present in the input, or -1
            // (CompositeDecoder.DECODE_DONE) once none remain.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
              // Index 0 is the only element, so any other index aborts decoding with
              // UnknownFieldException.
              if (index != 0) throw new UnknownFieldException(index);
              errorMessage = compositeDecoder.decodeStringElement(serialDescriptor, 0);
              // A repeated errorMessage key overwrites the earlier value and leaves the mask at 1.
              seenMask |= 1;
              continue;
            }
            seen = 0;
          }
          // Hands the collected mask to the constructor: {"errorMessage":"x"} gives 1 and
          // succeeds, {} gives 0 and raises MissingFieldException for errorMessage.
          seen = seenMask;
        } 
        // The structure is closed before construction, so a missing field is reported only after
        // the decoder has finished reading the object.
        compositeDecoder.endStructure(serialDescriptor);
        return new UnknownError(seen, errorMessage);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
        return descriptor;
      }

      /**
       * Writes the single element inside one structure; with Json this yields
       * {"errorMessage":"Server down"}, and through the root serializer the type discriminator is
       * added ahead of it.
       */
      @Override
      public final void serialize(Encoder encoder, Object value) {
        // Unchecked cast: a value that is not an UnknownError throws ClassCastException here.
        UnknownError error = (UnknownError) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        UnknownErrorCompanion companion = UnknownError.Companion;
        output.encodeStringElement(serialDescriptor, 0, error.errorMessage);
        output.endStructure(serialDescriptor);
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
        // UnknownError has no type parameters, so no serializers are supplied here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
    }
  }

  /**
   * Groups ten stateless cases; like AuthError it is abstract, and its own serializer decodes only
   * these ten serial names.
   */
  @Serializable
  public abstract static class UserError extends ResponseErrorType {
    public static final UserErrorCompanion Companion = new UserErrorCompanion();
    /**
     * Ten pairs in the same alphabetical order as their entries in lazySerializer2; position, not
     * name, links each KClass to its ObjectSerializer, so reordering one array without the other
     * mismatches them.
     */
    public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new SealedClassSerializer<>(
            "com.example.networking.ResponseErrorType.UserError", Reflection.getOrCreateKotlinClass(UserError.class), new KClass[] {
            Reflection.getOrCreateKotlinClass(BadNumberFormat.class),
            Reflection.getOrCreateKotlinClass(EmailAlreadyRegistered.class),
            Reflection.getOrCreateKotlinClass(MissingEmail.class),
            Reflection.getOrCreateKotlinClass(MissingPhoneNumber.class),
            Reflection.getOrCreateKotlinClass(NoUserWithThatEmailRegistered.class),
            Reflection.getOrCreateKotlinClass(NotAValidEmailAddress.class),
            Reflection.getOrCreateKotlinClass(PhoneNumberAlreadyRegistered.class),
            Reflection.getOrCreateKotlinClass(PhoneNumberNotVerified.class),
            Reflection.getOrCreateKotlinClass(UserNotSignedIn.class),
            Reflection.getOrCreateKotlinClass(WrongEmailPasswordCombination.class) }, new KSerializer[] {
            new ObjectSerializer<>("com.example.networking.ResponseErrorType.UserError.BadNumberFormat",
                    BadNumberFormat.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.UserError.EmailAlreadyRegistered",
            EmailAlreadyRegistered.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.UserError.MissingEmail", MissingEmail.INSTANCE,
            new Annotation[0]), new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.UserError.MissingPhoneNumber",
            MissingPhoneNumber.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.UserError.NoUserWithThatEmailRegistered",
            NoUserWithThatEmailRegistered.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.UserError.NotAValidEmailAddress",
            NotAValidEmailAddress.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.UserError.PhoneNumberAlreadyRegistered",
            PhoneNumberAlreadyRegistered.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.UserError.PhoneNumberNotVerified",
            PhoneNumberNotVerified.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.UserError.UserNotSignedIn",
            UserNotSignedIn.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.UserError.WrongEmailPasswordCombination",
            WrongEmailPasswordCombination.INSTANCE, new Annotation[0])}, new Annotation[0]));

    public static final class UserErrorCompanion {
      public final KSerializer<UserError> serializer() {
        // Same unchecked double cast as the other companions, from KSerializer<Object> to
        // KSerializer<UserError>.
        return (KSerializer<UserError>)(KSerializer)lazySerializer.getValue();
      }
    }

    @Serializable
    public static final class BadNumberFormat extends UserError {
      /**
       * Decoding with the root serializer, UserError's serializer or this class's own serializer
       * yields this object.
       */
      public static final BadNumberFormat INSTANCE = new BadNumberFormat();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.UserError.BadNumberFormat", BadNumberFormat.INSTANCE,
              new Annotation[0]));

      public final KSerializer<BadNumberFormat> serializer() {
        return (KSerializer<BadNumberFormat>)(KSerializer)lazySerializer.getValue();
      }
    }

    @Serializable
    public static final class EmailAlreadyRegistered extends UserError {
      public static final EmailAlreadyRegistered INSTANCE = new EmailAlreadyRegistered();
      /**
       * This serial name must stay identical to the EmailAlreadyRegistered entries in
       * UserError.lazySerializer and lazySerializer2.
       */
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.UserError.EmailAlreadyRegistered",
              EmailAlreadyRegistered.INSTANCE, new Annotation[0]));

      public final KSerializer<EmailAlreadyRegistered> serializer() {
        return (KSerializer<EmailAlreadyRegistered>)(KSerializer)lazySerializer.getValue();
      }
    }

    @Serializable
    public static final class MissingEmail extends UserError {
      public static final MissingEmail INSTANCE = new MissingEmail();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.UserError.MissingEmail", MissingEmail.INSTANCE, new Annotation[0]));

      public final KSerializer<MissingEmail> serializer() {
        return (KSerializer<MissingEmail>)(KSerializer)lazySerializer.getValue();
      }
    }

    @Serializable
    public static final class MissingPhoneNumber extends UserError {
      public static final MissingPhoneNumber INSTANCE = new MissingPhoneNumber();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.UserError.MissingPhoneNumber",
              MissingPhoneNumber.INSTANCE, new Annotation[0]));

      public final KSerializer<MissingPhoneNumber> serializer() {
        return (KSerializer<MissingPhoneNumber>)(KSerializer)lazySerializer.getValue();
      }
    }

    /**
     * Stateless like its siblings; its only identity is the serial name, so renaming the string
     * changes the wire format without touching the class.
     */
    @Serializable
    public static final class NoUserWithThatEmailRegistered extends UserError {
      public static final NoUserWithThatEmailRegistered INSTANCE = new NoUserWithThatEmailRegistered();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.UserError.NoUserWithThatEmailRegistered",
              NoUserWithThatEmailRegistered.INSTANCE, new Annotation[0]));

      public final KSerializer<NoUserWithThatEmailRegistered> serializer() {
        return (KSerializer<NoUserWithThatEmailRegistered>)(KSerializer)lazySerializer.getValue();
      }
    }

    @Serializable
    public static final class NotAValidEmailAddress extends UserError {
      public static final NotAValidEmailAddress INSTANCE = new NotAValidEmailAddress();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.UserError.NotAValidEmailAddress",
              NotAValidEmailAddress.INSTANCE, new Annotation[0]));

      public final KSerializer<NotAValidEmailAddress> serializer() {
        return (KSerializer<NotAValidEmailAddress>)(KSerializer)lazySerializer.getValue();
      }
    }

    @Serializable
    public static final class PhoneNumberAlreadyRegistered extends UserError {
      public static final PhoneNumberAlreadyRegistered INSTANCE = new PhoneNumberAlreadyRegistered();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.UserError.PhoneNumberAlreadyRegistered",
              PhoneNumberAlreadyRegistered.INSTANCE, new Annotation[0]));

      public final KSerializer<PhoneNumberAlreadyRegistered> serializer() {
        return (KSerializer<PhoneNumberAlreadyRegistered>)(KSerializer)lazySerializer.getValue();
      }
    }

    @Serializable
    public static final class PhoneNumberNotVerified extends UserError {
      public static final PhoneNumberNotVerified INSTANCE = new PhoneNumberNotVerified();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.UserError.PhoneNumberNotVerified",
              PhoneNumberNotVerified.INSTANCE, new Annotation[0]));

      public final KSerializer<PhoneNumberNotVerified> serializer() {
        return (KSerializer<PhoneNumberNotVerified>)(KSerializer)lazySerializer.getValue();
      }
    }

    /**
     * Separate from AuthError.NotSignedIn; each has its own serial name and singleton, and ==
     * between them is false.
     */
    @Serializable
    public static final class UserNotSignedIn extends UserError {
      public static final UserNotSignedIn INSTANCE = new UserNotSignedIn();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.UserError.UserNotSignedIn", UserNotSignedIn.INSTANCE,
              new Annotation[0]));

      public final KSerializer<UserNotSignedIn> serializer() {
        return (KSerializer<UserNotSignedIn>)(KSerializer)lazySerializer.getValue();
      }
    }

    @Serializable
    public static final class WrongEmailPasswordCombination extends UserError {
      public static final WrongEmailPasswordCombination INSTANCE = new WrongEmailPasswordCombination();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.UserError.WrongEmailPasswordCombination",
              WrongEmailPasswordCombination.INSTANCE, new Annotation[0]));

      public final KSerializer<WrongEmailPasswordCombination> serializer() {
        return (KSerializer<WrongEmailPasswordCombination>)(KSerializer)lazySerializer.getValue();
      }
    }
  }

  /**
   * Groups three stateless cases; its serializer is built the same way as AuthError's and accepts
   * only these three names.
   */
  @Serializable
  public abstract static class ReservationError extends ResponseErrorType {
    
    public static final ReservationErrorCompanion Companion = new ReservationErrorCompanion();
    /**
     * Serial names here must match each case's own lazySerializer and the ReservationError entries
     * of lazySerializer2.
     */
    public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new SealedClassSerializer<>(
            "com.example.networking.ResponseErrorType.ReservationError", Reflection.getOrCreateKotlinClass(ReservationError.class), new KClass[] {
            Reflection.getOrCreateKotlinClass(EventAlreadyStarted.class),
            Reflection.getOrCreateKotlinClass(UserAlreadyHasReservationForSimilarTimeFrame.class),
            Reflection.getOrCreateKotlinClass(UserTooFarFromHostToCheckIn.class)}, new KSerializer[] {
            new ObjectSerializer<>(
                    "com.example.networking.ResponseErrorType.ReservationError.EventAlreadyStarted",
                    EventAlreadyStarted.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.ReservationError.UserAlreadyHasReservationForSimilarTimeFrame",
            UserAlreadyHasReservationForSimilarTimeFrame.INSTANCE, new Annotation[0]), new ObjectSerializer<>(
            "com.example.networking.ResponseErrorType.ReservationError.UserTooFarFromHostToCheckIn",
            UserTooFarFromHostToCheckIn.INSTANCE, new Annotation[0])}, new Annotation[0]));

    public static final class ReservationErrorCompanion {
      public final KSerializer<ReservationError> serializer() {
        // Returns the shared SealedClassSerializer, built on the first call and reused afterward.
        return (KSerializer<ReservationError>)(KSerializer)lazySerializer.getValue();
      }
    }

    @Serializable
    public static final class EventAlreadyStarted extends ReservationError {
      /**
       * Decoding this case through any listing serializer returns this same object.
       */
      public static final EventAlreadyStarted INSTANCE = new EventAlreadyStarted();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.ReservationError.EventAlreadyStarted", EventAlreadyStarted.INSTANCE,
              new Annotation[0]));

      public final KSerializer<EventAlreadyStarted> serializer() {
        return (KSerializer<EventAlreadyStarted>)(KSerializer)lazySerializer.getValue();
      }
    }

    @Serializable
    public static final class UserAlreadyHasReservationForSimilarTimeFrame extends ReservationError {
      public static final UserAlreadyHasReservationForSimilarTimeFrame INSTANCE = new UserAlreadyHasReservationForSimilarTimeFrame();
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.ReservationError.UserAlreadyHasReservationForSimilarTimeFrame",
              UserAlreadyHasReservationForSimilarTimeFrame.INSTANCE, new Annotation[0]));

      public final KSerializer<UserAlreadyHasReservationForSimilarTimeFrame> serializer() {
        return (KSerializer<UserAlreadyHasReservationForSimilarTimeFrame>)(KSerializer)lazySerializer.getValue();
      }
    }

    @Serializable
    public static final class UserTooFarFromHostToCheckIn extends ReservationError {
      public static final UserTooFarFromHostToCheckIn INSTANCE = new UserTooFarFromHostToCheckIn();
      /**
       * Encoded with no elements, so only the serial name distinguishes it from the other two
       * ReservationError cases.
       */
      public static final Lazy<KSerializer<Object>> lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>(
              "com.example.networking.ResponseErrorType.ReservationError.UserTooFarFromHostToCheckIn",
              UserTooFarFromHostToCheckIn.INSTANCE, new Annotation[0]));

      public final KSerializer<UserTooFarFromHostToCheckIn> serializer() {
        return (KSerializer<UserTooFarFromHostToCheckIn>)(KSerializer)lazySerializer.getValue();
      }
    }
  }
    
  /**
   * Companion of the root; use its serializer when the concrete case of an incoming error is not
   * known in advance.
   */
  public static final class ResponseErrorTypeCompanion {
    public final KSerializer<ResponseErrorType> serializer() {
      // Reads lazySerializer2, so the SealedClassSerializer covering all eighteen cases is built
      // on the first call from any thread.
      return (KSerializer<ResponseErrorType>)(KSerializer)lazySerializer2.getValue();
    }
  }
}
