/*
 * Base for responses that carry an ErrorCode and Msg. toString renders the whole object as JSON
 * through Gson, including any fields a subclass adds.
 */
package lions.pkg.bean.base;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseBean implements Serializable {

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
