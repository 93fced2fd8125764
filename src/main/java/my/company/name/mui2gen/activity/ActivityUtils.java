/*
 * Holds the app's settings and preset state in static fields and keeps them in step with
 * SharedPreferences files and an ItemDatabase table. registerPrefs must run first, because it
 * opens the preference files that the other methods read or write. initializeData and
 * initializeSql write factory values into the preferences and into the " NineItem " table, then
 * copy them back into the in-memory user table and quick-copy parameter rows. reloadPrefs and
 * reloadSql read the stored values back into the same fields, and loadOnce runs both only while
 * dataLoaded is false. Every field is public, static and mutable, so all callers share and may
 * change the same copies.
 */
package my.company.name.mui2gen.activity;

import my.company.name.mui2gen.dialog.AccountMode;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.database.ItemDatabase;
import my.company.name.mui2gen.dialog.DensityLevel;
import my.company.name.mui2gen.dialog.FeedMode;
import my.company.name.mui2gen.dialog.MagnificationLevel;
import my.company.name.mui2gen.dialog.MediaSize;
import my.company.name.mui2gen.dialog.MultipleUpMode;
import my.company.name.mui2gen.dialog.OriginalType;
import my.company.name.mui2gen.dialog.PaperSizeClass;
import my.company.name.mui2gen.dialog.PrintScheduleMode;
import my.company.name.mui2gen.dialog.TrayType;

/**
 * Every member is static and reached as ActivityUtils.x, so no instance of this class is needed or
 * used.
 */
public class ActivityUtils {
    /**
     * Starts null and no method in this class assigns it, so a caller must check it before use.
     */
    public static Dialog dialog = null;
    /**
     * jhMinId and jhMaxId both start at zero and no method in this class changes them.
     */
    public static int jhMinId = 0x00;
    public static int jhMaxId = 0x00;

    /**
     * Null until a caller creates one. releaseToneGenerator needs it to be set, because that
     * method calls release on the current instance before replacing it.
     */
    public static ToneGenerator toneGenerator = null;
    // Recreates the tone generator with the volume matching the NFC hint tone setting.
    public static void releaseToneGenerator(){
        // toneGenerator must already be non-null here, or this call throws NullPointerException.
        // Releasing first frees the old instance's native resources before the field is
        // overwritten.
        toneGenerator.release();
        // The volume is picked from nfcHintTonePlay only at this moment: MAX_VOLUME when the flag
        // is true, MIN_VOLUME when it is false. A later change to the flag has no effect until
        // this method runs again.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, nfcHintTonePlay ? ToneGenerator.MAX_VOLUME : ToneGenerator.MIN_VOLUME);
    }

    /**
     * Never assigned in this class, yet initializeSql and reloadSql call methods on it, so other
     * code must set it before either of them runs.
     */
    public static ItemDatabase sqlDataStore;
    /**
     * Raw Map holding the last row returned by getRow. Each pass of the load loops in
     * initializeSql and reloadSql replaces it, so after a load it holds the row of the highest
     * slot loaded.
     */
    public static Map qcItemMap;

    /**
     * Each SharedPreferences field below is null until registerPrefs opens its file. The file
     * names are fixed in that method.
     */
    public static SharedPreferences appVersionPrefs;
    public static SharedPreferences flagPrefs;
    public static SharedPreferences accountModePrefs;
    public static SharedPreferences accountInfoPrefs;
    public static SharedPreferences loginAccountPrefs;
    public static SharedPreferences adminPrefs;
    /**
     * One preference file per user slot, 00 to 10. initializeData and reloadPrefs link slots 01 to
     * 10 into column 4 of userTable, which is how the user loops reach each file by index.
     */
    public static SharedPreferences user00Prefs;
    public static SharedPreferences user01Prefs;
    public static SharedPreferences user02Prefs;
    public static SharedPreferences user03Prefs;
    public static SharedPreferences user04Prefs;
    public static SharedPreferences user05Prefs;
    public static SharedPreferences user06Prefs;
    public static SharedPreferences user07Prefs;
    public static SharedPreferences user08Prefs;
    public static SharedPreferences user09Prefs;
    public static SharedPreferences user10Prefs;
    public static SharedPreferences dealerInfoPrefs;
    public static SharedPreferences switchStatusPrefs;
    public static SharedPreferences manualNetworkPrefs;
    public static SharedPreferences ipFilterPrefs;
    public static SharedPreferences quickCopyNamePrefs;
    public static SharedPreferences paperSizePrefs;
    public static SharedPreferences mediaTablePrefs;
    public static SharedPreferences syncCountPrefs;
    public static SharedPreferences nfcSerialPrefs;
    public static SharedPreferences afterSyncCheckPrefs;

    public static boolean sessionFlag = false;
    /**
     * Seventeen flags, the first fourteen true and the last three false. No method in this class
     * changes them.
     */
    public static boolean[] paperSizeEnabled = new boolean[] {
        true, true, true, true, true, true, true, true, true, true, true, true, true, true, false, false, false
    };

    /**
     * The three flags below are written to flagPrefs by initializeData and replaced from there by
     * reloadPrefs. reloadPrefs uses these same literals (true, false, true) as fallbacks when a
     * key is missing.
     */
    public static boolean guideCopyNormal = true;
    public static boolean manualIpAddress = false;
    /**
     * Besides being persisted, this flag sets the volume that releaseToneGenerator picks for the
     * new tone generator.
     */
    public static boolean nfcHintTonePlay = true;

    /**
     * Both account fields hold enum ordinals rather than enum values, because they go straight
     * into putInt and getInt. reloadPrefs uses the same ordinals as fallbacks.
     */
    public static int appAccountMode = AccountMode.NO_ACCOUNT.ordinal();
    public static int appAccountInfo = AccountType.NONE.ordinal();
    /**
     * loginUserCode and loginPassword are written to loginAccountPrefs by initializeData.
     * reloadPrefs passes their current values as the getString fallback, so a missing key leaves
     * them unchanged.
     */
    public static String loginUserCode = "08";
    public static String loginPassword = "0008";
    /**
     * initializeData stores this value under keyKoPassword, and reloadPrefs falls back to the same
     * literal when that key is absent.
     */
    public static String koPassword = "11111";

    /**
     * syncCount and nfcSerialNumber mirror syncCountPrefs and nfcSerialPrefs. initializeData
     * resets the stored values to 0 and "000000" without touching these fields; reloadPrefs then
     * reads those values back.
     */
    public static int syncCount = 0x00;
    public static String nfcSerialNumber = "000000";
    /**
     * Only reloadPrefs fills this field, from keyDealerCode.
     */
    public static String dealerCode = "";
    /**
     * Placeholder nickname. Both initializeData and reloadPrefs replace it with the trimmed
     * R.string.str_nick_name_empty resource, so the spaces in this literal matter only before
     * either of them runs.
     */
    public static String nickNameEmpty = " (Empty) ";

    /**
     * Eleven preference keys for quick-copy names, indexed like qcNames and the qcParameterTable
     * rows. reloadSql reads key ii into qcNames[ii]: for example ii = 3 reads keyNameQcPos3, and
     * slot 10 uses keyNameQcPosX.
     */
    public static String[] qcPosKeys = new String[] {
            "keyNameQcPos0", "keyNameQcPos1", "keyNameQcPos2", "keyNameQcPos3", "keyNameQcPos4",
            "keyNameQcPos5", "keyNameQcPos6", "keyNameQcPos7", "keyNameQcPos8", "keyNameQcPos9", "keyNameQcPosX"
    };

    /**
     * ipFilterSwitchKeys and ipFilterContentKeys run in parallel: index ii of each names the
     * on/off flag and the address text of the same filter entry. initializeData walks indices 0 to
     * 9 of both together.
     */
    public static String[] ipFilterSwitchKeys = new String[] {
            "keyIpFilter01Switch", "keyIpFilter02Switch", "keyIpFilter03Switch",
            "keyIpFilter04Switch", "keyIpFilter05Switch", "keyIpFilter06Switch",
            "keyIpFilter07Switch", "keyIpFilter08Switch", "keyIpFilter09Switch", "keyIpFilter10Switch"
    };

    public static String[] ipFilterContentKeys = new String[] {
            "keyIpFilter01Content", "keyIpFilter02Content", "keyIpFilter03Content",
            "keyIpFilter04Content", "keyIpFilter05Content", "keyIpFilter06Content",
            "keyIpFilter07Content", "keyIpFilter08Content", "keyIpFilter09Content", "keyIpFilter10Content"
    };

    /**
     * One row per user slot, with seven columns: 0 registered flag, 1 nickname, 2 per-user
     * password string, 3 copy count, 4 that slot's SharedPreferences, 5 display title, 6 two-digit
     * code. Column 4 is filled during class initialization from the user prefs fields, which are
     * still null at that point. Every row therefore starts with null there until initializeData or
     * reloadPrefs assigns slots 1 to 10. Row 0 is never rewritten by these methods, so its column
     * 4 stays null and its log line reads spUser0,null.
     */
    public static Object[][] userTable = new Object[][] {
            { false, "NickName00", "MPwd", 0x00, user00Prefs, "User00",   "00" },
            { false, "NickName01", "0001", 0x00, user01Prefs, "User01",   "01" },
            { false, "NickName02", "0002", 0x00, user02Prefs, "User02",   "02" },
            { false, "NickName03", "0003", 0x00, user03Prefs, "User03",   "03" },
            { false, "NickName04", "0004", 0x00, user04Prefs, "User04",   "04" },
            { false, "NickName05", "0005", 0x00, user05Prefs, "User05",   "05" },
            { false, "NickName06", "0006", 0x00, user06Prefs, "User06",   "06" },
            { false, "NickName07", "0007", 0x00, user07Prefs, "User07",   "07" },
            { false, "NickName08", "0008", 0x00, user08Prefs, "User08",   "08" },
            { false, "NickName09", "0009", 0x00, user09Prefs, "User09",   "09" },
            { false, "NickName10", "0010", 0x00, user10Prefs, "User10",   "10" }
    };

    /**
     * Thirty values in the same layout as a qcParameterTable row, followed by the string "name" as
     * a thirty-first element. The Object element type lets the ints and the name share one array.
     */
    public static Object[] defaultMixedValues = new Object[] {
            1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2,
            0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2, "name"
    };
    /**
     * Holds the same thirty values as the qcPos1 row below. Because it is a separate array from
     * defaultIntsB and from the table rows, changing one leaves the others as they were.
     */
    public static int[] defaultIntsA = new int[] {
            1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2,
            0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2
    };

    /**
     * Same thirty values as defaultIntsA, held in its own array.
     */
    public static int[] defaultIntsB = new int[] {
            1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2,
            0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2
    };

    /**
     * Eleven rows, one per quick-copy slot, each with thirty ints: index 0 type, 1 to 14 the
     * current_* settings, 15 id_card_copy, and 16 to 29 the default_* settings in the same order
     * as 1 to 14. These literals hold only until initializeSql or reloadSql overwrites a row from
     * the database. For example, row 2 then gets type 2 at index 0 and zoom 70 at indices 11 and
     * 26. initializeSql never touches rows 0 and 6 to 10.
     */
    public static int[][] qcParameterTable = new int[][] {
            // qcPos0 - reserve
            { 1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2,
              0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2 },
            // qcPos1 - Normal Copy
            { 1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2,
              0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2 },
            // qcPos2 - A3->A4 Copy
            { 1, 1, 0, 0, 0, 0, 2, 4, 0, 0, 0, 70, 4, 12, 12,
              0, 1, 0, 0, 0, 0, 2, 4, 0, 0, 0, 70, 4, 12, 12 },
            // qcPos3 - A4->A3 Copy
            { 1, 1, 0, 0, 0, 0, 2, 5, 0, 0, 0, 141, 4, 14, 14,
              0, 1, 0, 0, 0, 0, 2, 5, 0, 0, 0, 141, 4, 14, 14 },
            // qcPos4 - Dup 2up Copy
            { 1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 3, 3,
              0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 3, 3 },
            // qcPos5 - Id Card Copy
            { 1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 0, 0,
              1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 0, 0 },
            // qcPos6 - reserve
            { 1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2,
              0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2 },
            // qcPos7 - reserve
            { 1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2,
              0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2 },
            // qcPos8 - reserve
            { 1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2,
              0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2 },
            // qcPos9 - reserve
            { 1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2,
              0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2 },
            // qcPosX - reserve
            { 1, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2,
              0, 1, 0, 0, 0, 0, 2, 1, 0, 0, 0, 400, 4, 2, 2 }
    };

    /**
     * Fifteen drawable ids. Entries 11 to 14 repeat the resources at 7 to 10.
     */
    public static int[] jobPrepareIcons = new int[] {
        R.mipmap.job_prepare_id_copy, R.mipmap.job_prepare_dup_1up,	R.mipmap.job_prepare_simp_1up, R.mipmap.job_prepare_dup_2up,
        R.mipmap.job_prepare_simp_2up, R.mipmap.job_prepare_dup_4up, R.mipmap.job_prepare_simp_4up, R.mipmap.job_prepare_dup_1up_narrow,
        R.mipmap.job_prepare_simp_1up_narrow, R.mipmap.job_prepare_dup_1up_expand, R.mipmap.job_prepare_simp_1up_expand,
        R.mipmap.job_prepare_dup_1up_narrow, R.mipmap.job_prepare_simp_1up_narrow, R.mipmap.job_prepare_dup_1up_expand, R.mipmap.job_prepare_simp_1up_expand
    };
    /**
     * Also fifteen entries, but entries 11 to 14 here are distinct A3-to-A4 and A4-to-A3
     * resources.
     */
    public static int[] presetFavorIcons = new int[] {
            R.mipmap.preset_favor_history_id_copy, R.mipmap.preset_favor_history_dup_1up, R.mipmap.preset_favor_history_simp_1up,
            R.mipmap.preset_favor_history_dup_2up, R.mipmap.preset_favor_history_simp_2up, R.mipmap.preset_favor_history_dup_4up,
            R.mipmap.preset_favor_history_simp_4up, R.mipmap.preset_favor_history_dup_1up_narrow, R.mipmap.preset_favor_history_simp_1up_narrow,
            R.mipmap.preset_favor_history_dup_1up_expand, R.mipmap.preset_favor_history_simp_1up_expand,
            R.mipmap.preset_favor_history_a3_to_a4_copy_dup, R.mipmap.preset_favor_history_a3_to_a4_copy_simp,
            R.mipmap.preset_favor_history_a4_to_a3_copy_dup, R.mipmap.preset_favor_history_a4_to_a3_copy_simp
    };

    /**
     * Display names of the quick-copy slots, passed to getIdByName to find each slot's row.
     * initializeSql sets entries 0 to 5 and reloadSql sets entries 1 to qcCurrentSum, so the
     * QcPosN literals remain only in entries never loaded.
     */
    public static String[] qcNames = new String[] {
            "QcPos0", "QcPos1", "QcPos2", "QcPos3", "QcPos4", "QcPos5", "QcPos6", "QcPos7", "QcPos8", "QcPos9", "QcPos10"
    };

    public static String copyNameInit = "CpNameInit";
    public static String jobNameInit = "JhNameInit";

    public static boolean hintEnabled = true;
    public static boolean favouriteCreated = false;
    /**
     * Row count of " NineItem ", reset by initializeSql and reloadSql from getItemCount. reloadSql
     * uses it as the last slot to load, so it must stay at most 10 to index qcNames and
     * qcParameterTable.
     */
    public static int qcCurrentSum = 5;
    /**
     * Set by reloadSql from the row count of " JobHistory ".
     */
    public static int jhCurrentSum = 0;
    /**
     * Both SQL loaders set this to 1, the first slot after reserved row 0.
     */
    public static int qcReadyIndex = 0;
    public static int qcSwapStartPos = 0;
    public static int qcSwapFinalPos = 0;
    public static int qcMarkDelPos = 0;
    public static int qcFocusScrollX = 0;
    /**
     * Guard read by loadOnce. It is set by loadOnce itself or by markDataLoaded.
     */
    public static boolean dataLoaded = false;

    /**
     * Opens the twenty-seven preference files in MODE_PRIVATE, which limits access to this app,
     * and stores each handle in its static field. It must run before initializeData, reloadPrefs
     * or loadOnce, because each of them calls methods on these fields and would throw
     * NullPointerException on a null one. Calling it again just reassigns the fields from the same
     * file names.
     */
    public static void registerPrefs(Context ctx) {
        Log.e("TAG_classData", "fnDataSpRegister");
        // The file names are fixed strings. Changing one points its field at a different, empty
        // file, and the data written under the old name is no longer read.
        appVersionPrefs    = ctx.getSharedPreferences("mcn.app.spAppVersion", Context.MODE_PRIVATE);
        flagPrefs          = ctx.getSharedPreferences("mcn.app.spFlagGroup", Context.MODE_PRIVATE);
        accountModePrefs   = ctx.getSharedPreferences("mcn.app.spAppAccountMode", Context.MODE_PRIVATE);
        accountInfoPrefs   = ctx.getSharedPreferences("mcn.app.spAppAccountInfo", Context.MODE_PRIVATE);
        loginAccountPrefs  = ctx.getSharedPreferences("mcn.app.spAppLoginAccount", Context.MODE_PRIVATE);
        adminPrefs         = ctx.getSharedPreferences("mcn.app.spAdminSingle", Context.MODE_PRIVATE);
        // The slot 00 file is opened too, although the methods here link only slots 01 to 10 into
        // userTable.
        user00Prefs        = ctx.getSharedPreferences("mcn.app.spUser00", Context.MODE_PRIVATE);
        user01Prefs        = ctx.getSharedPreferences("mcn.app.spUser01", Context.MODE_PRIVATE);
        user02Prefs        = ctx.getSharedPreferences("mcn.app.spUser02", Context.MODE_PRIVATE);
        user03Prefs        = ctx.getSharedPreferences("mcn.app.spUser03", Context.MODE_PRIVATE);
        user04Prefs        = ctx.getSharedPreferences("mcn.app.spUser04", Context.MODE_PRIVATE);
        user05Prefs        = ctx.getSharedPreferences("mcn.app.spUser05", Context.MODE_PRIVATE);
        user06Prefs        = ctx.getSharedPreferences("mcn.app.spUser06", Context.MODE_PRIVATE);
        user07Prefs        = ctx.getSharedPreferences("mcn.app.spUser07", Context.MODE_PRIVATE);
        user08Prefs        = ctx.getSharedPreferences("mcn.app.spUser08", Context.MODE_PRIVATE);
        user09Prefs        = ctx.getSharedPreferences("mcn.app.spUser09", Context.MODE_PRIVATE);
        user10Prefs        = ctx.getSharedPreferences("mcn.app.spUser10", Context.MODE_PRIVATE);
        dealerInfoPrefs    = ctx.getSharedPreferences("mcn.app.spDealerInfo", Context.MODE_PRIVATE);
        switchStatusPrefs  = ctx.getSharedPreferences("mcn.app.spSwitchStatus", Context.MODE_PRIVATE);
        manualNetworkPrefs = ctx.getSharedPreferences("mcn.app.spManualNetwork", Context.MODE_PRIVATE);
        ipFilterPrefs      = ctx.getSharedPreferences("mcn.app.spIpFilter", Context.MODE_PRIVATE);
        quickCopyNamePrefs = ctx.getSharedPreferences("mcn.app.spQuickCopyName", Context.MODE_PRIVATE);
        paperSizePrefs     = ctx.getSharedPreferences("mcn.app.spPaperSize", Context.MODE_PRIVATE);
        mediaTablePrefs    = ctx.getSharedPreferences("mcn.app.spMediaTable", Context.MODE_PRIVATE);
        syncCountPrefs     = ctx.getSharedPreferences("mcn.app.spSyncCount", Context.MODE_PRIVATE);
        nfcSerialPrefs     = ctx.getSharedPreferences("mcn.app.spNfcSerialNumber", Context.MODE_PRIVATE);
        afterSyncCheckPrefs= ctx.getSharedPreferences("mcn.app.spFlagAfterSyncCheck", Context.MODE_PRIVATE);
    }

    /**
     * Sets dataLoaded without reading anything, so any later loadOnce call skips both reloads.
     */
    public static void markDataLoaded() {
        dataLoaded = true;
    }

    /**
     * Resets stored preferences to factory values. It writes the current in-memory flags, account
     * ordinals and login fields, then fixed values for the sync count, serial number, dealer info,
     * manual network, IP filters, quick-copy names, user slots 1 to 10 and the two media tables.
     * Each value gets its own edit() and commit(), so each write is persisted synchronously before
     * the next. A failure part way through leaves the earlier keys already written. registerPrefs
     * must have run first.
     */
    public static void initializeData(Context ctx) {
        Log.e("TAG_classData", "fnDataSpInitialize");

        Log.e("TAG_classData", "varFlagGuideCopyNormal=" + ActivityUtils.guideCopyNormal);
        Log.e("TAG_classData", "varFlagManualIpAddress=" + ActivityUtils.manualIpAddress);
        Log.e("TAG_classData", "varFlagNfcHintTonePlay=" + ActivityUtils.nfcHintTonePlay);

        Log.e("TAG_classData", "varAppAccountMode=" + ActivityUtils.appAccountMode);
        Log.e("TAG_classData", "varAppAccountInfo=" + ActivityUtils.appAccountInfo);

        Log.e("TAG_classData", "strLoginUserCode=" + ActivityUtils.loginUserCode);
        // Only a mask is logged for the two passwords. The user-table log below keeps the same
        // rule and masks column 2.
        Log.e("TAG_classData", "strLoginPassword=****");
        Log.e("TAG_classData", "strKoPassword=****");

        // Resolved before the user loop below, because that loop copies it into column 1 of every
        // slot. trim drops any surrounding spaces from the resource.
        ActivityUtils.nickNameEmpty = ctx.getResources().getString(R.string.str_nick_name_empty).trim();
        Log.e("TAG_classData", "strNickNameEmpty=" + ActivityUtils.nickNameEmpty);
        Log.e("TAG_classData", "strDefaultDealerInfo=");
        Log.e("TAG_classData", "strDefaultManualNetwork=Empty");

        // These writes store whatever the static fields hold right now. If a caller changed
        // guideCopyNormal or the others before this call, that value is stored instead of the
        // field initializer.
        ActivityUtils.flagPrefs.edit().putBoolean("keyFlagGuideCopyNormal", ActivityUtils.guideCopyNormal).commit();
        ActivityUtils.flagPrefs.edit().putBoolean("keyFlagManualIpAddress", ActivityUtils.manualIpAddress).commit();
        ActivityUtils.flagPrefs.edit().putBoolean("keyFlagNfcHintTonePlay", ActivityUtils.nfcHintTonePlay).commit();

        // Account mode and info are stored as the ordinals currently held in memory.
        ActivityUtils.accountModePrefs.edit().putInt("keyAppAccountMode", ActivityUtils.appAccountMode).commit();
        ActivityUtils.accountInfoPrefs.edit().putInt("keyAppAccountInfo", ActivityUtils.appAccountInfo).commit();

        // The login code and password come from the fields, so their initial literals are stored
        // unless a caller changed them first.
        ActivityUtils.loginAccountPrefs.edit().putString("keyLoginUserCode", ActivityUtils.loginUserCode).commit();
        ActivityUtils.loginAccountPrefs.edit().putString("keyLoginPassword", ActivityUtils.loginPassword).commit();

        ActivityUtils.adminPrefs.edit().putString("keyKoPassword", ActivityUtils.koPassword).commit();

        // Fixed resets that don't depend on the static fields. syncCount and nfcSerialNumber
        // themselves stay unchanged here and pick up these values only when reloadPrefs runs.
        ActivityUtils.syncCountPrefs.edit().putInt("keySyncCount", 0x00).commit();
        ActivityUtils.nfcSerialPrefs.edit().putString("keyNfcSerialNumber", "000000").commit();
        ActivityUtils.afterSyncCheckPrefs.edit().putBoolean("keyFlagAfterSyncCheck", false).commit();
        // Name, code and address are all set to empty strings. Of these, only keyDealerCode is
        // read back anywhere in this class.
        ActivityUtils.dealerInfoPrefs.edit().putString("keyDealerName", "").commit();
        ActivityUtils.dealerInfoPrefs.edit().putString("keyDealerCode", "").commit();
        ActivityUtils.dealerInfoPrefs.edit().putString("keyDealerAddr", "").commit();

        // "Empty" is stored as literal text for each address rather than as a missing key, so
        // readers get that string back.
        ActivityUtils.manualNetworkPrefs.edit().putString("keyIpAddress", "Empty").commit();
        ActivityUtils.manualNetworkPrefs.edit().putString("keySubnet", "Empty").commit();
        ActivityUtils.manualNetworkPrefs.edit().putString("keyGateway", "Empty").commit();

        // The bounds 0 to 9 cover all ten entries of both key arrays. Each filter is switched off
        // and its address set to 0.0.0.0.
        for(int ii = 0x00; ii <= 0x09; ii ++) {
            ActivityUtils.ipFilterPrefs.edit().putBoolean(ActivityUtils.ipFilterSwitchKeys[ii], false).commit();
            ActivityUtils.ipFilterPrefs.edit().putString(ActivityUtils.ipFilterContentKeys[ii], "0.0.0.0").commit();
        }

        // Slots 1 to 5 get localized preset names from resources, the same strings initializeSql
        // stores as row names and puts in qcNames. A later reloadSql that reads these keys
        // therefore finds matching rows by name. The other slots get fixed reserve labels.
        ActivityUtils.quickCopyNamePrefs.edit().putString("keyNameQcPos0", "reserve0").commit();
        ActivityUtils.quickCopyNamePrefs.edit().putString("keyNameQcPos1", ctx.getResources().getString(R.string.str_preset_normal_copy)).commit();
        ActivityUtils.quickCopyNamePrefs.edit().putString("keyNameQcPos2", ctx.getResources().getString(R.string.str_preset_a3toa4_copy)).commit();
        ActivityUtils.quickCopyNamePrefs.edit().putString("keyNameQcPos3", ctx.getResources().getString(R.string.str_preset_a4toa3_copy)).commit();
        ActivityUtils.quickCopyNamePrefs.edit().putString("keyNameQcPos4", ctx.getResources().getString(R.string.str_preset_dup2up_copy)).commit();
        ActivityUtils.quickCopyNamePrefs.edit().putString("keyNameQcPos5", ctx.getResources().getString(R.string.str_preset_idcard_copy)).commit();
        ActivityUtils.quickCopyNamePrefs.edit().putString("keyNameQcPos6", "reserve1").commit();
        ActivityUtils.quickCopyNamePrefs.edit().putString("keyNameQcPos7", "reserve2").commit();
        ActivityUtils.quickCopyNamePrefs.edit().putString("keyNameQcPos8", "reserve3").commit();
        ActivityUtils.quickCopyNamePrefs.edit().putString("keyNameQcPos9", "reserve4").commit();
        ActivityUtils.quickCopyNamePrefs.edit().putString("keyNameQcPosX", "reserveForever").commit();

        // Clears the registered flag, nickname and copy count for slots 1 to 10. Slot 0 keeps its
        // initial values.
        for(int ii = 0x01; ii <= 0x0a; ii ++) {
            ActivityUtils.userTable[ii][0x00] = false;
            ActivityUtils.userTable[ii][0x01] = ActivityUtils.nickNameEmpty;
            ActivityUtils.userTable[ii][0x03] = 0x0;
        }
        // Each slot's password is reset to its four-digit slot number; for example slot 7 gets
        // "0007". reloadPrefs uses the same strings as fallbacks.
        ActivityUtils.userTable[1][2] = "0001";
        ActivityUtils.userTable[2][2] = "0002";
        ActivityUtils.userTable[3][2] = "0003";
        ActivityUtils.userTable[4][2] = "0004";
        ActivityUtils.userTable[5][2] = "0005";
        ActivityUtils.userTable[6][2] = "0006";
        ActivityUtils.userTable[7][2] = "0007";
        ActivityUtils.userTable[8][2] = "0008";
        ActivityUtils.userTable[9][2] = "0009";
        ActivityUtils.userTable[10][2] = "0010";

        // Column 4 must be set before the write loop below casts it to SharedPreferences. Since
        // registerPrefs has opened these files by now, this replaces the nulls left by class
        // initialization.
        ActivityUtils.userTable[1][0x04] = ActivityUtils.user01Prefs;
        ActivityUtils.userTable[2][0x04] = ActivityUtils.user02Prefs;
        ActivityUtils.userTable[3][0x04] = ActivityUtils.user03Prefs;
        ActivityUtils.userTable[4][0x04] = ActivityUtils.user04Prefs;
        ActivityUtils.userTable[5][0x04] = ActivityUtils.user05Prefs;
        ActivityUtils.userTable[6][0x04] = ActivityUtils.user06Prefs;
        ActivityUtils.userTable[7][0x04] = ActivityUtils.user07Prefs;
        ActivityUtils.userTable[8][0x04] = ActivityUtils.user08Prefs;
        ActivityUtils.userTable[9][0x04] = ActivityUtils.user09Prefs;
        ActivityUtils.userTable[10][0x04] = ActivityUtils.user10Prefs;

        // The titles come from resources and so follow the device locale. They are kept only in
        // memory and never written to preferences.
        ActivityUtils.userTable[1][0x05] = ctx.getResources().getString(R.string.str_option_title_user01);
        ActivityUtils.userTable[2][0x05] = ctx.getResources().getString(R.string.str_option_title_user02);
        ActivityUtils.userTable[3][0x05] = ctx.getResources().getString(R.string.str_option_title_user03);
        ActivityUtils.userTable[4][0x05] = ctx.getResources().getString(R.string.str_option_title_user04);
        ActivityUtils.userTable[5][0x05] = ctx.getResources().getString(R.string.str_option_title_user05);
        ActivityUtils.userTable[6][0x05] = ctx.getResources().getString(R.string.str_option_title_user06);
        ActivityUtils.userTable[7][0x05] = ctx.getResources().getString(R.string.str_option_title_user07);
        ActivityUtils.userTable[8][0x05] = ctx.getResources().getString(R.string.str_option_title_user08);
        ActivityUtils.userTable[9][0x05] = ctx.getResources().getString(R.string.str_option_title_user09);
        ActivityUtils.userTable[10][0x05] = ctx.getResources().getString(R.string.str_option_title_user10);

        // Writes each slot's four columns to that slot's own file under fixed keys. The casts rely
        // on the column types set above: Boolean at 0, String at 1 and 2, Integer at 3. Any other
        // type in those columns would throw ClassCastException.
        for(int ii = 0x01; ii <= 0x0a; ii ++) {
            ((SharedPreferences)ActivityUtils.userTable[ii][0x04]).edit().putBoolean("keyRegisterUser", (boolean)ActivityUtils.userTable[ii][0x00]).commit();
            ((SharedPreferences)ActivityUtils.userTable[ii][0x04]).edit().putString("keyNickName", (String)ActivityUtils.userTable[ii][0x01]).commit();
            ((SharedPreferences)ActivityUtils.userTable[ii][0x04]).edit().putString("keyMultiPwd", (String)ActivityUtils.userTable[ii][0x02]).commit();
            ((SharedPreferences)ActivityUtils.userTable[ii][0x04]).edit().putInt("keyCopyCount", (int)ActivityUtils.userTable[ii][0x03]).commit();
        }
        // Logs all eleven rows, including row 0. Column 2 is masked, and column 4 is shown as
        // spUser plus the unpadded row number and the prefs object; for example row 3 logs spUser3
        // followed by its handle.
        for(int ii = 0x00; ii <= 0x0a; ii ++)
            for(int jj = 0x00; jj <= 0x06; jj ++) {
                if(jj == 0x04)
                    Log.e("TAG_classData", "Data.arrayMixMultiUserInfo[" + ii + "][" + jj + "]=" + "spUser" + ii + "," + ActivityUtils.userTable[ii][jj]);
                else if(jj == 0x02)
                    Log.e("TAG_classData", "Data.arrayMixMultiUserInfo[" + ii + "][" + jj + "]=****");
                else
                    Log.e("TAG_classData", "Data.arrayMixMultiUserInfo[" + ii + "][" + jj + "]=" + ActivityUtils.userTable[ii][jj]);
            }

        // Each media table is a count followed by indexed entries. The original-size table stores
        // count 15 but writes indices 0 to 17, with 0xff at 14 to 16 and 0x0e at 17.
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeCount", 15).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex0",  0x00).commit();
        // Indices 1 and 2 hold 0x02 and 0x01, so this table is not a plain index-to-value
        // identity.
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex1",  0x02).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex2",  0x01).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex3",  0x03).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex4",  0x04).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex5",  0x05).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex6",  0x06).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex7",  0x07).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex8",  0x08).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex9",  0x09).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex10", 0x0a).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex11", 0x0b).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex12", 0x0c).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex13", 0x0d).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex14", 0xff).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex15", 0xff).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex16", 0xff).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex17", 0x0e).commit();
        // The tray table stores count 14 and writes indices 0 to 17, with 0xff at 14 to 17.
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeCount", 14).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex0",  0x00).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex1",  0x01).commit();
        // Tray index 2 holds 0x0d, so indices 3 to 13 each hold one less than their index; for
        // example index 5 holds 0x04.
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex2",  0x0d).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex3",  0x02).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex4",  0x03).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex5",  0x04).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex6",  0x05).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex7",  0x06).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex8",  0x07).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex9",  0x08).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex10", 0x09).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex11", 0x0a).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex12", 0x0b).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex13", 0x0c).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex14", 0xff).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex15", 0xff).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex16", 0xff).commit();
        ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex17", 0xff).commit();
    }

    /**
     * Rebuilds the " NineItem " table with five preset rows, then reads them back into qcNames and
     * rows 1 to 5 of qcParameterTable. sqlDataStore must be set beforehand. Every store call here
     * passes the table name with the same leading and trailing spaces.
     */
    public static void initializeSql(Context ctx) {
        Log.e("TAG_classData", "fnDataSqlInitialize");

        // The table is cleared before the five inserts below, so the rows read back afterwards are
        // the ones written here.
        ActivityUtils.sqlDataStore.clearTable(" NineItem ");

        // One map is reused for all five inserts. Each block puts the same 32 keys again, so no
        // value from an earlier preset carries over into the next insert.
        Map tempItem = new HashMap();
        tempItem.clear();

        // create_date is taken separately for each row, so rows inserted in quick succession may
        // share the same millisecond.
        tempItem.put("create_date", System.currentTimeMillis());
        tempItem.put("name",        ctx.getResources().getString(R.string.str_preset_normal_copy));
        // type numbers the presets 1 to 5, and on read-back it lands at index 0 of the matching
        // qcParameterTable row.
        tempItem.put("type",        0x1);

        // In every preset here, each current_* key has a default_* twin with the same value. They
        // load into indices 1 to 14 and 16 to 29 of the parameter row. The quantity pair uses
        // different spellings: current_copy_quantity and default_copying_quantity.
        tempItem.put("current_copy_quantity",     0x01);
        // Settings are stored as enum ordinal() values, so reordering the constants in FeedMode,
        // MediaSize or the other enums would change what already stored rows mean.
        tempItem.put("current_two_sided",         FeedMode.FEED_SIMP_SIMP.ordinal());
        tempItem.put("current_pages_per_side",    MultipleUpMode.MULTIPLEUP_1UP.ordinal());
        tempItem.put("current_collated",          PrintScheduleMode.PRINT_SCHEDULE_UNCOLLATE.ordinal());

        tempItem.put("current_original_type",     OriginalType.ORIGINAL_TEXT.ordinal());
        tempItem.put("current_lighten_darken",    DensityLevel.DENSITY_COMMON.ordinal());
        tempItem.put("current_reduce_enlarge",    MagnificationLevel.MAGNIFICATION_AUTO.ordinal());
        tempItem.put("current_original_size",     MediaSize.MEDIACODE_A4_LEF.ordinal());

        tempItem.put("current_paper_supply_tray", TrayType.TRAY_1.ordinal());
        tempItem.put("current_supply_paper_size", MediaSize.MEDIACODE_A4_LEF.ordinal());
        // 400 matches the value at indices 11 and 26 of the qcPos1 literal row.
        tempItem.put("current_free_define_zoom",  400);
        tempItem.put("current_paper_class",       PaperSizeClass.AB_SERIES_8K_16K.ordinal());

        // The large and small image layouts load into indices 13 and 14.
        tempItem.put("current_large_image",       IndexPrintLayout.INDEX_SIMP_1UP.ordinal());
        tempItem.put("current_small_image",       IndexPrintLayout.INDEX_SIMP_1UP.ordinal());
        // id_card_copy is 0 for presets 1 to 4 and 1 only for the ID-card preset; it loads into
        // index 15.
        tempItem.put("id_card_copy",        0x00);

        tempItem.put("default_copying_quantity",  0x01);
        tempItem.put("default_two_sided",         FeedMode.FEED_SIMP_SIMP.ordinal());
        tempItem.put("default_pages_per_side",    MultipleUpMode.MULTIPLEUP_1UP.ordinal());
        tempItem.put("default_collated",          PrintScheduleMode.PRINT_SCHEDULE_UNCOLLATE.ordinal());

        tempItem.put("default_original_type",     OriginalType.ORIGINAL_TEXT.ordinal());
        tempItem.put("default_lighten_darken",    DensityLevel.DENSITY_COMMON.ordinal());
        tempItem.put("default_reduce_enlarge",    MagnificationLevel.MAGNIFICATION_AUTO.ordinal());
        tempItem.put("default_original_size",     MediaSize.MEDIACODE_A4_LEF.ordinal());

        tempItem.put("default_paper_supply_tray", TrayType.TRAY_1.ordinal());
        tempItem.put("default_supply_paper_size", MediaSize.MEDIACODE_A4_LEF.ordinal());
        tempItem.put("default_free_define_zoom",  400);
        tempItem.put("default_paper_class",       PaperSizeClass.AB_SERIES_8K_16K.ordinal());

        tempItem.put("default_large_image",       IndexPrintLayout.INDEX_SIMP_1UP.ordinal());
        tempItem.put("default_small_image",       IndexPrintLayout.INDEX_SIMP_1UP.ordinal());

        // insertItem is called once per preset with the map as it stands at that moment.
        ActivityUtils.sqlDataStore.insertItem(" NineItem ", tempItem);

        // The second preset differs from the first in its magnification, its A3_SEF original and
        // A4_SEF supply size, its zoom of 70 and its A3-to-A4 layout.
        tempItem.put("create_date", System.currentTimeMillis());
        tempItem.put("name",        ctx.getResources().getString(R.string.str_preset_a3toa4_copy));
        tempItem.put("type",        0x2);

        tempItem.put("current_copy_quantity",     0x01);
        tempItem.put("current_two_sided",         FeedMode.FEED_SIMP_SIMP.ordinal());
        tempItem.put("current_pages_per_side",    MultipleUpMode.MULTIPLEUP_1UP.ordinal());
        tempItem.put("current_collated",          PrintScheduleMode.PRINT_SCHEDULE_UNCOLLATE.ordinal());

        tempItem.put("current_original_type",     OriginalType.ORIGINAL_TEXT.ordinal());
        tempItem.put("current_lighten_darken",    DensityLevel.DENSITY_COMMON.ordinal());
        tempItem.put("current_reduce_enlarge",    MagnificationLevel.MAGNIFICATION_A3TOA4.ordinal());
        tempItem.put("current_original_size",     MediaSize.MEDIACODE_A3_SEF.ordinal());

        tempItem.put("current_supply_paper_size", MediaSize.MEDIACODE_A4_SEF.ordinal());
        tempItem.put("current_paper_supply_tray", TrayType.TRAY_1.ordinal());
        tempItem.put("current_free_define_zoom",  70);
        tempItem.put("current_paper_class",       PaperSizeClass.AB_SERIES_8K_16K.ordinal());

        tempItem.put("current_large_image",       IndexPrintLayout.INDEX_SIMP_1UP_A3TOA4.ordinal());
        tempItem.put("current_small_image",       IndexPrintLayout.INDEX_SIMP_1UP_A3TOA4.ordinal());
        tempItem.put("id_card_copy",        0x00);

        tempItem.put("default_copying_quantity",  0x01);
        tempItem.put("default_two_sided",         FeedMode.FEED_SIMP_SIMP.ordinal());
        tempItem.put("default_pages_per_side",    MultipleUpMode.MULTIPLEUP_1UP.ordinal());
        tempItem.put("default_collated",          PrintScheduleMode.PRINT_SCHEDULE_UNCOLLATE.ordinal());

        tempItem.put("default_original_type",     OriginalType.ORIGINAL_TEXT.ordinal());
        tempItem.put("default_lighten_darken",    DensityLevel.DENSITY_COMMON.ordinal());
        tempItem.put("default_reduce_enlarge",    MagnificationLevel.MAGNIFICATION_A3TOA4.ordinal());
        tempItem.put("default_original_size",     MediaSize.MEDIACODE_A3_SEF.ordinal());

        tempItem.put("default_supply_paper_size", MediaSize.MEDIACODE_A4_SEF.ordinal());
        tempItem.put("default_paper_supply_tray", TrayType.TRAY_1.ordinal());
        tempItem.put("default_free_define_zoom",  70);
        tempItem.put("default_paper_class",       PaperSizeClass.AB_SERIES_8K_16K.ordinal());

        tempItem.put("default_large_image",       IndexPrintLayout.INDEX_SIMP_1UP_A3TOA4.ordinal());
        tempItem.put("default_small_image",       IndexPrintLayout.INDEX_SIMP_1UP_A3TOA4.ordinal());

        ActivityUtils.sqlDataStore.insertItem(" NineItem ", tempItem);

        // The third preset reverses the sizes of the second, with an A4_SEF original, an A3_SEF
        // supply size, zoom 141 and the A4-to-A3 layout.
        tempItem.put("create_date", System.currentTimeMillis());
        tempItem.put("name",        ctx.getResources().getString(R.string.str_preset_a4toa3_copy));
        tempItem.put("type",        0x3);

        tempItem.put("current_copy_quantity",     0x01);
        tempItem.put("current_two_sided",         FeedMode.FEED_SIMP_SIMP.ordinal());
        tempItem.put("current_pages_per_side",    MultipleUpMode.MULTIPLEUP_1UP.ordinal());
        tempItem.put("current_collated",          PrintScheduleMode.PRINT_SCHEDULE_UNCOLLATE.ordinal());

        tempItem.put("current_original_type",     OriginalType.ORIGINAL_TEXT.ordinal());
        tempItem.put("current_lighten_darken",    DensityLevel.DENSITY_COMMON.ordinal());
        tempItem.put("current_reduce_enlarge",    MagnificationLevel.MAGNIFICATION_A4TOA3.ordinal());
        tempItem.put("current_original_size",     MediaSize.MEDIACODE_A4_SEF.ordinal());

        tempItem.put("current_paper_supply_tray", TrayType.TRAY_1.ordinal());
        tempItem.put("current_supply_paper_size", MediaSize.MEDIACODE_A3_SEF.ordinal());
        tempItem.put("current_free_define_zoom",  141);
        tempItem.put("current_paper_class",       PaperSizeClass.AB_SERIES_8K_16K.ordinal());

        tempItem.put("current_large_image",       IndexPrintLayout.INDEX_SIMP_1UP_A4TOA3.ordinal());
        tempItem.put("current_small_image",       IndexPrintLayout.INDEX_SIMP_1UP_A4TOA3.ordinal());
        tempItem.put("id_card_copy",        0x00);

        tempItem.put("default_copying_quantity",  0x01);
        tempItem.put("default_two_sided",         FeedMode.FEED_SIMP_SIMP.ordinal());
        tempItem.put("default_pages_per_side",    MultipleUpMode.MULTIPLEUP_1UP.ordinal());
        tempItem.put("default_collated",          PrintScheduleMode.PRINT_SCHEDULE_UNCOLLATE.ordinal());

        tempItem.put("default_original_type",     OriginalType.ORIGINAL_TEXT.ordinal());
        tempItem.put("default_lighten_darken",    DensityLevel.DENSITY_COMMON.ordinal());
        tempItem.put("default_reduce_enlarge",    MagnificationLevel.MAGNIFICATION_A4TOA3.ordinal());
        tempItem.put("default_original_size",     MediaSize.MEDIACODE_A4_SEF.ordinal());

        tempItem.put("default_paper_supply_tray", TrayType.TRAY_1.ordinal());
        tempItem.put("default_supply_paper_size", MediaSize.MEDIACODE_A3_SEF.ordinal());
        tempItem.put("default_free_define_zoom",  141);
        tempItem.put("default_paper_class",       PaperSizeClass.AB_SERIES_8K_16K.ordinal());

        tempItem.put("default_large_image",       IndexPrintLayout.INDEX_SIMP_1UP_A4TOA3.ordinal());
        tempItem.put("default_small_image",       IndexPrintLayout.INDEX_SIMP_1UP_A4TOA3.ordinal());

        ActivityUtils.sqlDataStore.insertItem(" NineItem ", tempItem);

        // The fourth preset feeds duplex on both sides with two pages per side; its other settings
        // match the first preset.
        tempItem.put("create_date", System.currentTimeMillis());
        tempItem.put("name",        ctx.getResources().getString(R.string.str_preset_dup2up_copy));
        tempItem.put("type",        0x4);

        tempItem.put("current_copy_quantity",     0x01);
        tempItem.put("current_two_sided",         FeedMode.FEED_DUP_DUP.ordinal());
        tempItem.put("current_pages_per_side",    MultipleUpMode.MULTIPLEUP_2UP.ordinal());
        tempItem.put("current_collated",          PrintScheduleMode.PRINT_SCHEDULE_UNCOLLATE.ordinal());

        tempItem.put("current_original_type",     OriginalType.ORIGINAL_TEXT.ordinal());
        tempItem.put("current_lighten_darken",    DensityLevel.DENSITY_COMMON.ordinal());
        tempItem.put("current_reduce_enlarge",    MagnificationLevel.MAGNIFICATION_AUTO.ordinal());
        tempItem.put("current_original_size",     MediaSize.MEDIACODE_A4_LEF.ordinal());

        tempItem.put("current_paper_supply_tray", TrayType.TRAY_1.ordinal());
        tempItem.put("current_supply_paper_size", MediaSize.MEDIACODE_A4_LEF.ordinal());
        tempItem.put("current_free_define_zoom",  400);
        tempItem.put("current_paper_class",       PaperSizeClass.AB_SERIES_8K_16K.ordinal());

        tempItem.put("current_large_image",       IndexPrintLayout.INDEX_DUP_2UP.ordinal());
        tempItem.put("current_small_image",       IndexPrintLayout.INDEX_DUP_2UP.ordinal());
        tempItem.put("id_card_copy",        0x00);

        tempItem.put("default_copying_quantity",  0x01);
        tempItem.put("default_two_sided",         FeedMode.FEED_DUP_DUP.ordinal());
        tempItem.put("default_pages_per_side",    MultipleUpMode.MULTIPLEUP_2UP.ordinal());
        tempItem.put("default_collated",          PrintScheduleMode.PRINT_SCHEDULE_UNCOLLATE.ordinal());

        tempItem.put("default_original_type",     OriginalType.ORIGINAL_TEXT.ordinal());
        tempItem.put("default_lighten_darken",    DensityLevel.DENSITY_COMMON.ordinal());
        tempItem.put("default_reduce_enlarge",    MagnificationLevel.MAGNIFICATION_AUTO.ordinal());
        tempItem.put("default_original_size",     MediaSize.MEDIACODE_A4_LEF.ordinal());

        tempItem.put("default_paper_supply_tray", TrayType.TRAY_1.ordinal());
        tempItem.put("default_supply_paper_size", MediaSize.MEDIACODE_A4_LEF.ordinal());
        tempItem.put("default_free_define_zoom",  400);
        tempItem.put("default_paper_class",       PaperSizeClass.AB_SERIES_8K_16K.ordinal());

        tempItem.put("default_large_image",       IndexPrintLayout.INDEX_DUP_2UP.ordinal());
        tempItem.put("default_small_image",       IndexPrintLayout.INDEX_DUP_2UP.ordinal());

        ActivityUtils.sqlDataStore.insertItem(" NineItem ", tempItem);

        // The fifth preset uses text-photo originals, 100 magnification, a single ID card original
        // size and zoom 0x64, which is 100, and it sets id_card_copy to 1.
        tempItem.put("create_date", System.currentTimeMillis());
        tempItem.put("name",        ctx.getResources().getString(R.string.str_preset_idcard_copy));
        tempItem.put("type",        0x5);

        tempItem.put("current_copy_quantity",     0x01);
        tempItem.put("current_two_sided",         FeedMode.FEED_SIMP_SIMP.ordinal());
        tempItem.put("current_pages_per_side",    MultipleUpMode.MULTIPLEUP_1UP.ordinal());
        tempItem.put("current_collated",          PrintScheduleMode.PRINT_SCHEDULE_UNCOLLATE.ordinal());

        tempItem.put("current_original_type",     OriginalType.ORIGINAL_TEXT_PHOTO.ordinal());
        tempItem.put("current_lighten_darken",    DensityLevel.DENSITY_COMMON.ordinal());
        tempItem.put("current_reduce_enlarge",    MagnificationLevel.MAGNIFICATION_100.ordinal());
        tempItem.put("current_original_size",     MediaSize.MEDIACODE_SINGLE_ID_CARD.ordinal());

        tempItem.put("current_paper_supply_tray", TrayType.TRAY_1.ordinal());
        tempItem.put("current_supply_paper_size", MediaSize.MEDIACODE_A4_LEF.ordinal());
        tempItem.put("current_free_define_zoom",  0x64);
        tempItem.put("current_paper_class",       PaperSizeClass.AB_SERIES_8K_16K.ordinal());

        tempItem.put("current_large_image",       IndexPrintLayout.INDEX_IDCARD.ordinal());
        tempItem.put("current_small_image",       IndexPrintLayout.INDEX_IDCARD.ordinal());
        tempItem.put("id_card_copy",        0x01);

        tempItem.put("default_copying_quantity",  0x01);
        tempItem.put("default_two_sided",         FeedMode.FEED_SIMP_SIMP.ordinal());
        tempItem.put("default_pages_per_side",    MultipleUpMode.MULTIPLEUP_1UP.ordinal());
        tempItem.put("default_collated",          PrintScheduleMode.PRINT_SCHEDULE_UNCOLLATE.ordinal());

        tempItem.put("default_original_type",     OriginalType.ORIGINAL_TEXT_PHOTO.ordinal());
        tempItem.put("default_lighten_darken",    DensityLevel.DENSITY_COMMON.ordinal());
        tempItem.put("default_reduce_enlarge",    MagnificationLevel.MAGNIFICATION_100.ordinal());
        tempItem.put("default_original_size",     MediaSize.MEDIACODE_SINGLE_ID_CARD.ordinal());

        tempItem.put("default_paper_supply_tray", TrayType.TRAY_1.ordinal());
        tempItem.put("default_supply_paper_size", MediaSize.MEDIACODE_A4_LEF.ordinal());
        tempItem.put("default_free_define_zoom",  0x64);
        tempItem.put("default_paper_class",       PaperSizeClass.AB_SERIES_8K_16K.ordinal());

        tempItem.put("default_large_image",       IndexPrintLayout.INDEX_IDCARD.ordinal());
        tempItem.put("default_small_image",       IndexPrintLayout.INDEX_IDCARD.ordinal());

        ActivityUtils.sqlDataStore.insertItem(" NineItem ", tempItem);

        // Entries 1 to 5 get exactly the strings used as row names above, and the getIdByName
        // lookups below depend on that match. Entry 0 gets the same reserve label written to
        // keyNameQcPos0.
        ActivityUtils.qcNames[0] = "reserve0";
        ActivityUtils.qcNames[1] = ctx.getResources().getString(R.string.str_preset_normal_copy);
        ActivityUtils.qcNames[2] = ctx.getResources().getString(R.string.str_preset_a3toa4_copy);
        ActivityUtils.qcNames[3] = ctx.getResources().getString(R.string.str_preset_a4toa3_copy);
        ActivityUtils.qcNames[4] = ctx.getResources().getString(R.string.str_preset_dup2up_copy);
        ActivityUtils.qcNames[5] = ctx.getResources().getString(R.string.str_preset_idcard_copy);

        // Read back from the store rather than fixed at 5. The read-back loop below still covers
        // slots 1 to 5 either way.
        ActivityUtils.qcCurrentSum = ActivityUtils.sqlDataStore.getItemCount(" NineItem ");
        Log.e("TAG_classData", "Data.qcCurrentSum=" + ActivityUtils.qcCurrentSum);

        // For each preset, looks up its row id by name, fetches that row, and copies its 30
        // columns into the slot's parameter row.
        for(int ii = 0x01; ii <= 0x05; ii ++) {
            ActivityUtils.qcItemMap = ActivityUtils.sqlDataStore.getRow(
                    " NineItem ", ActivityUtils.sqlDataStore.getIdByName(" NineItem ", qcNames[ii]));
            // Layout: type at 0, current settings at 1 to 14, id_card_copy at 15, defaults at 16
            // to 29 (0x1d). The (int) casts unbox Integer values, so a column coming back null or
            // as another type throws. For example, slot 3 ends with 3 at index 0 and 141 at
            // indices 11 and 26.
            ActivityUtils.qcParameterTable[ii][0x00]  = (int)ActivityUtils.qcItemMap.get("type");
            ActivityUtils.qcParameterTable[ii][0x01]  = (int)ActivityUtils.qcItemMap.get("current_copy_quantity");
            ActivityUtils.qcParameterTable[ii][0x02]  = (int)ActivityUtils.qcItemMap.get("current_two_sided");
            ActivityUtils.qcParameterTable[ii][0x03]  = (int)ActivityUtils.qcItemMap.get("current_pages_per_side");
            ActivityUtils.qcParameterTable[ii][0x04]  = (int)ActivityUtils.qcItemMap.get("current_collated");
            ActivityUtils.qcParameterTable[ii][0x05]  = (int)ActivityUtils.qcItemMap.get("current_original_type");
            ActivityUtils.qcParameterTable[ii][0x06]  = (int)ActivityUtils.qcItemMap.get("current_lighten_darken");
            ActivityUtils.qcParameterTable[ii][0x07]  = (int)ActivityUtils.qcItemMap.get("current_reduce_enlarge");
            ActivityUtils.qcParameterTable[ii][0x08]  = (int)ActivityUtils.qcItemMap.get("current_original_size");
            ActivityUtils.qcParameterTable[ii][0x09]  = (int)ActivityUtils.qcItemMap.get("current_paper_supply_tray");
            ActivityUtils.qcParameterTable[ii][0x0a]  = (int)ActivityUtils.qcItemMap.get("current_supply_paper_size");
            ActivityUtils.qcParameterTable[ii][0x0b]  = (int)ActivityUtils.qcItemMap.get("current_free_define_zoom");
            ActivityUtils.qcParameterTable[ii][0x0c]  = (int)ActivityUtils.qcItemMap.get("current_paper_class");
            ActivityUtils.qcParameterTable[ii][0x0d]  = (int)ActivityUtils.qcItemMap.get("current_large_image");
            ActivityUtils.qcParameterTable[ii][0x0e]  = (int)ActivityUtils.qcItemMap.get("current_small_image");
            ActivityUtils.qcParameterTable[ii][0x0f]  = (int)ActivityUtils.qcItemMap.get("id_card_copy");
            ActivityUtils.qcParameterTable[ii][0x10]  = (int)ActivityUtils.qcItemMap.get("default_copying_quantity");
            ActivityUtils.qcParameterTable[ii][0x11]  = (int)ActivityUtils.qcItemMap.get("default_two_sided");
            ActivityUtils.qcParameterTable[ii][0x12]  = (int)ActivityUtils.qcItemMap.get("default_pages_per_side");
            ActivityUtils.qcParameterTable[ii][0x13]  = (int)ActivityUtils.qcItemMap.get("default_collated");
            ActivityUtils.qcParameterTable[ii][0x14]  = (int)ActivityUtils.qcItemMap.get("default_original_type");
            ActivityUtils.qcParameterTable[ii][0x15]  = (int)ActivityUtils.qcItemMap.get("default_lighten_darken");
            ActivityUtils.qcParameterTable[ii][0x16]  = (int)ActivityUtils.qcItemMap.get("default_reduce_enlarge");
            ActivityUtils.qcParameterTable[ii][0x17]  = (int)ActivityUtils.qcItemMap.get("default_original_size");
            ActivityUtils.qcParameterTable[ii][0x18]  = (int)ActivityUtils.qcItemMap.get("default_paper_supply_tray");
            ActivityUtils.qcParameterTable[ii][0x19]  = (int)ActivityUtils.qcItemMap.get("default_supply_paper_size");
            ActivityUtils.qcParameterTable[ii][0x1a]  = (int)ActivityUtils.qcItemMap.get("default_free_define_zoom");
            ActivityUtils.qcParameterTable[ii][0x1b]  = (int)ActivityUtils.qcItemMap.get("default_paper_class");
            ActivityUtils.qcParameterTable[ii][0x1c]  = (int)ActivityUtils.qcItemMap.get("default_large_image");
            ActivityUtils.qcParameterTable[ii][0x1d]  = (int)ActivityUtils.qcItemMap.get("default_small_image");
        }
        // Selects slot 1 as ready. Slot 0 is the reserved row and is never loaded.
        ActivityUtils.qcReadyIndex = 0x01;

        // Logs slots 1 to 5, with indices 0 to 29 for each slot.
        for(int ii = 0x01; ii <= 0x05; ii ++) {
            Log.e("TAG_classData", "arrayStrQcName[" + ii + "]=" + qcNames[ii]);
            for(int jj = 0x00; jj <= 0x1d; jj ++)
                Log.e("TAG_classData", "ar2DimQcParameter[" + ii + "][" +  jj + "]=" + qcParameterTable[ii][jj]);
        }
    }

    /**
     * Reads stored preferences back into the static fields, each with a fallback used only when
     * its key is absent. It then rebuilds columns 4 and 5 of userTable and reads columns 0 to 3
     * for slots 1 to 10 from each slot's file. registerPrefs must have run first. Unlike
     * initializeData, this method writes nothing to preferences.
     */
    public static void reloadPrefs(Context ctx) {
        Log.e("TAG_classData", "fnDataSpReload");

        // These fallbacks equal the field initializers, so a fresh install with no stored keys
        // ends with the same values as before the call.
        ActivityUtils.guideCopyNormal = ActivityUtils.flagPrefs.getBoolean("keyFlagGuideCopyNormal", true);
        ActivityUtils.manualIpAddress = ActivityUtils.flagPrefs.getBoolean("keyFlagManualIpAddress", false);
        ActivityUtils.nfcHintTonePlay = ActivityUtils.flagPrefs.getBoolean("keyFlagNfcHintTonePlay", true);

        // Both values come back as plain ordinals and are not checked against the enum ranges
        // here.
        ActivityUtils.appAccountMode = ActivityUtils.accountModePrefs.getInt("keyAppAccountMode", AccountMode.NO_ACCOUNT.ordinal());
        ActivityUtils.appAccountInfo = ActivityUtils.accountInfoPrefs.getInt("keyAppAccountInfo", AccountType.NONE.ordinal());

        // The fallback is the field's current value, so a missing key leaves the field as it was
        // instead of resetting it.
        ActivityUtils.loginUserCode = ActivityUtils.loginAccountPrefs.getString("keyLoginUserCode", ActivityUtils.loginUserCode);
        ActivityUtils.loginPassword = ActivityUtils.loginAccountPrefs.getString("keyLoginPassword", ActivityUtils.loginPassword);

        // This fallback matches the field initializer and the value initializeData stores.
        ActivityUtils.koPassword = ActivityUtils.adminPrefs.getString("keyKoPassword", "11111");

        // After initializeData these read back 0 and "000000", the values it stored.
        ActivityUtils.syncCount = ActivityUtils.syncCountPrefs.getInt("keySyncCount", 0x00);
        ActivityUtils.nfcSerialNumber = ActivityUtils.nfcSerialPrefs.getString("keyNfcSerialNumber", "000000");
        // Only the code is read here; the dealer name and address stored by initializeData are not
        // loaded into any field. The literal fallback applies only when keyDealerCode was never
        // written, because initializeData stores an empty string there.
        ActivityUtils.dealerCode = ActivityUtils.dealerInfoPrefs.getString("keyDealerCode", "55500100");

        Log.e("TAG_classData", "varFlagGuideCopyNormal=" + ActivityUtils.guideCopyNormal);
        Log.e("TAG_classData", "varFlagManualIpAddress=" + ActivityUtils.manualIpAddress);
        Log.e("TAG_classData", "varFlagNfcHintTonePlay=" + ActivityUtils.nfcHintTonePlay);

        Log.e("TAG_classData", "varAppAccountMode=" + ActivityUtils.appAccountMode);
        Log.e("TAG_classData", "varAppAccountInfo=" + ActivityUtils.appAccountInfo);

        Log.e("TAG_classData", "strLoginUserCode=" + ActivityUtils.loginUserCode);
        Log.e("TAG_classData", "strLoginPassword=****");
        Log.e("TAG_classData", "strKoPassword=****");

        Log.e("TAG_classData", "varSyncCount=" + ActivityUtils.syncCount);
        Log.e("TAG_classData", "strNfcSerialNumber=" + ActivityUtils.nfcSerialNumber);
        Log.e("TAG_classData", "strDealerPhoneNumber=" + ActivityUtils.dealerCode);

        // Must be set before the loop below, which uses it as the nickname fallback.
        ActivityUtils.nickNameEmpty = ctx.getResources().getString(R.string.str_nick_name_empty).trim();
        Log.e("TAG_classData", "strNickNameEmpty=" + ActivityUtils.nickNameEmpty);

        // Column 4 is reassigned before any cast below, replacing the null it holds from class
        // initialization in a fresh process.
        ActivityUtils.userTable[1][0x04] = ActivityUtils.user01Prefs;
        ActivityUtils.userTable[2][0x04] = ActivityUtils.user02Prefs;
        ActivityUtils.userTable[3][0x04] = ActivityUtils.user03Prefs;
        ActivityUtils.userTable[4][0x04] = ActivityUtils.user04Prefs;
        ActivityUtils.userTable[5][0x04] = ActivityUtils.user05Prefs;
        ActivityUtils.userTable[6][0x04] = ActivityUtils.user06Prefs;
        ActivityUtils.userTable[7][0x04] = ActivityUtils.user07Prefs;
        ActivityUtils.userTable[8][0x04] = ActivityUtils.user08Prefs;
        ActivityUtils.userTable[9][0x04] = ActivityUtils.user09Prefs;
        ActivityUtils.userTable[10][0x04] = ActivityUtils.user10Prefs;

        ActivityUtils.userTable[1][0x05] = ctx.getResources().getString(R.string.str_option_title_user01);
        ActivityUtils.userTable[2][0x05] = ctx.getResources().getString(R.string.str_option_title_user02);
        ActivityUtils.userTable[3][0x05] = ctx.getResources().getString(R.string.str_option_title_user03);
        ActivityUtils.userTable[4][0x05] = ctx.getResources().getString(R.string.str_option_title_user04);
        ActivityUtils.userTable[5][0x05] = ctx.getResources().getString(R.string.str_option_title_user05);
        ActivityUtils.userTable[6][0x05] = ctx.getResources().getString(R.string.str_option_title_user06);
        ActivityUtils.userTable[7][0x05] = ctx.getResources().getString(R.string.str_option_title_user07);
        ActivityUtils.userTable[8][0x05] = ctx.getResources().getString(R.string.str_option_title_user08);
        ActivityUtils.userTable[9][0x05] = ctx.getResources().getString(R.string.str_option_title_user09);
        ActivityUtils.userTable[10][0x05] = ctx.getResources().getString(R.string.str_option_title_user10);

        // Nicknames are trimmed on read, so stored leading or trailing spaces are dropped; for
        // example a stored " A1 " loads as "A1".
        for(int ii = 0x01; ii <= 0x0a; ii ++) {
            ActivityUtils.userTable[ii][0x00] = ((SharedPreferences)ActivityUtils.userTable[ii][0x04]).getBoolean("keyRegisterUser", false);
            ActivityUtils.userTable[ii][0x01] = ((SharedPreferences)ActivityUtils.userTable[ii][0x04]).getString("keyNickName", ActivityUtils.nickNameEmpty).trim();
            // The copy count falls back to 0 for a slot whose key was never written.
            ActivityUtils.userTable[ii][0x03] = ((SharedPreferences)ActivityUtils.userTable[ii][0x04]).getInt("keyCopyCount", 0x0);
        }

        // Passwords are read per slot with the same four-digit fallbacks that initializeData
        // writes, so a slot with a missing key gets its initialization value.
        ActivityUtils.userTable[1][0x02] = ((SharedPreferences)ActivityUtils.userTable[1][0x04]).getString("keyMultiPwd", "0001");
        ActivityUtils.userTable[2][0x02] = ((SharedPreferences)ActivityUtils.userTable[2][0x04]).getString("keyMultiPwd", "0002");
        ActivityUtils.userTable[3][0x02] = ((SharedPreferences)ActivityUtils.userTable[3][0x04]).getString("keyMultiPwd", "0003");
        ActivityUtils.userTable[4][0x02] = ((SharedPreferences)ActivityUtils.userTable[4][0x04]).getString("keyMultiPwd", "0004");
        ActivityUtils.userTable[5][0x02] = ((SharedPreferences)ActivityUtils.userTable[5][0x04]).getString("keyMultiPwd", "0005");
        ActivityUtils.userTable[6][0x02] = ((SharedPreferences)ActivityUtils.userTable[6][0x04]).getString("keyMultiPwd", "0006");
        ActivityUtils.userTable[7][0x02] = ((SharedPreferences)ActivityUtils.userTable[7][0x04]).getString("keyMultiPwd", "0007");
        ActivityUtils.userTable[8][0x02] = ((SharedPreferences)ActivityUtils.userTable[8][0x04]).getString("keyMultiPwd", "0008");
        ActivityUtils.userTable[9][0x02] = ((SharedPreferences)ActivityUtils.userTable[9][0x04]).getString("keyMultiPwd", "0009");
        ActivityUtils.userTable[10][0x02] = ((SharedPreferences)ActivityUtils.userTable[10][0x04]).getString("keyMultiPwd", "0010");

        // Same log as in initializeData: column 2 is masked and column 4 is printed with the
        // unpadded row number.
        for(int ii = 0x00; ii <= 0x0a; ii ++)
            for(int jj = 0x00; jj <= 0x06; jj ++) {
                if(jj == 0x04)
                    Log.e("TAG_classData", "Data.arrayMixMultiUserInfo[" + ii + "][" + jj + "]=" + "spUser" + ii + "," + ActivityUtils.userTable[ii][jj]);
                else if(jj == 0x02)
                    Log.e("TAG_classData", "Data.arrayMixMultiUserInfo[" + ii + "][" + jj + "]=****");
                else
                    Log.e("TAG_classData", "Data.arrayMixMultiUserInfo[" + ii + "][" + jj + "]=" + ActivityUtils.userTable[ii][jj]);
            }
    }

    /**
     * Refreshes the row counts of both tables, then, for slots 1 to qcCurrentSum, reads each
     * slot's name from quickCopyNamePrefs, finds the row with that name and copies its columns
     * into qcParameterTable. Names drive the lookup, so a slot's stored name must match a row name
     * in " NineItem ". A missing key gives the name defQcName, which is looked up like any other
     * name.
     */
    public static void reloadSql(Context ctx) {
        Log.e("TAG_classData", "fnDataSqlReload");

        // Only the count of " JobHistory " rows is read here, not their contents.
        ActivityUtils.jhCurrentSum = ActivityUtils.sqlDataStore.getItemCount(" JobHistory ");
        Log.e("TAG_classData", "Data.jhCurrentSum=" + ActivityUtils.jhCurrentSum);

        ActivityUtils.qcCurrentSum = ActivityUtils.sqlDataStore.getItemCount(" NineItem ");
        Log.e("TAG_classData", "Data.qcCurrentSum=" + ActivityUtils.qcCurrentSum);

        // The upper bound comes from the row count, so slots above it keep their earlier contents.
        // For example, with 3 rows, slots 1 to 3 reload while slots 4 and 5 keep whatever they
        // held. The count must not exceed 10, the last index of qcNames and qcParameterTable.
        for(int ii = 0x01; ii <= ActivityUtils.qcCurrentSum; ii ++) {
            // The name is read from preferences first because the row lookup below is done by this
            // name.
            ActivityUtils.qcNames[ii] = ActivityUtils.quickCopyNamePrefs.getString(ActivityUtils.qcPosKeys[ii], "defQcName");
            ActivityUtils.qcItemMap = ActivityUtils.sqlDataStore.getRow(
                    " NineItem ", ActivityUtils.sqlDataStore.getIdByName(" NineItem ", qcNames[ii]));
            // Same column layout and Integer unboxing as the read-back in initializeSql.
            ActivityUtils.qcParameterTable[ii][0x00]  = (int)ActivityUtils.qcItemMap.get("type");
            ActivityUtils.qcParameterTable[ii][0x01]  = (int)ActivityUtils.qcItemMap.get("current_copy_quantity");
            ActivityUtils.qcParameterTable[ii][0x02]  = (int)ActivityUtils.qcItemMap.get("current_two_sided");
            ActivityUtils.qcParameterTable[ii][0x03]  = (int)ActivityUtils.qcItemMap.get("current_pages_per_side");
            ActivityUtils.qcParameterTable[ii][0x04]  = (int)ActivityUtils.qcItemMap.get("current_collated");
            ActivityUtils.qcParameterTable[ii][0x05]  = (int)ActivityUtils.qcItemMap.get("current_original_type");
            ActivityUtils.qcParameterTable[ii][0x06]  = (int)ActivityUtils.qcItemMap.get("current_lighten_darken");
            ActivityUtils.qcParameterTable[ii][0x07]  = (int)ActivityUtils.qcItemMap.get("current_reduce_enlarge");
            ActivityUtils.qcParameterTable[ii][0x08]  = (int)ActivityUtils.qcItemMap.get("current_original_size");
            ActivityUtils.qcParameterTable[ii][0x09]  = (int)ActivityUtils.qcItemMap.get("current_paper_supply_tray");
            ActivityUtils.qcParameterTable[ii][0x0a]  = (int)ActivityUtils.qcItemMap.get("current_supply_paper_size");
            ActivityUtils.qcParameterTable[ii][0x0b]  = (int)ActivityUtils.qcItemMap.get("current_free_define_zoom");
            ActivityUtils.qcParameterTable[ii][0x0c]  = (int)ActivityUtils.qcItemMap.get("current_paper_class");
            ActivityUtils.qcParameterTable[ii][0x0d]  = (int)ActivityUtils.qcItemMap.get("current_large_image");
            ActivityUtils.qcParameterTable[ii][0x0e]  = (int)ActivityUtils.qcItemMap.get("current_small_image");
            ActivityUtils.qcParameterTable[ii][0x0f]  = (int)ActivityUtils.qcItemMap.get("id_card_copy");
            ActivityUtils.qcParameterTable[ii][0x10]  = (int)ActivityUtils.qcItemMap.get("default_copying_quantity");
            ActivityUtils.qcParameterTable[ii][0x11]  = (int)ActivityUtils.qcItemMap.get("default_two_sided");
            ActivityUtils.qcParameterTable[ii][0x12]  = (int)ActivityUtils.qcItemMap.get("default_pages_per_side");
            ActivityUtils.qcParameterTable[ii][0x13]  = (int)ActivityUtils.qcItemMap.get("default_collated");
            ActivityUtils.qcParameterTable[ii][0x14]  = (int)ActivityUtils.qcItemMap.get("default_original_type");
            ActivityUtils.qcParameterTable[ii][0x15]  = (int)ActivityUtils.qcItemMap.get("default_lighten_darken");
            ActivityUtils.qcParameterTable[ii][0x16]  = (int)ActivityUtils.qcItemMap.get("default_reduce_enlarge");
            ActivityUtils.qcParameterTable[ii][0x17]  = (int)ActivityUtils.qcItemMap.get("default_original_size");
            ActivityUtils.qcParameterTable[ii][0x18]  = (int)ActivityUtils.qcItemMap.get("default_paper_supply_tray");
            ActivityUtils.qcParameterTable[ii][0x19]  = (int)ActivityUtils.qcItemMap.get("default_supply_paper_size");
            ActivityUtils.qcParameterTable[ii][0x1a]  = (int)ActivityUtils.qcItemMap.get("default_free_define_zoom");
            ActivityUtils.qcParameterTable[ii][0x1b]  = (int)ActivityUtils.qcItemMap.get("default_paper_class");
            ActivityUtils.qcParameterTable[ii][0x1c]  = (int)ActivityUtils.qcItemMap.get("default_large_image");
            ActivityUtils.qcParameterTable[ii][0x1d]  = (int)ActivityUtils.qcItemMap.get("default_small_image");
        }
        // Set to slot 1 even when no rows were loaded.
        ActivityUtils.qcReadyIndex = 0x01;

        // Logs slots 1 to 5 whatever qcCurrentSum is, so it may show rows this call did not
        // reload.
        for(int ii = 0x01; ii <= 0x05; ii ++) {
            Log.e("TAG_classData", "arrayStrQcName[" + ii + "]=" + qcNames[ii]);
            for(int jj = 0x00; jj <= 0x1d; jj ++)
                Log.e("TAG_classData", "ar2DimQcParameter[" + ii + "][" +  jj + "]=" + qcParameterTable[ii][jj]);
        }
    }

    /**
     * Runs reloadPrefs and then reloadSql, but only while dataLoaded is false. registerPrefs must
     * have run and sqlDataStore must be set before the first call.
     */
    public static void loadOnce(Context ctx) {
        if (!dataLoaded) {
            // The flag is set before loading, so a second call returns at once, and if either
            // reload throws, later calls still skip the load.
            dataLoaded = true;
            reloadPrefs(ctx);
            reloadSql(ctx);
        }
    }
}
