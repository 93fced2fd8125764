/*
 * Stand-in for MPAndroidChart (v2.2.x API shape), which is not served by the registries here.
 * Only the members the dashboard detail screens call, and the getters that read back what they were
 * given.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
