package my.company.name.mui2gen.activity;

/**
 * Called by MyEditText when a disabled field is tapped.
 */
interface Callback {
  void onComplete();
}
