/*
 * Declares an empty public class with no fields or methods.
 */
package lions.pkg.api.presenter;

public class AddPlayVideoRecordModel {
}
