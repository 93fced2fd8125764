/*
 * Six paper size classes; CopyJobSettings.paperClass starts as AB_SERIES_8K_16K.
 */
package my.company.name.mui2gen.dialog;

public enum PaperSizeClass {
	PAPER_CLASS_DUMMY0,
	PAPER_CLASS_DUMMY1,
	INCH_SERIES_8X14,
	AB_SERIES_8X13,
	AB_SERIES_8K_16K,
	INCH_SERIES_8X13P4;
}
