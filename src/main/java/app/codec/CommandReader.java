/*
 * Adds typed readers for drawing records on top of ReadBuffer's byte cursor: four-character codes,
 * rectangles, rounded rectangles, points, 3x3 and 4x4 matrices, compact integers and sampling
 * options. Each method reads at the current position and leaves it just past the bytes it
 * consumed, so calls must follow the record layout in order.
 */
package app.codec;

import android.annotation.SuppressLint;

import collections.ArrayRanges;

import com.microsoft.clarity.models.display.common.IRect;
import com.microsoft.clarity.models.display.common.Point;
import com.microsoft.clarity.models.display.common.RRect;
import com.microsoft.clarity.models.display.common.Rect;
import com.microsoft.clarity.models.display.images.CubicSampling;
import com.microsoft.clarity.models.display.images.NonCubicSampling;
import com.microsoft.clarity.models.display.images.Sampling;

import java.util.ArrayList;
import java.util.Collections;

import strings.StringBuilders;

@SuppressLint({"VisibleForTests"})
public final class CommandReader extends ReadBuffer {
   public CommandReader(byte[] bytes) {
      super(bytes);
   }

   // Reads four bytes as characters in reverse order.
   public final String readFourCc() {
      byte[] bytes = (byte[])this.data;
      int start = this.position;
      // Each byte is cast straight to char, so bytes 'a','b','c','d' give "dcba", and a byte above
      // 127 becomes a char in the U+FF80 to U+FFFF range.
      byte[] chunk = ArrayRanges.copyOfRange(bytes, start, start + 4);
      String code = StringBuilders.from(StringBuilders.from(StringBuilders.from(StringBuilders.from("")
         .append((char)chunk[3]).toString())
         .append((char)chunk[2]).toString())
         .append((char)chunk[1]).toString())
         .append((char)chunk[0]).toString();
      this.position += 4;
      return code;
   }

   public final IRect readIRect() {
      // Java evaluates arguments left to right, so the four native-order integers map to the
      // constructor parameters in stream order.
      return new IRect(
         this.readInt32LE(), this.readInt32LE(), this.readInt32LE(), this.readInt32LE()
      );
   }

   public final ArrayList<Float> readMatrix3() {
      ArrayList<Float> values = new ArrayList<>();

      // The nine floats keep their stored order; unlike readMatrix4, this method does not
      // transpose them.
      for (int index = 0; index < 9; ++index) {
         values.add(this.readFloat());
      }

      return values;
   }

   public final ArrayList<Float> readMatrix4() {
      ArrayList<Float> values = new ArrayList<>();

      for (int index = 0; index < 16; ++index) {
         values.add(this.readFloat());
      }

      // Transposes the square matrix in place.
      int size = (int)Math.rint(Math.sqrt((double)values.size()));

      // For size 4, the pair at row 1, column 0 swaps indices 1 and 4; only column < row is
      // visited, so each pair swaps once.
      for (int row = 0; row < size; ++row) {
         for (int column = 0; column < row; ++column) {
            Collections.swap(values, column * size + row, row * size + column);
         }
      }

      return values;
   }

   public final Point readPoint() {
      return new Point(this.readFloat(), this.readFloat());
   }

   public final Rect readRect() {
      return new Rect(this.readFloat(), this.readFloat(), this.readFloat(), this.readFloat());
   }

   // One byte, or a 16-bit value after 254, or a 32-bit value after 255.
   public final int readCompactInt() {
      // The mask undoes sign extension so that 0xFE and 0xFF compare as 254 and 255; for example,
      // FE 34 12 reads as 0x1234 = 4660 and takes three bytes in all.
      int value = (byte)this.readByte() & 255;
      return value != 254 ? (value != 255 ? value : this.readInt32()) : this.readUInt16();
   }

   public final RRect readRRect() {
      float left = this.readFloat();
      float top = this.readFloat();
      float right = this.readFloat();
      float bottom = this.readFloat();
      ArrayList radii = new ArrayList();

      // After the four bounds come four corners of two floats each, so a rounded rectangle always
      // takes 48 bytes.
      for (int corner = 0; corner < 4; ++corner) {
         ArrayList radius = new ArrayList();

         for (int axis = 0; axis < 2; ++axis) {
            radius.add(this.readFloat());
         }

         radii.add(radius);
      }

      return new RRect(left, top, right, bottom, radii);
   }

   public final Sampling readSampling() {
      boolean cubic;
      if (this.readInt32LE() != 0) {
         cubic = true;
      } else {
         cubic = false;
      }

      // Both branches read eight more bytes after the 4-byte flag: two floats when the flag is
      // nonzero, otherwise two native-order integers.
      return (Sampling)(cubic ? new CubicSampling(this.readFloat(), this.readFloat()) : new NonCubicSampling(this.readInt32LE(), this.readInt32LE()));
   }
}
