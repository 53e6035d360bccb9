/*
 * Generic decoding contract that builds one value of type T from a CommandReader's current
 * position.
 */
package app.codec;

import errors.DecodeException;

import java.security.NoSuchAlgorithmException;

public interface Decoder<T> extends SourceProvider {
   T decode(CommandReader reader) throws DecodeException, NoSuchAlgorithmException;
}
