/*
 * Deprecated event carrying one int type flag; the no-argument constructor leaves it at 0.
 */
package com.syvotix.classtool.export;

/**
 * @功能 进入公开课上课 进入其他地方
 */
@Deprecated
public class GoOpenclassEvent {


    /**
     * 0进入公开课1进入其他地方
     * */
    public int type = 0;

    public GoOpenclassEvent(int type) {
        this.type = type;
    }

    public GoOpenclassEvent() {

    }


}
