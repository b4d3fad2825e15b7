package unnamed;

import java.util.Arrays;

public class MatrixUtils {
    /**
     * True when both hold the same values in the same order, or both are null.
     */
    public static boolean isEqual(float[] a, float[] b) {
        // Lengths must match too, so a null array and an empty one are not equal.
        return Arrays.equals(a, b);
    }
}
