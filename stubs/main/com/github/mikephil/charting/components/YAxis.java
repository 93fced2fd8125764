/*
 * Stand-in for MPAndroidChart (v2.2.x API shape), which is not served by the registries here.
 * Only the members the dashboard detail screens call; it draws nothing.
 */
package com.github.mikephil.charting.components;

public class YAxis {

    public void setTextColor(int color) {
    }

    public void setAxisMinValue(float min) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setGridColor(int color) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void setAxisLineColor(int color) {
    }

    public void setEnabled(boolean enabled) {
    }
}
