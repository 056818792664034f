/*
 * Declares an empty public class with no fields or methods of its own.
 */
package lions.pkg.bean.base;

public class AdRegisterLogin {
}
