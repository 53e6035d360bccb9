/*
 * Reads the same draw-vertices header as DrawVerticesListParser but passes null for the matrices.
 */
package app.codec;

import com.microsoft.clarity.models.display.commands.DrawVertices;

import source.CommandSource;

public final class DrawVerticesParser extends DisplayEventPhotoAdapter {
   public final CommandSource provider;

   public DrawVerticesParser(CommandSource provider) {
      this.provider = provider;
   }

   @Override
   public final CommandSource getSource() {
      return this.provider;
   }

   @Override
   public final DrawVertices readDrawVertices(CommandReader reader) {
      int firstIndex = reader.readInt32LE() - 1;
      int secondIndex = reader.readInt32LE();
      // The count word is consumed only to move the cursor past it, and no matrix floats are read
      // after it.
      reader.readInt32LE();
      return new DrawVertices(secondIndex - 1, (long)reader.readInt32() & 4294967295L, firstIndex, null);
   }
}
