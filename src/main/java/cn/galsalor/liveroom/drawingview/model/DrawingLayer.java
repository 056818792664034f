package cn.galsalor.liveroom.drawingview.model;

import android.graphics.Bitmap;

import java.util.UUID;

/**
 * A layer of the board: one element (stroke, shape, text or photo) with its id (hierarchy), its
 * bounds in the board's pixels and the state the room sends with it.
 */
public class DrawingLayer {

    public enum LayerType {
        BaseDrawing, Text, Shape, Photo
    }

    public final UUID hierarchy;
    private final LayerType layerType;
    public int locked;
    public double rotation;
    public double scale = 1.0;
    public float contentHeight;
    public String text = "";
    public double x;
    public double y;
    public double width;
    public double height;
    public int flags;
    public double primaryValue;
    public double secondaryValue;
    public Bitmap bitmap;

    public DrawingLayer(UUID hierarchy, LayerType layerType) {
        this.hierarchy = hierarchy;
        this.layerType = layerType;
    }

    public LayerType getLayerType() {
        return layerType;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
