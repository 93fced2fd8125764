/*
 * Stand-in for MPAndroidChart (v2.2.x API shape), which is not served by the registries here.
 * Only the members the dashboard detail screens call, and the getters that read back what they were
 * given.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {
    private final List<Entry> yVals;
    private final String label;
    private int[] colors = {0xFF8CEAFF};

    public PieDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public void setSliceSpace(float space) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int getEntryCount() {
        return yVals.size();
    }

    public Entry getEntryForIndex(int index) {
        return yVals.get(index);
    }

    /** The color of slice index (colors repeat). */
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
