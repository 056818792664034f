/*
 * Holds a response carrying the inherited ErrorCode and Msg, plus a Body whose single int Data
 * field is the payload and reads 0 until set.
 */
package lions.pkg.bean;

import lions.pkg.bean.base.BaseBean;

public class AddRecordBean extends BaseBean {


    private BodyBean Body;

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public static class BodyBean {

        private int Data;

        public int getData() {
            return Data;
        }

        public void setData(int Data) {
            this.Data = Data;
        }
    }
}
