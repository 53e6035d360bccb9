/*
 * Decodes an image record laid out as bounds, length and padded pixel bytes, and keys the data by
 * a double MD5 hash in URL-safe Base64; it never carries extra bytes.
 */
package app.codec;

import com.microsoft.clarity.models.display.common.IRect;
import com.microsoft.clarity.models.display.images.Image;

import fallback.EmptyImage;

import java.security.MessageDigest;
import java.util.Base64;

import source.CommandSource;

import text.Strings;

public final class SimpleImageDecoder extends CommandHandler {
   public final CommandSource provider;

   public SimpleImageDecoder(CommandSource provider) {
      this.provider = provider;
   }

   @Override
   public final Image decode(CommandReader reader) {
      try {
         IRect rect = reader.readIRect();
         int length = reader.readInt32();
         if (length == 0) {
            // A zero length returns the shared empty image after the bounds are consumed and skips
            // nothing, which matches the zero padding a zero length would get.
            return EmptyImage.INSTANCE;
         } else {
            byte[] data = reader.readBytes(length);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(digest.digest(data));
            Base64.Encoder encoder = Base64.getUrlEncoder();
            String encoded = encoder.encodeToString(hash);
            // Skips the padding up to the next 4-byte boundary.
            reader.skip((length + 3 >>> 2 << 2) - length);
            return new Image(rect, data, Strings.normalize(encoded).toString(), null);
         }
      } catch (Throwable thrown) {
         // Rethrows the checked NoSuchAlgorithmException and others from a method that declares
         // none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
