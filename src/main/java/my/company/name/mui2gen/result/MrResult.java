/*
 * Carries the fields of one operation result as a Serializable value object, and turns numeric
 * result and connection codes into localized messages. getFailureMessage maps a code to a string
 * resource: 0 gives an empty string, and any code not listed gives a generic unknown-error string.
 * getConnectionMessage does the same for two negative connection codes and returns an empty string
 * for every other value. Both methods log their input and the chosen message through logTrace
 * while debugLog is true. Nothing in this class reads the instance fields.
 */
package my.company.name.mui2gen.result;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;

import my.company.name.mui2gen.R;
import my.company.name.mui2gen.dialog.AccountInfo;

/**
 * Serializable holder with public fields and no checks. Writing it with ObjectOutputStream throws
 * NotSerializableException if accountInfo holds an AccountInfo that is not Serializable.
 */
public class MrResult implements Serializable {
    /**
     * As a static field it is not written out with instances. The boxed Boolean is unboxed at each
     * if, and because it is true, every call of either lookup method writes two trace entries.
     */
    private static final Boolean debugLog = true;
    /**
     * No serialVersionUID is declared, so Java derives one from the class structure. Adding,
     * removing or retyping any of these fields makes instances serialized before the change fail
     * to deserialize with InvalidClassException.
     */
    public  int              code;
    public  String           reportHex;
    /**
     * A null value here serializes without AccountInfo having to be Serializable.
     */
    public  AccountInfo      accountInfo = null;
    public  String           faultCode;
    public  int              length  = 0;
    /**
     * payload is written as a plain byte array, and nothing here ties length or count to
     * payload.length.
     */
    public  byte[]           payload = null;
    public  int              count   = 0;
    public  int              status  = 0;
    public  int              resultCode = 0;
    public  String           handshakeHex;
    public  boolean          faultPresent = false;
    public  String           detail;
    public  boolean          finished = false;

    /**
     * Leaves every field at its declared default: numbers 0, references null and flags false.
     */
    public MrResult() {
    }

    /**
     * The switch compares the whole int, so callers must pass the status as an unsigned 16-bit
     * value. A sign-extended short such as (short) 0xFA00, which is -1536, falls to the default
     * unknown-error message and not the synchronization one. Every listed case except 0 reads a
     * string from the context's resources, so a usable Context is needed for them.
     */
    public static String getFailureMessage(Context context, int pResult) {
        String tempMessage;

        switch (pResult) {
            // 0 returns an empty string without any resource lookup.
            case 0:
                tempMessage = "";
                break;
            // Cases are written in decimal, with the hex form in each trailing comment; for
            // example, 64000 is 0xFA00. The order of the cases does not matter, because each value
            // is matched exactly.
            case 64000:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_need_synchronization);
                break;   //需要同步(0xFA00)
            case 64512:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_product_id_not_match);
                break;   //ProductID不一致(0xFC00)
            // 64256 to 64264 (0xFB00 to 0xFB08) form one unbroken run of input and
            // setting-conflict codes; 0xFB09 and above are not listed and go to the default.
            case 64256:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_invalid_input_parameters);
                break;   //不正确的输入参数(0xFB00)
            // 0xFB01 to 0xFB03 each get their own string, so the message names which setting
            // clashes with NUP.
            case 64257:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_nup_cannot_set_auto_tray);
                break;   //NUP不能设置自动纸盘(0xFB01)
            case 64258:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_nup_only_auto_magnification);
                break;   //NUP只能是自动缩放(0xFB02)
            case 64259:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_nup_and_id_copy_are_incompatible);
                break;   //NUP和ID-Copy不兼容(0xFB03)
            case 64260:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_id_copy_cannot_set_auto_tray);
                break;   //ID-Copy不能设置自动纸盘(0xFB04)
            case 64261:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_id_copy_cannot_set_collate);
                break;   //ID-Copy不能设置多份打印方式(0xFB05)
            case 64262:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_id_copy_cannot_set_toner_save);
                break;   //ID-Copy不能设置碳粉节约设置(0xFB06)
            case 64263:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_toner_save_cannot_set_original_type);
                break;   //碳粉节约不能设置原稿类型(0xFB07)
            case 64264:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_invalid_access);
                break;   //不正确的访问(0xFB08)
            // 64768 to 64774 (0xFD00 to 0xFD06) cover state and message-format errors; 0xFD07
            // onward falls to the default.
            case 64768:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_current_state_data_error);
                break;   //当前状态数据错误(0xFD00)
            case 64769:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_current_state_format_error);
                break;   //当前状态格式错误(0xFD01)
            case 64770:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_unknown_task);
                break;   //未知任务(0xFD02)
            case 64771:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_incorrect_msg_head);
                break;   //消息头不正确(0xFD03)
            case 64772:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_incorrect_msg_length);
                break;   //消息长度不正确(0xFD04)
            case 64773:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_incorrect_msg_function);
                break;   //消息功能不正确(0xFD05)
            case 64774:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_incorrect_msg_data);
                break;   //消息数据不正确(0xFD06)
            // 65024 to 65072 (0xFE00 to 0xFE30) is the longest run, with a case for every value in
            // between. A new code in this range needs both a case here and a matching string
            // resource.
            case 65024:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_mc_is_in_sleep_mode);
                break;   //机器休眠(0xFE00)
            case 65025:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_mc_is_printing);
                break;   //机器输出中(0xFE01)
            case 65026:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_mc_is_scaning);
                break;   //机器原稿读取中(0xFE02)
            case 65027:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_mc_is_copying);
                break;   //机器复印中(0xFE03)
            case 65028:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_mc_is_in_low_power_mode);
                break;   //机器降电模式(0xFE04)
            case 65029:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_critical_fault_occurred);
                break;   //发现严重错误(0xFE05)
            case 65030:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_copy_counter_is_full);
                break;   //计数器已满(0xFE06)
            case 65031:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_job_cannot_start);
                break;   //作业无法启动(0xFE07)
            case 65032:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_orig_docu_is_not_set);
                break;   //没有设置原稿(0xFE08)
            case 65033:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_orig_docu_in_dadf_need_to_be_removed);
                break;   //DADF中的原稿需要卸载(0xFE09)
            case 65034:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_tray2_is_not_installed);
                break;   //2层纸盘未安装(0xFE0A)
            case 65035:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_no_account_job_in_single_account_mode);
                break;   //单组帐号模式下的无组帐号功能(0xFE0B)
            case 65036:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_no_account_job_in_multi_account_mode);
                break;   //多组帐号模式下的无组帐号功能(0xFE0C)
            case 65037:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_single_account_job_in_multi_account_mode);
                break;   //多组帐号模式下的单组帐号功能(0xFE0D)
            case 65038:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_multi_account_job_in_single_account_mode);
                break;   //单组帐号模式下的多组帐号功能(0xFE0E)
            case 65039:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_not_in_current_media_table);
                break;   //不在目前的媒体表格中(0xFE0F)
            case 65040:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_invalid_magnification);
                break;   //无效的缩放(0xFE10)
            case 65041:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_invalid_copy_quantity);
                break;   //无效的复印份数(0xFE11)
            case 65042:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_invalid_ko_password);
                break;   //无效的KO密码(0xFE12)
            case 65043:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_invalid_single_account_password);
                break;   //单组帐号密码(0xFE13)
            case 65044:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_invalid_account_password);
                break;   //多组帐号密码(0xFE14)
            case 65045:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_invalid_copy_job_limit);
                break;   //允许执行的拷贝(设定值)(0xFE15)
            case 65046:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_incorrect_ko_password);
                break;   //KO密码不正确(0xFE16)
            case 65047:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_incorrect_single_account_password);
                break;   //单组帐号密码不正确(0xFE17)
            case 65048:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_incorrect_account_id);
                break;   //不正确的组帐号ID(0xFE18)
            case 65049:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_incorrect_account_password);
                break;   //多组帐号密码不正确(0xFE19)
            case 65050:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_enter_ko_mode_failed);
                break;   //进入KO模式失败(0xFE1A)
            case 65051:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_sync_fail_in_account_mode);
                break;   //帐号模式下同步失败(0xFE1B)
            case 65052:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_in_ko_or_ce_mode);
                break;   //KO/CE设定模式(0xFE1C)
            case 65053:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_dadf_cover_open);
                break;   //DADF盖上打开(0xFE1D)
            case 65054:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_iot_lh_cover_open);
                break;   //IOT左侧盖板打开(0xFE1E)
            case 65055:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_iot_front_cover_open);
                break;   //IOT前盖打开(0xFE1F)
            case 65056:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_stm_cover_open);
                break;   //STM罩打开(0xFE20)
            case 65057:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_feed_mode_error);
                break;   //进纸模式错误(0xFE21)
            case 65058:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_task_is_not_completed);
                break;   //任务未完成(0xFE22)
            case 65059:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_nvm_access_fail);
                break;   //NVM访问失败(0xFE23)
            case 65060:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_system_state_not_correct);
                break;   //系统状态不正确(0xFE24)
            case 65061:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_current_menu_not_correct);
                break;   //当前菜单不正确(0xFE25)
            case 65062:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_input_tray_state_not_correct);
                break;   //输入盘状态不正确(0xFE26)
            case 65063:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_orig_docu_is_limited);
                break;   //输入原稿受限(0xFE27)
            case 65064:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_paper_size_is_limited);
                break;   //纸张尺寸有限(0xFE28)
            case 65065:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_job_conflict_copy_job);
                break;   //工作冲突拷贝工作(0xFE29)
            case 65066:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_fax_is_not_installed);
                break;   //传真未安装(0xFE2A)
            case 65067:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_sdcard_is_not_installed);
                break;   //SD卡未安装(0xFE2B)
            case 65068:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_iit_dadf_is_not_installed);
                break;   //IIT DADF尚未安装(0xFE2C)
            case 65069:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_iot_2tm_is_not_installed);
                break;   //IOT-2TM没有安装(0xFE2D)
            case 65070:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_iot_duplex_module_is_not_installed);
                break;   //IOT双工模块未安装(0xFE2E)
            case 65071:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_iot_2tm_cover_open);
                break;   //IOT_2TM盖开(0xFE2F)
            case 65072:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_iot_duplex_is_disabled);
                break;   //不支持双面 (0xFE30)
            // 0xFF50 and 0xFF51 are the only codes listed between 0xFE30 and 0xFF60.
            case 65360:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_no_response_error);
                break;   //无返回(0xFF50)
            case 65361:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_response_error);
                break;   //返回错误(0xFF51)
            case 65376:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_self_diagnosis_error);
                break;   //检查错误(0xFF60)
            // The 0xFFA1 to 0xFFA5 group skips 0xFFA4 (65444), so that value gets the
            // unknown-error message.
            case 65441:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_service_files_count_error);
                break;   //服务文件数（限书写文件时）不正确(0xFFA1)
            case 65442:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_blocks_count_error);
                break;   //区块数(限读入文件时)不正确(0xFFA2)
            case 65443:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_services_error);
                break;   //Service名称不正确(0xFFA3)
            case 65445:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_blocks_error);
                break;   //区块构成不正确(0xFFA5)
            // 65535 matches only as a positive int; -1 does not reach this case and takes the
            // default branch.
            case 65535:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_exception);
                break;   //发生异常(0xFFFF)
            // Every other value, negative ones included, maps to the generic unknown-error string.
            default:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_unknown_error);
                break;
        }

        // Each trace entry takes its file, method and line from the frame at index 2 of the
        // current thread's stack trace, and calls getStackTrace once for each of the three. The
        // hex part masks to the low 16 bits, so -1 logs as 0xffff=-1 and 65535 as 0xffff=65535;
        // only the decimal part tells them apart.
        if (debugLog)
            logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                    Thread.currentThread().getStackTrace()[2].getMethodName(),
                    Thread.currentThread().getStackTrace()[2].getLineNumber(),
                    "pResult",
                    "0x" + Integer.toHexString(pResult & 0xFFFF) + "=" + pResult);

        // For code 0 the message is empty, so the entry ends in "tempMessage=.".
        if (debugLog)
            logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                    Thread.currentThread().getStackTrace()[2].getMethodName(),
                    Thread.currentThread().getStackTrace()[2].getLineNumber(),
                    "tempMessage", "" + tempMessage);

        return tempMessage;
    }

    /**
     * Builds one entry of the form file,#method#,Line=n,name=value. with a line holding ~ after
     * it, and writes it at debug level under the tag MyLog. Because the parts are joined with +, a
     * null name or value prints as the text null.
     */
    private static void logTrace(String fileName, String javaFunctionInfo, int lineNo, String varName, String varDetail) {
        String logout = "";
        logout += (fileName + ",#" + javaFunctionInfo + "#," + "Line=" + lineNo + ",");
        logout += (varName + "=" + varDetail + ".\n");
        logout += ("~\n");
        Log.d("MyLog", logout);
    }

    /**
     * Only -3 and -4 have messages. The switch has no default, so every other value, 0 and
     * positive codes included, returns the initial empty string.
     */
    public static String getConnectionMessage(Context context, int pConnection) {
        String tempMessage = "";

        switch (pConnection) {
            case -3:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_no_nfc_tag);
                break;
            case -4:
                tempMessage = context.getResources().getString(R.string.str_text_nfc_mr_failure_result_unknown_nfc_tag);
                break;
        }

        // Unlike getFailureMessage, this logs the code in decimal only, so -3 appears as -3 and
        // not as a masked hex value.
        if (debugLog)
            logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                    Thread.currentThread().getStackTrace()[2].getMethodName(),
                    Thread.currentThread().getStackTrace()[2].getLineNumber(),
                    "pConnection",
                    "" + pConnection);

        if (debugLog)
            logTrace(Thread.currentThread().getStackTrace()[2].getFileName(),
                    Thread.currentThread().getStackTrace()[2].getMethodName(),
                    Thread.currentThread().getStackTrace()[2].getLineNumber(),
                    "tempMessage", "" + tempMessage);

        return tempMessage;
    }
}
