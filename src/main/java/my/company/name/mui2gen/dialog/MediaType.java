/*
 * Six media types, plain, heavy and thin, held in CopyJobSettings.mediaType.
 */
package my.company.name.mui2gen.dialog;

public enum MediaType {
	MEDIA_PLAIN_PAPER,
	MEDIA_PLAIN_PAPER2,
	MEDIA_HEAVY_PAPER1,
	MEDIA_HEAVY_PAPER2,
	MEDIA_HEAVY_PAPER3,
	MEDIA_THIN_PAPER;
}
