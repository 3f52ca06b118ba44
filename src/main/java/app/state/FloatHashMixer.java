/*
 * Adds Float.hashCode(value) to base and multiplies the sum; int overflow wraps around.
 */
package app.state;

public final class FloatHashMixer {

    public static int hashFloat(float value, int base, int multiplier) {
        return (base + Float.hashCode(value)) * multiplier;
    }

}
