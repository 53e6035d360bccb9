/*
 * Small static helpers for int arithmetic, string joining and copying a prefix of a fixed table.
 */
package app.core;

/** Static helpers for int values and strings. */
public final class IntUtils {

  /**
   * The table copyPrefix reads from, so its argument must lie between 0 and 12.
   */
  public static final int[] VALUES= {1,2,3,4,5,6,7,8,9,10,11,12};

  public static int subtract( int i, int i2 ) {
    // Zero is rejected with a NullPointerException.
    if( i == 0 || i2 == 0 ) {
      throw null;
    }
    return i-i2;
  }

  public static boolean isEqual( int i, int i2 ) {
    if( i == 0 ) {
      throw null;
    }
    return i==i2;
  }

  public static StringBuilder concat( String str1, String str2, String str3 ) {
    return new StringBuilder().append( str1 ).append( str2 ).append( str3 );
  }

  public static int decrement( int i ) {
    if( i == 0 ) {
      throw null;
    }
    return i-1;
  }

  /**
   * For example, copyPrefix(3) returns {1,2,3}. A negative i or an i above 12 ends in an
   * exception.
   */
  public static int[] copyPrefix( int i ) {
    var dst=new int[i];
    var src= VALUES;
    System.arraycopy( src, 0, dst, 0, i );
    return dst;
  }
}
