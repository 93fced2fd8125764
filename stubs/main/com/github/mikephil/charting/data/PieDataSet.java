/*
 * Stand-in for MPAndroidChart (v2.2.x API shape), which is not served by the registries here.
 * Only the members the dashboard detail screens call; it draws nothing.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {
    private final List<Entry> yVals;
    private final String label;

    public PieDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public void setSliceSpace(float space) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setColors(int[] colors) {
    }
}
