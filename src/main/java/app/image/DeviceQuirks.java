/*
 * Decides once, when the class loads, whether the device brand is in the SpecialBrands list.
 */
package app.image;

import android.os.Build;

import java.util.Arrays;

/**
 * 当前设备品牌是否属于特殊品牌
 */

public class DeviceQuirks {


    public static final boolean isSpecialBrand;

    static {
        String brand = Build.BRAND;

        // Lowercasing the brand makes the match against the lowercase list case-insensitive.
        isSpecialBrand = Arrays.asList(SpecialBrands.brands).contains(brand.toLowerCase());
    }
}
