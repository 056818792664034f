/*
 * Generic response wrapper in which each subclass fixes T to choose the Body type, alongside
 * ErrorCode and Msg. toString prints only ErrorCode and Msg, so Body never appears in that text.
 */
package lions.pkg.bean.base;

import java.io.Serializable;

public abstract class BaseMediaBean<T> implements Serializable {
    private int ErrorCode;
    private String Msg;
    private T Body;

    public T getBody() {
        return Body;
    }

    public void setBody(T body) {
        Body = body;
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

    @Override
    public String toString() {
        return "BaseMediaBean{" +
                "ErrorCode=" + ErrorCode +
                ", Msg='" + Msg + '\'' +
                '}';
    }

}
