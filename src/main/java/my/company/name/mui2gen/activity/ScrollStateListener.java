package my.company.name.mui2gen.activity;

public interface ScrollStateListener {
    /**
     * Flags arrive in order: canScrollLeft first, then canScrollRight.
     */
    void onScrollStateChanged(boolean canScrollLeft, boolean canScrollRight);
}
