/*
 * Three up-modes plus a trailing MULTIPLEUP_MAX, held in CopyJobSettings.multipleUpMode.
 */
package my.company.name.mui2gen.dialog;

public enum MultipleUpMode {
	MULTIPLEUP_1UP,
	MULTIPLEUP_2UP,
	MULTIPLEUP_4UP,
	MULTIPLEUP_MAX;
}
