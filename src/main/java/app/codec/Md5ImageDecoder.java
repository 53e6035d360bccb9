/*
 * Decodes an image record whose optional bounds and extra bytes are signalled by flag bits, and
 * keys the pixel data by a double MD5 hash encoded as URL-safe Base64.
 */
package app.codec;

import com.microsoft.clarity.models.display.common.IRect;
import com.microsoft.clarity.models.display.images.Image;

import fallback.EmptyImage;

import java.security.MessageDigest;
import java.util.Base64;

import source.CommandSource;

import text.Strings;

public final class Md5ImageDecoder extends CommandHandler {
   public final CommandSource provider;

   public Md5ImageDecoder(CommandSource provider) {
      this.provider = provider;
   }

   @Override
   public final Image decode(CommandReader reader) {
      try {
         int flags = reader.readInt32LE();
         int length = reader.readInt32();
         byte[] extra = null;
         byte[] data;
         // Unsigned comparison makes any nonzero length count as present data; a 5-byte payload is
         // then followed by 3 padding bytes.
         if (Integer.compareUnsigned(length, 0) > 0) {
            data = reader.readBytes(length);
            // Skips the padding up to the next 4-byte boundary.
            reader.skip((length + 3 >>> 2 << 2) - length);
         } else {
            data = null;
         }

         IRect rect;
         // Bit 256 marks a 16-byte IRect and bit 512 an extra length-prefixed, padded blob; both
         // are read even when the data is absent, so the cursor ends after the whole record.
         if ((flags & 256) != 0) {
            rect = reader.readIRect();
         } else {
            rect = null;
         }

         if ((flags & 512) != 0) {
            int extraLength = reader.readInt32();
            if (Integer.compareUnsigned(extraLength, 0) > 0) {
               extra = reader.readBytes(extraLength);
               reader.skip((extraLength + 3 >>> 2 << 2) - extraLength);
            }
         }

         if (data == null) {
            return EmptyImage.INSTANCE;
         } else {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The digest of the digest is taken, and its 16 bytes encode to a 24-character Base64
            // key ending in "==".
            byte[] hash = digest.digest(digest.digest(data));
            Base64.Encoder encoder = Base64.getUrlEncoder();
            String encoded = encoder.encodeToString(hash);
            return new Image(rect, data, Strings.normalize(encoded).toString(), extra);
         }
      } catch (Throwable thrown) {
         // Lets NoSuchAlgorithmException and other checked exceptions escape decode, which
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
