/*
 * Document entry for the switchover list: an id and the file name shown as the row title.
 */
package app.document.switchover;

public class SwitchoverItem {
    public String fileId;
    public String fileName;

    public SwitchoverItem(String fileId, String fileName) {
        this.fileId = fileId;
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        return "Switchover{fileId='" + this.fileId + '\'' + ", fileName='" + this.fileName + '\'' + '}';
    }
}
