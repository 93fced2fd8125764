package my.company.name.mui2gen.activity;

public interface ScrollPositionListener {
    /**
     * The order is canScrollLeft first, then canScrollRight.
     */
    void onPositionChanged(boolean canScrollLeft, boolean canScrollRight);
}
