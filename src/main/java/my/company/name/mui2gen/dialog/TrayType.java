/*
 * Paper trays; declaration order differs from CopyJobSettings tray lists, so ordinal is not list
 * position.
 */
package my.company.name.mui2gen.dialog;

public enum TrayType {
	TRAY_1,
	MSI,
	TRAY_AUTO,
	TRAY_2;
}
