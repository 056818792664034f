/*
 * Holds shared int values: invalidValue is -1, and firstValue to thirdValue are 1 to 3.
 */
package cn.galsalor.storage.database.entity.im;

public final class IntConstants {
    private IntConstants() {
    }
    public static int
            invalidValue = -1,
            firstValue = 1,
            secondValue = 2,
            thirdValue = 3;
}
