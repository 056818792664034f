package app.board.core.drawing.data;

import cn.galsalor.liveroom.drawingview.model.DrawingLayer;
import cn.galsalor.liveroom.drawingview.model.DrawingStep;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The history of a whiteboard: its steps in order and the index of the last one in force. Steps
 * after the index are undone and can be redone until a new step replaces them.
 */
public class DrawingData {
    private final List<DrawingStep> steps = new ArrayList<>();
    public int currentIndex = -1;
    private int nextStepId;

    public List<DrawingStep> getSteps() {
        return steps;
    }

    /** A new step on layer hierarchy; undone steps are dropped first. */
    public DrawingStep createStep(UUID hierarchy, DrawingLayer.LayerType layerType) {
        while (steps.size() > currentIndex + 1) {
            steps.remove(steps.size() - 1);
        }
        DrawingStep step = new DrawingStep(nextStepId++, new DrawingLayer(hierarchy, layerType));
        steps.add(step);
        currentIndex = steps.size() - 1;
        return step;
    }

    /** The last step in force drawn on the layer of that id, or null. */
    public DrawingStep getStepByUuid(UUID hierarchy) {
        for (int i = Math.min(currentIndex, steps.size() - 1); i >= 0; i--) {
            DrawingStep step = steps.get(i);
            if (step.layer != null && hierarchy != null && hierarchy.equals(step.layer.hierarchy)) {
                return step;
            }
        }
        return null;
    }

    public DrawingStep getCurrentStep() {
        return currentIndex >= 0 && currentIndex < steps.size() ? steps.get(currentIndex) : null;
    }

    public boolean canUndo() {
        return currentIndex >= 0;
    }

    public boolean canRedo() {
        return currentIndex < steps.size() - 1;
    }

    public void undo() {
        if (canUndo()) {
            currentIndex--;
        }
    }

    public void clearAll() {
        steps.clear();
        currentIndex = -1;
    }
}
