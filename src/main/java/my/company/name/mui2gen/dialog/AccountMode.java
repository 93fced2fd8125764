/*
 * Three account modes, from none to multiple, held in CopyJobSettings.accountMode.
 */
package my.company.name.mui2gen.dialog;

public enum AccountMode {
	NO_ACCOUNT,
	SINGLE_ACCOUNT,
	MULTI_ACCOUNT;
}
