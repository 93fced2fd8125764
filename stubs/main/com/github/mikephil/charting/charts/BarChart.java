/*
 * Stand-in for MPAndroidChart (v2.2.x API shape), which is not served by the registries here.
 * Only the members the dashboard detail screens call, and the getters that read back what they were
 * given.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Extends View directly and has only a Context constructor; the library's BarChart descends from
 * Chart, a ViewGroup, and also has constructors taking an AttributeSet, which layout inflation
 * needs.
 */
public class BarChart extends View {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    /**
     * This and the following empty setters ignore their argument; the library's BarChart stores
     * each setting and uses it when drawing or handling touches.
     */
    public void setDescription(String desc) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    /** One bar per x label, its values stacked bottom first, scaled to the highest bar. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getXVals().isEmpty()) {
            return;
        }
        float highest = 0;
        for (int d = 0; d < data.getDataSetCount(); d++) {
            IBarDataSet set = data.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                highest = Math.max(highest, set.getEntryForIndex(i).getVal());
            }
        }
        if (highest <= 0) {
            return;
        }
        float slot = (float) getWidth() / data.getXVals().size();
        Paint paint = new Paint();
        for (int d = 0; d < data.getDataSetCount(); d++) {
            IBarDataSet set = data.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = entry.getXIndex() * slot + slot / 6;
                float bottom = getHeight();
                for (int k = 0; k < entry.getVals().length; k++) {
                    float top = bottom - entry.getVals()[k] / highest * getHeight();
                    paint.setColor(set.getColor(k));
                    canvas.drawRect(left, top, left + slot * 2 / 3, bottom, paint);
                    bottom = top;
                }
            }
        }
    }
}
