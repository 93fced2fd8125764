/*
 * Original document types; ORIGINAL_TYPE_TONER_SAVE comes after ORIGINAL_TYPE_MAX in ordinal
 * order.
 */
package my.company.name.mui2gen.dialog;

public enum OriginalType {
	ORIGINAL_TEXT,
	ORIGINAL_TEXT_PHOTO,
	ORIGINAL_PHOTO,
	ORIGINAL_TYPE_MAX,
	ORIGINAL_TYPE_TONER_SAVE;
}
