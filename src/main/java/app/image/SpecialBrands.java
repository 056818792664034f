/*
 * Lowercase brand names that DeviceQuirks compares against the device brand.
 */
package app.image;

public class SpecialBrands {
    public static final String[] brands = { "xiaomi", "oneplus", "samsung" };
}
