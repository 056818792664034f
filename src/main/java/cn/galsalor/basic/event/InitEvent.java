/*
 * Holds a name and an index, set once in the constructor and read afterwards only through getters.
 */
package cn.galsalor.basic.event;

public class InitEvent {

    private String name;
    private int index;

    public InitEvent(String item, int index) {
        this.name = item;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }



    public String getName() {
        return name;
    }
}
