/*
 * Holds a single display mode value, which starts at 0.
 */
package app.classroom.state;

public class WebCamGlobalData {

    public int mode = 0; // 显示模式

    public WebCamGlobalData() {

    }
    @Override
    public String toString() {
        return "WebCamGlobalData : [  mode =  " + mode + "; ]";
    }
}
