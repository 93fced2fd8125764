/*
 * Holds one copy job's choices as public fields, plus static choice tables and two shared
 * media-size lists. saveOrigDocuSizes and saveTrayPaperSizes copy the first count entries of a
 * caller's array into the shared list. They then persist, through ActivityUtils.mediaTablePrefs,
 * the count and each MediaSize constant's position in the new list, or 0xFF if it is absent. The
 * getters return whichever list was saved last, or the built-in defaults before any save. Static
 * fields are shared by every instance and are not part of its serialized form.
 */
package my.company.name.mui2gen.dialog;

import android.util.Log;

import java.io.Serializable;

import my.company.name.mui2gen.activity.ActivityUtils;

public class CopyJobSettings implements Serializable {
	public static final int[] magnificationPercents =
		new int[] { 50, 70, 100, 141, 200, 400 };
	
	/**
	 * Full density list; basicDensityLevels below is the same list without DENSITY_TONER_SAVE, and
	 * neither includes DENSITY_MAX.
	 */
	public static final DensityLevel[] densityLevels =
		new DensityLevel[] {
			DensityLevel.DENSITY_DARK,
			DensityLevel.DENSITY_DARKLY,
			DensityLevel.DENSITY_COMMON,
			DensityLevel.DENSITY_LIGHTLY,
			DensityLevel.DENSITY_LIGHT,
			DensityLevel.DENSITY_TONER_SAVE };
	
	public static final DensityLevel[] basicDensityLevels =
		new DensityLevel[] {
			DensityLevel.DENSITY_DARK,
			DensityLevel.DENSITY_DARKLY,
			DensityLevel.DENSITY_COMMON,
			DensityLevel.DENSITY_LIGHTLY,
			DensityLevel.DENSITY_LIGHT };
	
	public static final MagnificationLevel[] magnificationChoicesA =
		new MagnificationLevel[] {
			MagnificationLevel.MAGNIFICATION_50,
			MagnificationLevel.MAGNIFICATION_A3TOA4,
			MagnificationLevel.MAGNIFICATION_100,
			MagnificationLevel.MAGNIFICATION_A4TOA3,
			MagnificationLevel.MAGNIFICATION_200,
			MagnificationLevel.MAGNIFICATION_CUSTOM };
	
	public static final MagnificationLevel[] magnificationChoicesB =
		new MagnificationLevel[] {
			MagnificationLevel.MAGNIFICATION_100,
			MagnificationLevel.MAGNIFICATION_AUTO,
			MagnificationLevel.MAGNIFICATION_CUSTOM,
			MagnificationLevel.MAGNIFICATION_50,
			MagnificationLevel.MAGNIFICATION_A3TOA4,
			MagnificationLevel.MAGNIFICATION_A4TOA3,
			MagnificationLevel.MAGNIFICATION_200 };
	
	public static final MagnificationLevel[] magnificationChoicesC =
		new MagnificationLevel[] {
			MagnificationLevel.MAGNIFICATION_AUTO,
			MagnificationLevel.MAGNIFICATION_100,
			MagnificationLevel.MAGNIFICATION_CUSTOM,
			MagnificationLevel.MAGNIFICATION_50,
			MagnificationLevel.MAGNIFICATION_A3TOA4,
			MagnificationLevel.MAGNIFICATION_A4TOA3,
			MagnificationLevel.MAGNIFICATION_200 };
	
	/**
	 * trayChoicesNoAuto drops TRAY_AUTO from this list, trayChoicesNoTray2 drops TRAY_2, and
	 * trayChoicesMin keeps only TRAY_1 and MSI.
	 */
	public static final TrayType[] trayChoicesAll =
		new TrayType[] {
			TrayType.TRAY_1,
			TrayType.TRAY_2,
			TrayType.MSI,
			TrayType.TRAY_AUTO };
	
	public static final TrayType[] trayChoicesNoAuto =
		new TrayType[] {
			TrayType.TRAY_1,
			TrayType.TRAY_2,
			TrayType.MSI };
	
	public static final TrayType[] trayChoicesNoTray2 =
		new TrayType[] {
			TrayType.TRAY_1,
			TrayType.MSI,
			TrayType.TRAY_AUTO };
	
	public static final TrayType[] trayChoicesMin =
		new TrayType[] {
			TrayType.TRAY_1,
			TrayType.MSI };
	
	/**
	 * Returns the shared array itself, so a caller that writes into it changes the list every
	 * later caller sees.
	 */
	public static MediaSize[] getOrigDocuSizes() {
		return origDocuSizes;
	}
	
	public static MediaSize[] getTrayPaperSizes() {
		return trayPaperSizes;
	}
	
	/**
	 * Default originals list; unlike trayMediaSizes it starts with A4 LEF and ends with
	 * MEDIACODE_BASED_ON_PAPERSIZE.
	 */
	public static final MediaSize[] originalMediaSizes =
		new MediaSize[] {
			MediaSize.MEDIACODE_A4_LEF,
			MediaSize.MEDIACODE_A3_SEF,
			MediaSize.MEDIACODE_A4_SEF,
			MediaSize.MEDIACODE_B4_SEF,
			MediaSize.MEDIACODE_B5_LEF,
			MediaSize.MEDIACODE_B5_SEF,
			MediaSize.MEDIACODE_A5_SEF,
			MediaSize.MEDIACODE_8KAI_GCO_SEF,
			MediaSize.MEDIACODE_16KAI_GCO_LEF,
			MediaSize.MEDIACODE_11X17_SEF,
			MediaSize.MEDIACODE_8P5X14_SEF,
			MediaSize.MEDIACODE_8P5X13_SEF,
			MediaSize.MEDIACODE_8P5X11_LEF,
			MediaSize.MEDIACODE_8P5X11_SEF,
			MediaSize.MEDIACODE_BASED_ON_PAPERSIZE };
	
	public static final MediaSize[] trayMediaSizes =
		new MediaSize[] {
			MediaSize.MEDIACODE_A3_SEF,
			MediaSize.MEDIACODE_A4_LEF,
			MediaSize.MEDIACODE_A4_SEF,
			MediaSize.MEDIACODE_B4_SEF,
			MediaSize.MEDIACODE_B5_LEF,
			MediaSize.MEDIACODE_B5_SEF,
			MediaSize.MEDIACODE_A5_SEF,
			MediaSize.MEDIACODE_8KAI_GCO_SEF,
			MediaSize.MEDIACODE_16KAI_GCO_LEF,
			MediaSize.MEDIACODE_11X17_SEF,
			MediaSize.MEDIACODE_8P5X14_SEF,
			MediaSize.MEDIACODE_8P5X13_SEF,
			MediaSize.MEDIACODE_8P5X11_LEF,
			MediaSize.MEDIACODE_8P5X11_SEF };
	
	/**
	 * These defaults must stay below the arrays they point at, since static initializers run in
	 * textual order; after a save they point at fresh copies instead.
	 */
	private static MediaSize[] origDocuSizes = originalMediaSizes;
	private static MediaSize[] trayPaperSizes = trayMediaSizes;
	
	/**
	 * count must lie between 0 and input.length, or array creation or System.arraycopy throws
	 * before anything reaches preferences. Example: input {A3_SEF, A4_LEF} with count 2 stores
	 * count 2, index 0 for A3_SEF, index 1 for A4_LEF and 0xFF for every other constant in range.
	 */
	public static void saveOrigDocuSizes(MediaSize[] input, int count) {
		origDocuSizes = new MediaSize[count];
		System.arraycopy(input, 0, origDocuSizes, 0, count);
		
		// Save to SharedPreferences database.
		ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeCount", count).commit();
		// Visits each MediaSize constant whose ordinal is at most that of
		// MEDIACODE_BASED_ON_PAPERSIZE, keyed by ordinal i.
		for(int i = 0; i < MediaSize.MEDIACODE_BASED_ON_PAPERSIZE.ordinal() + 1; i++) {
			// The do-while runs once and only gives the labeled break a target, so a match skips
			// the 0xFF write below.
			right_position:
			do {
				// If a size appears twice in the list, the first position is stored.
				for(int j = 0; j < count; j++) {
					if(MediaSize.values()[i].equals(origDocuSizes[j])) {
						// Each put commits synchronously on its own, so one save performs a
						// separate write for every key.
						ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex" + i, j).commit();
						break right_position;
					}
				}
				
				// 0xFF marks a size that is not in the list.
				ActivityUtils.mediaTablePrefs.edit().putInt("keyOrigDocuSizeIndex" + i, 0xFF).commit();
				break;
			} while(true);
		}
	}
	
	/**
	 * Same steps as saveOrigDocuSizes under the keyTrayPaperSize key prefixes, plus a log line per
	 * constant.
	 */
	public static void saveTrayPaperSizes(MediaSize[] input, int count) {
		trayPaperSizes = new MediaSize[count];
		System.arraycopy(input, 0, trayPaperSizes, 0, count);
		
		// Save to SharedPreferences database.
		Log.d("NFC", "Update database.");
		ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeCount", count).commit();
		for(int i = 0; i < MediaSize.MEDIACODE_BASED_ON_PAPERSIZE.ordinal() + 1; i++) {
			right_position:
			do {
				for(int j = 0; j < count; j++) {
					if(MediaSize.values()[i].equals(trayPaperSizes[j])) {
						ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex" + i, j).commit();
						break right_position;
					}
				}
				
				// This paper size is not in the list.
				ActivityUtils.mediaTablePrefs.edit().putInt("keyTrayPaperSizeIndex" + i, 0xFF).commit();
				break;
			} while(true);
			// Reads back the value just committed; the default 0 would only appear if the key were
			// missing.
			Log.d("NFC", MediaSize.values()[i].name() + " : " + ActivityUtils.mediaTablePrefs.getInt("keyTrayPaperSizeIndex" + i, 0));
		}
	}
	
	public boolean cancelRequested = false;

	public AccountId accountId;

	public int copyCount;
	public PrintScheduleMode printSchedule;
	/**
	 * Collate and duplex start enabled, while duplex itself starts false.
	 */
	public boolean collateEnabled = true;
	public boolean duplexEnabled = true;
	public boolean duplex;
	public OriginalType originalType;
	public DensityLevel densityLevel;
	public MagnificationLevel magnification;
	public TrayType tray;
	public MediaType mediaType;
	public MediaSize paperSize;
	public MediaSize secondaryPaperSize;
	
	public AccountMode accountMode;
	public int copyLimit;
	public FeedMode feedMode;
	/**
	 * Static, so shared by all jobs and left out when an instance is serialized.
	 */
	public static boolean accountEnabled = false;
	public static boolean keyDirty = false;
	public static PaperSizeClass paperClass = PaperSizeClass.AB_SERIES_8K_16K;
	public MultipleUpMode multipleUpMode;
}
