/*
 * Reads a draw-vertices record into DrawVertices, including its list of six-float matrices, and
 * reports the command source it was built with.
 */
package app.codec;

import com.microsoft.clarity.models.display.commands.DrawVertices;

import java.util.ArrayList;

import source.CommandSource;

public final class DrawVerticesListParser extends DisplayEventPhotoAdapter {
   public final CommandSource provider;

   public DrawVerticesListParser(CommandSource provider) {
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
      int count = reader.readInt32LE();
      ArrayList matrices = new ArrayList();

      for (int row = 0; row < count; ++row) {
         ArrayList values = new ArrayList();

         for (int column = 0; column < 6; ++column) {
            values.add(reader.readFloat());
         }

         matrices.add(values);
      }

      // Both leading integers are passed on one lower than stored, and the final value is masked
      // to an unsigned long, so bytes FF FF FF FF give 4294967295 instead of -1.
      return new DrawVertices(secondIndex - 1, (long)reader.readInt32() & 4294967295L, firstIndex, matrices);
   }
}
