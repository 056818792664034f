/*
 * Unchecked exception carrying an API error code, which stays 0 when built from a message only.
 */
package lions.pkg.net.exception;

public class ApiException extends RuntimeException {

    private int code;

    public ApiException(String message) {
        super(new Throwable(message));
    }

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

}
