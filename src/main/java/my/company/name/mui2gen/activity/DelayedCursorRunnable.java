package my.company.name.mui2gen.activity;

/**
 * Selects the whole field shortly after a tap, so the next digit typed replaces it.
 */
class DelayedCursorRunnable implements Runnable {
  final MyEditText editText;

  DelayedCursorRunnable(MyEditText editText) {
    this.editText = editText;
  }

  @Override
  public void run() {
    editText.selectAll();
  }
}
