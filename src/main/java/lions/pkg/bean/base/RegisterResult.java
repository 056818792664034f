/*
 * Carries ErrorCode and Msg like BaseBean but neither extends it nor implements Serializable.
 * toString emits the fields as JSON through Gson.
 */
package lions.pkg.bean.base;

import com.google.gson.Gson;

public class RegisterResult {

    protected int ErrorCode;
    protected String Msg;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
