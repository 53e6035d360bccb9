/*
 * Serves either as a fixed-capacity LIFO object pool over an Object array, where position counts
 * the stored items, or as a byte reader over a byte array, where position is the read cursor.
 * Methods cast data to the type they need, so pool calls suit only the capacity constructor and
 * reads suit only the byte-array one.
 */
package app.codec;

import collections.ArrayRanges;
import collections.ItemDeque;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import pools.ObjectPool;

import text.Encodings;

public class ReadBuffer implements ObjectPool {
   public final Object data;
   public int position;

   public ReadBuffer() {
      this.data = new ItemDeque<>();
   }

   public ReadBuffer(int capacity) {
      if (capacity <= 0) {
         throw new IllegalArgumentException("The max pool size must be > 0");
      }
      this.data = new Object[capacity];
   }

   public ReadBuffer(byte[] bytes) {
      this.data = bytes;
   }

   @Override
   public Object acquire() {
      Object item;
      // Takes the most recently offered item and nulls its slot so the pool keeps no reference to
      // it; an empty pool returns null.
      if (this.position > 0) {
         Object[] items = (Object[])this.data;
         item = items[this.position - 1];
         items[this.position - 1] = null;
         --this.position;
      } else {
         item = null;
      }

      return item;
   }

   @Override
   public boolean offer(Object item) {
      boolean found = false;

      // Duplicates are detected by identity (==), not by equals.
      for (int index = 0; index < this.position; ++index) {
         if (((Object[])this.data)[index] == item) {
            found = true;
            break;
         }
      }

      if (found) {
         throw new IllegalStateException("Already in the pool!");
      } else {
         boolean added;
         // A full pool returns false and leaves the stored items unchanged; the new item is simply
         // not kept.
         if (this.position < ((Object[])this.data).length) {
            ((Object[])this.data)[this.position] = item;
            ++this.position;
            added = true;
         } else {
            added = false;
         }

         return added;
      }
   }

   public final int readByte() {
      // The byte is sign-extended, so 0xFF returns -1; callers mask with 255 to get an unsigned
      // value.
      int value = ((byte[])this.data)[this.position];
      ++this.position;
      return value;
   }

   public final byte[] readBytes(int length) {
      // A zero or negative length throws before the cursor moves.
      if (length > 0) {
         byte[] chunk = ArrayRanges.copyOfRange((byte[])this.data, this.position, this.position + length);
         this.position += length;
         return chunk;
      } else {
         throw new IllegalArgumentException("Cannot read 0 length segment of the byte buffer!");
      }
   }

   public final float readFloat() {
      // Uses the platform's native byte order, as readInt32LE does.
      float f = ByteBuffer.wrap(ArrayRanges.copyOfRange((byte[])this.data, this.position, this.position + 4))
         .order(ByteOrder.nativeOrder())
         .getFloat();
      this.position += 4;
      return f;
   }

   public final int readInt32() {
      final byte[] bytes = (byte[])this.data;
      final int start = this.position;
      final byte[] chunk = ArrayRanges.copyOfRange(bytes, start, start + 4);
      // Always little-endian: bytes 01 02 00 00 give 513, and a top byte of 0x80 or more yields a
      // negative int.
      final int value = (chunk[0] & 0xFF) + 0 + ((chunk[1] & 0xFF) << 8) + ((chunk[2] & 0xFF) << 16) + ((chunk[3] & 0xFF) << 24);
      this.position += 4;
      return value;
   }

   public final int readInt32BE() {
      final byte[] bytes = (byte[])this.data;
      final int start = this.position;
      final byte[] chunk = ArrayRanges.copyOfRange(bytes, start, start + 4);
      // Big-endian: the same bytes 01 02 00 00 give 16908288.
      final int value = ((chunk[0] & 0xFF) << 24) + 0 + ((chunk[1] & 0xFF) << 16) + ((chunk[2] & 0xFF) << 8) + ((chunk[3] & 0xFF) << 0);
      this.position += 4;
      return value;
   }

   public final int readInt32LE() {
      // The byte order is the platform's native order, so this matches readInt32 only on a
      // little-endian platform.
      int value = ByteBuffer.wrap(ArrayRanges.copyOfRange((byte[])this.data, this.position, this.position + 4)).order(ByteOrder.nativeOrder()).getInt();
      this.position += 4;
      return value;
   }

   public final int readUInt16() {
      final byte[] bytes = (byte[])this.data;
      final int start = this.position;
      final byte[] chunk = ArrayRanges.copyOfRange(bytes, start, start + 2);
      // Little-endian and unsigned, so the result runs from 0 to 65535.
      final int value = (chunk[0] & 0xFF) + 0 + ((chunk[1] & 0xFF) << 8);
      this.position += 2;
      return value;
   }

   public final String readString(int length) {
      String value = new String(
         ArrayRanges.copyOfRange((byte[])this.data, this.position, this.position + length), Encodings.standard
      );
      // The cursor moves by the byte count, which can exceed the number of characters decoded.
      this.position += length;
      return value;
   }

   public final void skip(int count) {
      // The cursor moves without being compared to the array length.
      this.position += count;
   }
}
