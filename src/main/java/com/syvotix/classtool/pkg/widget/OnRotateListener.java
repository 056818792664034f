package com.syvotix.classtool.pkg.widget;

/**
 * Called with one value per axis, in the order X, Y, Z.
 */
interface OnRotateListener {

    /**
     * 旋转
     * @param degressX
     * @param degressY
     * @param degressZ
     */
    void onRotate(float degressX, float degressY, float degressZ);

}
