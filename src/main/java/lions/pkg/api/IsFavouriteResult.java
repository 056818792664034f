/*
 * Bean for a favourite-check reply, read and written only through getters and setters: an error
 * code, a message and a nested Body whose single boolean Data carries the answer.
 */
package lions.pkg.api;

/**
 * 检查收藏
 */

public class IsFavouriteResult {

    private BodyBean Body;
    private int ErrorCode;
    private String Msg;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public static class BodyBean {

        /**
         * Primitive, so it reads false when it was never set.
         */
        private boolean Data;

        public boolean isData() {
            return Data;
        }

        public void setData(boolean Data) {
            this.Data = Data;
        }
    }
}
