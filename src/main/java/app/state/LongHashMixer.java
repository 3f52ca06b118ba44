/*
 * Adds Long.hashCode(value), the XOR of the long's two 32-bit halves, to base and multiplies the
 * sum; int overflow wraps around.
 */
package app.state;

public final class LongHashMixer {

    public static int hashLong(int base, int multiplier, long value) {
        return (base + Long.hashCode(value)) * multiplier;
    }

}
