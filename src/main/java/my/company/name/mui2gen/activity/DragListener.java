/*
 * One-method callback that takes the target view and its DragEvent and returns a boolean.
 */
package my.company.name.mui2gen.activity;

import android.view.DragEvent;
import android.view.View;

public interface DragListener {
    // 拖动处理的方法
    boolean onDrag(View view, DragEvent event);
}
