/*
 * Density steps; CopyJobSettings lists every one except the trailing DENSITY_MAX.
 */
package my.company.name.mui2gen.dialog;

public enum DensityLevel {
	DENSITY_DARK,
	DENSITY_DARKLY,
	DENSITY_COMMON,
	DENSITY_LIGHTLY,
	DENSITY_LIGHT,
	DENSITY_TONER_SAVE,
	DENSITY_MAX;
}
