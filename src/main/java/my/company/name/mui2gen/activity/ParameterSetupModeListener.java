/*
 * Start button handler that picks the copy flow from the type stored in slot 0 of defaultIntsA.
 */
package my.company.name.mui2gen.activity;

import android.view.View;

// 按副本类型选择执行流程
class ParameterSetupModeListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;

    ParameterSetupModeListener(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
    }

    @Override
    public void onClick(View v) {
        // Type 5 goes to validateAndGuide; any other value, such as 0, goes to validateAndCopy.
        if (ActivityUtils.defaultIntsA[0] == 5) {
            cpParameterSetup.validateAndGuide();
        } else {
            cpParameterSetup.validateAndCopy();
        }
    }
}
