/*
 * Holds one int Data result, used as the Body of MediaAddRecordBean. Data reads 0 until it is set.
 */
package lions.pkg.bean.base;

import java.io.Serializable;

public class OperateResult implements Serializable {
    private int Data;

    public OperateResult() {
    }

    public int getData() {
        return Data;
    }

    public void setData(int Data) {
        this.Data = Data;
    }

    @Override
    public String toString() {
        return "OperateResult{" +
                "Data=" + Data +
                '}';
    }
}
