/*
 * Saves a new quick-copy favourite under the name typed in the create dialog. A trimmed name that
 * is empty or already known gets an alert instead. Otherwise it takes the next slot by raising
 * qcCurrentSum and writes the name to memory and to shared preferences. It then copies the current
 * settings over the default settings in defaultIntsA, inserts one database row, and caches all 30
 * values in qcParameterTable. Finally it starts ActivityCopyPrepare and finishes this screen.
 */
package my.company.name.mui2gen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.DialogHelper;

// 收藏创建对话框 保存按钮监听器
class FavouriteNameSaveListener implements View.OnClickListener {
    final ActivityCopyPrepareParameterSetup cpParameterSetup;
    final Dialog dialogFavouriteCreate;
    final EditText editTextFavouriteName;

    FavouriteNameSaveListener(ActivityCopyPrepareParameterSetup activityCopyPrepareParameterSetup, Dialog dialogFavouriteCreate, EditText editTextFavouriteName) {
        this.cpParameterSetup = activityCopyPrepareParameterSetup;
        this.dialogFavouriteCreate = dialogFavouriteCreate;
        this.editTextFavouriteName = editTextFavouriteName;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before validation, so a rejected name leaves the user at the alert
        // rather than back in the dialog.
        dialogFavouriteCreate.dismiss();
        // Because of trimming, a name made only of spaces counts as empty.
        String tmpStrFavouriteName = editTextFavouriteName.getText().toString().trim();
        // Logs the trimmed name at error level under the ActCpParameterSetup tag.
        Log.e("ActCpParameterSetup", "tmpStrFavouriteName=" + tmpStrFavouriteName);

        if (tmpStrFavouriteName.length() == 0) {
            DialogHelper.showAlert(cpParameterSetup, cpParameterSetup.getString(R.string.str_alert_msg_input_correct_favourite_name));

        } else if (cpParameterSetup.isKnownTag(tmpStrFavouriteName)) {
            // isKnownTag decides duplicates; a name it already knows is refused and nothing is
            // saved.
            DialogHelper.showAlert(cpParameterSetup, cpParameterSetup.getString(R.string.str_alert_msg_input_duplicate_favourite_name));

        } else {

            // On success the counter is raised before it is used, so with qcCurrentSum at 3 the
            // new favourite occupies slot 4 in every per-slot table.
            ActivityUtils.favouriteCreated = true;
            ActivityUtils.qcCurrentSum = ActivityUtils.qcCurrentSum + 1;

            // 保存收藏 的名称
            ActivityUtils.qcNames[ActivityUtils.qcCurrentSum] = tmpStrFavouriteName;
            // commit() writes the preference synchronously, keyed by this slot's entry in
            // qcPosKeys.
            ActivityUtils.quickCopyNamePrefs.edit().putString(ActivityUtils.qcPosKeys[ActivityUtils.qcCurrentSum], tmpStrFavouriteName).commit();

            // Slots 16 to 29 mirror slots 1 to 14, so the saved defaults equal the settings in
            // force now; ResetModificationConfirmListener later copies them back the other way.
            ActivityUtils.defaultIntsA[16] = ActivityUtils.defaultIntsA[1];
            ActivityUtils.defaultIntsA[17] = ActivityUtils.defaultIntsA[2];
            ActivityUtils.defaultIntsA[18] = ActivityUtils.defaultIntsA[3];
            ActivityUtils.defaultIntsA[19] = ActivityUtils.defaultIntsA[4];
            ActivityUtils.defaultIntsA[20] = ActivityUtils.defaultIntsA[5];
            ActivityUtils.defaultIntsA[21] = ActivityUtils.defaultIntsA[6];
            ActivityUtils.defaultIntsA[22] = ActivityUtils.defaultIntsA[7];
            ActivityUtils.defaultIntsA[23] = ActivityUtils.defaultIntsA[8];
            ActivityUtils.defaultIntsA[24] = ActivityUtils.defaultIntsA[9];
            ActivityUtils.defaultIntsA[25] = ActivityUtils.defaultIntsA[10];
            ActivityUtils.defaultIntsA[26] = ActivityUtils.defaultIntsA[11];
            ActivityUtils.defaultIntsA[27] = ActivityUtils.defaultIntsA[12];
            ActivityUtils.defaultIntsA[28] = ActivityUtils.defaultIntsA[13];
            ActivityUtils.defaultIntsA[29] = ActivityUtils.defaultIntsA[14];

            //提交数据库
            HashMap<String, Object> cpv = new HashMap<String, Object>();
            // The map keys name the columns. Slot 0 is the type, 1 to 14 the current values, 15
            // the ID card copy value, and 16 to 29 the defaults, so the row holds every slot.
            cpv.put("create_date", System.currentTimeMillis());
            cpv.put("name", tmpStrFavouriteName);
            cpv.put("type", ActivityUtils.defaultIntsA[0]);
            cpv.put("current_copy_quantity", ActivityUtils.defaultIntsA[1]);
            cpv.put("current_two_sided", ActivityUtils.defaultIntsA[2]);
            cpv.put("current_pages_per_side", ActivityUtils.defaultIntsA[3]);
            cpv.put("current_collated", ActivityUtils.defaultIntsA[4]);
            cpv.put("current_original_type", ActivityUtils.defaultIntsA[5]);
            cpv.put("current_lighten_darken", ActivityUtils.defaultIntsA[6]);
            cpv.put("current_reduce_enlarge", ActivityUtils.defaultIntsA[7]);
            cpv.put("current_original_size", ActivityUtils.defaultIntsA[8]);
            cpv.put("current_paper_supply_tray", ActivityUtils.defaultIntsA[9]);
            cpv.put("current_supply_paper_size", ActivityUtils.defaultIntsA[10]);
            cpv.put("current_free_define_zoom", ActivityUtils.defaultIntsA[11]);
            cpv.put("current_paper_class", ActivityUtils.defaultIntsA[12]);
            cpv.put("current_large_image", ActivityUtils.defaultIntsA[13]);
            cpv.put("current_small_image", ActivityUtils.defaultIntsA[14]);
            cpv.put("id_card_copy", ActivityUtils.defaultIntsA[15]);
            cpv.put("default_copying_quantity", ActivityUtils.defaultIntsA[16]);
            cpv.put("default_two_sided", ActivityUtils.defaultIntsA[17]);
            cpv.put("default_pages_per_side", ActivityUtils.defaultIntsA[18]);
            cpv.put("default_collated", ActivityUtils.defaultIntsA[19]);
            cpv.put("default_original_type", ActivityUtils.defaultIntsA[20]);
            cpv.put("default_lighten_darken", ActivityUtils.defaultIntsA[21]);
            cpv.put("default_reduce_enlarge", ActivityUtils.defaultIntsA[22]);
            cpv.put("default_original_size", ActivityUtils.defaultIntsA[23]);
            cpv.put("default_paper_supply_tray", ActivityUtils.defaultIntsA[24]);
            cpv.put("default_supply_paper_size", ActivityUtils.defaultIntsA[25]);
            cpv.put("default_free_define_zoom", ActivityUtils.defaultIntsA[26]);
            cpv.put("default_paper_class", ActivityUtils.defaultIntsA[27]);
            cpv.put("default_large_image", ActivityUtils.defaultIntsA[28]);
            cpv.put("default_small_image", ActivityUtils.defaultIntsA[29]);
            //插入数据库
            ActivityUtils.sqlDataStore.insertItem(" NineItem ", cpv);

            // Each of the 30 slots, 0 to 29 inclusive, goes into this favourite's row, so the
            // in-memory table matches the inserted record.
            for (int index = 0; index <= 29; index++) {
                ActivityUtils.qcParameterTable[ActivityUtils.qcCurrentSum][index] = ActivityUtils.defaultIntsA[index];
            }

            //返回
            Intent intent = new Intent(cpParameterSetup, ActivityCopyPrepare.class);
            // Finishing right after the start removes this setup screen from the back stack.
            cpParameterSetup.startActivity(intent);
            cpParameterSetup.finish();
        }
    }
}
