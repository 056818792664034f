// Stand-in for the Netless whiteboard SDK's com.herewhite.sdk.domain.MemberState: the local member's tool.
package com.herewhite.sdk.domain;

/**
 * Holds a tool name, stroke color and stroke width as plain settable fields.
 */
public class MemberState {
    private String currentApplianceName;
    private int[] strokeColor;
    private double strokeWidth;

    public String getCurrentApplianceName() {
        return currentApplianceName;
    }

    public void setCurrentApplianceName(String currentApplianceName) {
        this.currentApplianceName = currentApplianceName;
    }

    public int[] getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int[] strokeColor) {
        this.strokeColor = strokeColor;
    }

    public double getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(double strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
