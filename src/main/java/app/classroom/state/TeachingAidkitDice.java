/*
 * Dice widget state: position, stacking order, version and target number. copyFrom overwrites each
 * of these five fields from another instance.
 */
package app.classroom.state;

public class TeachingAidkitDice {

    public int posX;

    public int posY;

    public int zOrder;

    public byte version;

    public byte targetNumber;

    public void copyFrom(TeachingAidkitDice data) {
        posX = data.posX;
        posY = data.posY;
        zOrder = data.zOrder;
        version = data.version;
        targetNumber = data.targetNumber;
    }

    @Override
    public String toString() {
        return "TeachingAidkitDice : [  version =  " + version + ";  targetNumber =  " + targetNumber + ";  x =  " + posX + ";  y =  " + posY + "; ]";
    }
}
