/*
 * Holds numeric constants: the cosine of 45 degrees, about 0.7071, and zero.
 */
package shadow;

import e.d_2;

public class Constants extends d_2 {
    protected Constants() {
        super(null);
    }
    public static final double COS_PI_4 = Math.cos(Math.toRadians(45));
    public static final int ZERO = 0;
}
