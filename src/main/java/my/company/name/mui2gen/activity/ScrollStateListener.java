package my.company.name.mui2gen.activity;

public interface ScrollStateListener {
    /**
     * Flags arrive in order: scrolling first, then updating.
     */
    void onScrollStateChanged(boolean isScrolling, boolean isUpdating);
}
