package my.company.name.mui2gen.activity;

/**
 * Print layout of a preset; the ordinal indexes jobPrepareIcons and presetFavorIcons.
 */
public enum IndexPrintLayout {
	INDEX_IDCARD,
	INDEX_DUP_1UP,
	INDEX_SIMP_1UP,
	INDEX_DUP_2UP,
	INDEX_SIMP_2UP,
	INDEX_DUP_4UP,
	INDEX_SIMP_4UP,
	INDEX_DUP_1UP_NARROW,
	INDEX_SIMP_1UP_NARROW,
	INDEX_DUP_1UP_EXPAND,
	INDEX_SIMP_1UP_EXPAND,
	INDEX_DUP_1UP_A3TOA4,
	INDEX_SIMP_1UP_A3TOA4,
	INDEX_DUP_1UP_A4TOA3,
	INDEX_SIMP_1UP_A4TOA3;
}
