/*
 * Stand-in for MPAndroidChart (v2.2.x API shape), which is not served by the registries here.
 * Only the members the dashboard detail screens call, and the getters that read back what they were
 * given.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> yVals;
    private final String label;
    private int[] colors = {0xFF8CEAFF};

    public BarDataSet(List<BarEntry> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int getEntryCount() {
        return yVals.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return yVals.get(index);
    }

    /** The color of stack segment index (colors repeat). */
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setBarBorderWidth(float width) {
    }

    public void setBarBorderColor(int color) {
    }

    public void setBarSpacePercent(float percent) {
    }
}
