/*
 * Carries one NFC exchange's outcome and turns numeric codes into localized text. errorCode,
 * valid, accountInfo and the payload fields are public and filled by callers. getErrorMessage
 * looks up a string resource through the Context for each listed code, returns empty text for 0
 * and an unknown-error text for anything else. getTagErrorMessage does the same for two tag codes
 * but returns empty text for every other value. Both are static, so they need no instance.
 */
package my.company.name.mui2gen.dialog;

import android.content.Context;

import java.io.Serializable;

import my.company.name.mui2gen.R;

public class NfcResponse implements Serializable {
	/**
	 * Zero is the no-error value; getErrorMessage maps it to an empty string.
	 */
	public int errorCode = 0;
	/**
	 * Starts false, so a response counts as invalid until a caller sets it.
	 */
	public boolean valid = false;
	public AccountInfo accountInfo;
	public int payloadLength;
	/**
	 * payloadLength is a separate field and nothing here checks it against this array's length.
	 */
	public byte[] payload;
	/**
	 * Neither lookup method fills this; both return their text instead.
	 */
	public String message;

	// Return the related message from the error code.
	public static String getErrorMessage(Context context, int errorCode) {
		String message;

		// Zero is tested before the switch because the default branch would otherwise turn it into
		// the unknown-error text.
		if (errorCode == 0) {
			message = "";
		} else {
			// Each case reads its text from the current Context's resources. Example: 0xFE0A
			// yields the tray-2-not-installed text, while 0xFE0F, which has no case, falls to the
			// default. A new code needs both a case here and a matching string resource.
			switch (errorCode) {
			case 0xFA00:
				message = context.getResources().getString(R.string.str_message_need_synchronization);
				break;
				
			case 0xFC00:
				message = context.getResources().getString(R.string.str_message_product_id_not_match);
				break;
				
			case 0xFD00:
				message = context.getResources().getString(R.string.str_message_current_state_data_error);
				break;
				
			case 0xFD01:
				message = context.getResources().getString(R.string.str_message_current_state_format_error);
				break;
				
			case 0xFE00:
				message = context.getResources().getString(R.string.str_message_mc_is_in_sleep_mode);
				break;
				
			case 0xFE01:
				message = context.getResources().getString(R.string.str_message_mc_is_printing);
				break;
				
			case 0xFE02:
				message = context.getResources().getString(R.string.str_message_mc_is_scaning);
				break;
				
			case 0xFE03:
				message = context.getResources().getString(R.string.str_message_mc_is_copying);
				break;
				
			case 0xFE04:
				message = context.getResources().getString(R.string.str_message_mc_is_in_low_power_mode);
				break;
				
			case 0xFE05:
				message = context.getResources().getString(R.string.str_message_critical_fault_occurred);
				break;
				
			case 0xFE06:
				message = context.getResources().getString(R.string.str_message_copy_counter_is_full);
				break;
				
			case 0xFE07:
				message = context.getResources().getString(R.string.str_message_job_cannot_start);
				break;
				
			case 0xFE08:
				message = context.getResources().getString(R.string.str_message_orig_docu_is_not_set);
				break;
				
			case 0xFE09:
				message = context.getResources().getString(R.string.str_message_orig_docu_in_dadf_need_to_be_removed);
				break;
				
			case 0xFE0A:
				message = context.getResources().getString(R.string.str_message_tray2_is_not_installed);
				break;
				
			case 0xFE0B:
				message = context.getResources().getString(R.string.str_message_no_account_job_in_single_account_mode);
				break;
				
			case 0xFE0C:
				message = context.getResources().getString(R.string.str_message_no_account_job_in_multi_account_mode);
				break;
				
			case 0xFE0D:
				message = context.getResources().getString(R.string.str_message_single_account_job_in_multi_account_mode);
				break;
				
			case 0xFE0E:
				message = context.getResources().getString(R.string.str_message_multi_account_job_in_single_account_mode);
				break;
				
			case 0xFE10:
				message = context.getResources().getString(R.string.str_message_invalid_magnification);
				break;
				
			case 0xFE11:
				message = context.getResources().getString(R.string.str_message_invalid_copy_quantity);
				break;
				
			case 0xFE12:
				message = context.getResources().getString(R.string.str_message_invalid_ko_password);
				break;
				
			case 0xFE13:
				message = context.getResources().getString(R.string.str_message_invalid_single_account_password);
				break;
				
			case 0xFE14:
				message = context.getResources().getString(R.string.str_message_invalid_account_password);
				break;
				
			case 0xFE15:
				message = context.getResources().getString(R.string.str_message_invalid_copy_job_limit);
				break;
				
			case 0xFE16:
				message = context.getResources().getString(R.string.str_message_incorrect_ko_password);
				break;
				
			case 0xFE17:
				message = context.getResources().getString(R.string.str_message_incorrect_single_account_password);
				break;
				
			case 0xFE18:
				message = context.getResources().getString(R.string.str_message_incorrect_account_id);
				break;
				
			case 0xFE19:
				message = context.getResources().getString(R.string.str_message_incorrect_account_password);
				break;
				
			case 0xFE1A:
				message = context.getResources().getString(R.string.str_message_incorrect_enter_ko_mode_failed);
				break;
				
			case 0xFE1B:
				message = context.getResources().getString(R.string.str_message_incorrect_sync_fail_in_account_mode);
				break;
				
			case 0xFE1C:
				message = context.getResources().getString(R.string.str_message_in_ko_or_ce_mode);
				break;
				
			case 0xFE1D:
				message = context.getResources().getString(R.string.str_message_dadf_cover_open);
				break;
				
			case 0xFE1E:
				message = context.getResources().getString(R.string.str_message_iot_lh_cover_open);
				break;
				
			case 0xFE1F:
				message = context.getResources().getString(R.string.str_message_iot_front_cover_open);
				break;
				
			case 0xFE20:
				message = context.getResources().getString(R.string.str_message_stm_cover_open);
				break;
				
			case 0xFE21:
				message = context.getResources().getString(R.string.str_message_feed_mode_error);
				break;
				
			// The 0xFF cases select NFC-related messages, as their resource names show.
			case 0xFF50:
				message = context.getResources().getString(R.string.str_message_nfc_no_response_error);
				break;
				
			case 0xFF51:
				message = context.getResources().getString(R.string.str_message_nfc_response_error);
				break;
				
			case 0xFF60:
				message = context.getResources().getString(R.string.str_message_nfc_self_diagnosis_error);
				break;
				
			case 0xFFA1:
				message = context.getResources().getString(R.string.str_message_nfc_service_files_count_error);
				break;
				
			case 0xFFA2:
				message = context.getResources().getString(R.string.str_message_nfc_blocks_count_error);
				break;
				
			case 0xFFA3:
				message = context.getResources().getString(R.string.str_message_nfc_services_error);
				break;
				
			case 0xFFA5:
				message = context.getResources().getString(R.string.str_message_nfc_blocks_error);
				break;
				
			// 0xFFFF has its own NFC-exception text, distinct from the unknown-error default.
			case 0xFFFF:
				message = context.getResources().getString(R.string.str_message_nfc_exception);
				break;
				
			// Any unlisted nonzero code, negative ones included, ends here.
			default:
				message = context.getResources().getString(R.string.str_message_unknown_error);
				break;
			}
		}

		return message;
	}

	// Return the related message from the tag error code.
	public static String getTagErrorMessage(Context context, int errorCode) {
		String message;
		
		// Only -3 and -4 produce text; every other value, zero and the codes getErrorMessage knows
		// included, gives an empty string. Example: 0xFE0A returns "" here.
		switch (errorCode) {
		case -3:	// No NFC tag.
			message = context.getResources().getString(R.string.str_message_no_nfc_tag);
			break;
			
		case -4:	// Unknown NFC tag.
			message = context.getResources().getString(R.string.str_message_unknown_nfc_tag);
			break;
			
		default:
			message = "";
			break;
		}

		return message;
	}
}
