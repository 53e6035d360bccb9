/*
 * Decodes a vertex mesh record into Vertices and picks one of two layouts by the variant given at
 * construction. Both layouts read positions, optional texture points and colors, then 16-bit
 * indices, skip to a 4-byte boundary, and widen colors and indices to unsigned long values. The
 * variant-zero layout adds bone weights and a volatility bit; the other layout uses a 32-bit
 * marker for each optional array.
 */
package app.codec;

import collections.CollectionSizes;

import com.microsoft.clarity.models.display.common.Point;
import com.microsoft.clarity.models.display.common.Vertices;

import decoders.DecoderBase;

import java.util.ArrayList;

import primitives.BundleFactory;
import primitives.UnsignedInt;

import source.CommandSource;

public final class VerticesParser extends DecoderBase {
   public final CommandSource source;
   public final int variant;

   public VerticesParser(CommandSource source, int variant) {
      super();
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Vertices decode(CommandReader reader) {
      // Any nonzero variant selects the layout with per-array markers; zero selects the flagged
      // layout with weights.
      return this.variant != 0 ? this.readVerticesCommon(reader) : this.readVertices(reader);
   }

   private Vertices readVerticesCommon(CommandReader reader) {
      // The low 8 bits of flags give the mode; here bits 256 and 512 feed only the padding sum,
      // while the stream markers below decide what is read.
      int flags = reader.readInt32();
      int vertexCount = reader.readInt32LE();
      int indexCount = reader.readInt32LE();
      boolean hasTexCoords = (flags & 256) != 0;
      boolean hasColors = (flags & 512) != 0;
      int mode = flags & 255;
      ArrayList<Point> positions = new ArrayList<>();
      ArrayList<UnsignedInt> indices = new ArrayList<>();
      // This word, and a second one between the colors and the indices, is read and discarded only
      // to move the cursor past it.
      reader.readInt32();

      for (int n = 0; n < vertexCount; ++n) {
         positions.add(reader.readPoint());
      }

      ArrayList<Point> texCoords;
      // A nonzero marker means one texture point follows for each vertex.
      if (reader.readInt32() != 0) {
         texCoords = new ArrayList<>();

         for (int n = 0; n < vertexCount; ++n) {
            texCoords.add(reader.readPoint());
         }
      } else {
         texCoords = null;
      }

      ArrayList<UnsignedInt> colors;
      if (reader.readInt32() != 0) {
         colors = new ArrayList<>();

         for (int n = 0; n < vertexCount; ++n) {
            int colorInt = reader.readInt32();
            colors.add(new UnsignedInt(colorInt));
         }
      } else {
         colors = null;
      }

      reader.readInt32();

      for (int n = 0; n < indexCount; ++n) {
         int uint16 = reader.readUInt16();
         indices.add(new UnsignedInt(uint16));
      }

      // Positions take 8 bytes per vertex, colors 4 and indices 2, so only an odd index count
      // leaves a gap: 3 vertices and 3 indices end at 30 bytes, and 2 bytes are skipped to reach
      // 32.
      int positionBytes = vertexCount * 8;
      int texCoordBytes = hasTexCoords ? positionBytes : 0;
      int colorBytes = hasColors ? vertexCount * 4 : 0;
      int indexBytes = indexCount * 2;
      // Skips the padding up to the next 4-byte boundary.
      reader.skip((positionBytes + texCoordBytes + colorBytes + indexBytes + 3 >>> 2 << 2) - positionBytes - texCoordBytes - colorBytes - indexBytes);
      long modeValue = (long)mode & 4294967295L;
      ArrayList<Long> colorValues;
      if (colors != null) {
         colorValues = new ArrayList<>(CollectionSizes.sizeOrDefault(colors, 10));

         for (UnsignedInt color : colors) {
            // Masking keeps the raw 32 bits unsigned, so a color of 0xFF000000 becomes 4278190080
            // rather than a negative number.
            colorValues.add((long)color.bits & 4294967295L);
         }
      } else {
         colorValues = null;
      }

      ArrayList<Long> indexValues = new ArrayList<>(CollectionSizes.sizeOrDefault(indices, 10));

      for (UnsignedInt index : indices) {
         indexValues.add((long)index.bits & 4294967295L);
      }

      // This layout always reports the mesh as non-volatile and carries no bone data, so both
      // weight lists are null.
      return new Vertices(modeValue, false, positions, texCoords, colorValues, null, null, indexValues);
   }

   private Vertices readVertices(CommandReader reader) {
      // The first word is discarded, and the flags come second in this layout.
      reader.readInt32();
      int flags = reader.readInt32();
      int vertexCount = reader.readInt32LE();
      int indexCount = reader.readInt32LE();
      boolean hasTexCoords = (flags & 256) != 0;
      boolean hasColors = (flags & 512) != 0;
      // Bit 1024 adds four bone indices and four weights per vertex, and a clear bit 2048 makes
      // the mesh volatile, so a flags value of 0 gives isVolatile true.
      int mode = flags & 255;
      boolean hasWeights = (flags & 1024) != 0;
      boolean isVolatile = (flags & 2048) == 0;
      ArrayList<Point> positions = new ArrayList<>();
      ArrayList<UnsignedInt> indices = new ArrayList<>();

      for (int n = 0; n < vertexCount; ++n) {
         positions.add(reader.readPoint());
      }

      ArrayList<Point> texCoords;
      if (hasTexCoords) {
         texCoords = new ArrayList<>();

         for (int n = 0; n < vertexCount; ++n) {
            texCoords.add(reader.readPoint());
         }
      } else {
         texCoords = null;
      }

      ArrayList<UnsignedInt> colors;
      if (hasColors) {
         colors = new ArrayList<>();

         for (int n = 0; n < vertexCount; ++n) {
            int colorInt = reader.readInt32();
            colors.add(new UnsignedInt(colorInt));
         }
      } else {
         colors = null;
      }

      ArrayList weightIndices;
      ArrayList weights;
      if (hasWeights) {
         weightIndices = new ArrayList<>();
         weights = new ArrayList<>();

         // The index groups for every vertex come first, then all the weight groups, each of four
         // values.
         for (int n = 0; n < vertexCount; ++n) {
            weightIndices.add(BundleFactory.listOf(new UnsignedInt[]{
               new UnsignedInt(reader.readInt32()),
               new UnsignedInt(reader.readInt32()),
               new UnsignedInt(reader.readInt32()),
               new UnsignedInt(reader.readInt32())
            }));
         }

         for (int n = 0; n < vertexCount; ++n) {
            weights.add(BundleFactory.listOf(new Float[]{reader.readFloat(), reader.readFloat(), reader.readFloat(), reader.readFloat()}));
         }
      } else {
         weightIndices = null;
         weights = null;
      }

      for (int n = 0; n < indexCount; ++n) {
         int uint16 = reader.readUInt16();
         indices.add(new UnsignedInt(uint16));
      }

      int positionBytes = vertexCount * 8;
      int texCoordBytes = hasTexCoords ? positionBytes : 0;
      int colorBytes = hasColors ? vertexCount * 4 : 0;
      // Each weight section takes 16 bytes per vertex, so, as in the other layout, the padding
      // depends only on whether the index count is odd.
      int weightIndexBytes = hasWeights ? vertexCount * 4 * 4 : 0;
      int weightBytes = hasWeights ? vertexCount * 4 * 4 : 0;
      int indexBytes = indexCount * 2;
      // Skips the padding up to the next 4-byte boundary.
      reader.skip((positionBytes + texCoordBytes + colorBytes + weightIndexBytes + weightBytes + indexBytes + 3 >>> 2 << 2)
         - positionBytes - texCoordBytes - colorBytes - weightIndexBytes - weightBytes - indexBytes);
      long modeValue = (long)mode & 4294967295L;
      ArrayList<Long> colorValues;
      if (colors != null) {
         colorValues = new ArrayList<>(CollectionSizes.sizeOrDefault(colors, 10));

         for (UnsignedInt color : colors) {
            colorValues.add((long)color.bits & 4294967295L);
         }
      } else {
         colorValues = null;
      }

      ArrayList weightIndexValues;
      if (weightIndices != null) {
         weightIndexValues = new ArrayList<>(CollectionSizes.sizeOrDefault(weightIndices, 10));

         for (Object group : weightIndices) {
            // Each group is widened from four unsigned 32-bit values to four longs, while the
            // weights stay as Float lists.
            Iterable<UnsignedInt> groupValues = (ArrayList<UnsignedInt>)group;
            ArrayList<Long> values = new ArrayList<>(CollectionSizes.sizeOrDefault(groupValues, 10));

            for (UnsignedInt value : groupValues) {
               values.add((long)value.bits & 4294967295L);
            }

            weightIndexValues.add(values);
         }
      } else {
         weightIndexValues = null;
      }

      ArrayList<Long> indexValues = new ArrayList<>(CollectionSizes.sizeOrDefault(indices, 10));

      for (UnsignedInt index : indices) {
         indexValues.add((long)index.bits & 4294967295L);
      }

      // The mode is the low flag byte widened to long; positions and indices are never null, only
      // empty when their counts are zero or negative, while the other lists may be null.
      return new Vertices(modeValue, isVolatile, positions, texCoords, colorValues, weightIndexValues, weights, indexValues);
   }
}
