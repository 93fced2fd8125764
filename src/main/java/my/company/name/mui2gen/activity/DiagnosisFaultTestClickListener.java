/*
 * Opens the fault-test screen from the diagnosis screen; it extends DebouncedClickListener and
 * implements onDebouncedClick, so the launch goes through that base class rather than through
 * onClick directly.
 */
package my.company.name.mui2gen.activity;

import android.content.Intent;
import android.view.View;

class DiagnosisFaultTestClickListener extends DebouncedClickListener {
    final ActivityNfcTouchToDiagnosis diagnosis;

    DiagnosisFaultTestClickListener(ActivityNfcTouchToDiagnosis diagnosis) {
        this.diagnosis = diagnosis;
    }

    @Override
    public void onDebouncedClick(View view) {
        Intent intent = new Intent(diagnosis, ActivityTestFault.class);
        diagnosis.startActivity(intent);
    }
}
