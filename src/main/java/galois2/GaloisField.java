/*
 * Precomputes power and logarithm tables so that field multiplication and inversion become table
 * lookups; one shared instance serves all callers.
 */
package galois2;

/* Arithmetic in the prime field of 929 elements, using 3 as generator. */
public final class GaloisField {
    public static final GaloisField instance = new GaloisField();

    public final int[] expTable;
    public final int[] logTable;

    public final yd.a_2 zero;

    public final yd.a_2 one;

    public GaloisField() {
        int[] exp = new int[929];
        int[] log = new int[929];
        int value = 1;
        for (int index = 0; index < 929; index++) {
            exp[index] = value;
            // value stays below 929, so value * 3 stays below 2787 and cannot overflow an int.
            value = (value * 3) % 929;
        }
        // Only 928 logarithms are filled because power 928 wraps back to 1. log[0] stays 0 and has
        // no meaning, which is why both methods handle zero separately.
        for (int index = 0; index < 928; index++) {
            log[exp[index]] = index;
        }
        this.expTable = exp;
        this.logTable = log;
        this.zero = new yd.a_2(this, new int[]{0});
        this.one = new yd.a_2(this, new int[]{1});
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // For a = 3, log is 1 and the index is 927, and 3 times 3^927 is 3^928, which equals 1.
        return this.expTable[(929 - this.logTable[a]) - 1];
    }

    public final int multiply(int a, int b) {
        // For 3 times 9, the logs 1 and 2 add to 3 and expTable[3] is 27; taking the sum mod 928
        // keeps the index inside the table.
        return (a == 0 || b == 0) ? 0 : expTable[(logTable[a] + logTable[b]) % 928];
    }
}
