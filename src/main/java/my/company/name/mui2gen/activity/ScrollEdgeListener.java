/*
 * Callback told whether the content can still scroll left and right.
 */
package my.company.name.mui2gen.activity;

public interface ScrollEdgeListener {
    // 边缘状态变化的方法
    void onEdgeStateChanged(boolean canScrollLeft, boolean canScrollRight);
}
