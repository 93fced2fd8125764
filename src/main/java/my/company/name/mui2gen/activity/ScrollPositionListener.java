package my.company.name.mui2gen.activity;

public interface ScrollPositionListener {
    /**
     * The order is end flag first, then start flag.
     */
    void onPositionChanged(boolean isAtEnd, boolean isAtStart);
}
