/*
 * Stores device option flags and a paper class as key/value pairs in the private shared
 * preferences file named MyMgrSP. Each setter writes through the one editor created in the
 * constructor and commits at once, so getters see the value as soon as the setter returns. Getters
 * read straight from the preferences with fixed defaults: paper class 4, every media code getter
 * true, DADF and STM false, DUPLEX true. A fresh store therefore reports every media size as
 * present.
 */
package my.company.name.mui2gen.dialog2;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceSettings {
    private SharedPreferences prefs = null;
    /**
     * Shared by all setters; each setter puts one key and commits it, so no edits are left pending
     * between calls.
     */
    private SharedPreferences.Editor editor = null;
    private Context context;

    private static final Boolean enabled = true;

    public DeviceSettings(Context context) {
        this.context = context;
        // Instances built with any Context of the same app see the same stored values, because
        // they open the same named file.
        this.prefs = context.getSharedPreferences("MyMgrSP", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public int getPaperClass() {
        // Example: before setPaperClass is ever called this returns 4; after setPaperClass(2) it
        // returns 2.
        return this.prefs.getInt("keyVarMfpPaperClass", 4);
    }

    public void setPaperClass(int paperClass) {
        this.editor.putInt("keyVarMfpPaperClass", paperClass);
        // commit writes synchronously on the calling thread before returning, and every setter
        // below does the same.
        this.editor.commit();
    }

    /**
     * The flag is a boxed Boolean that putBoolean unboxes, so passing null throws a
     * NullPointerException.
     */
    public void setTonerSaverExist(Boolean IsTrue) {
        this.editor.putBoolean("keyFlagTonerSaverExist", IsTrue);
        this.editor.commit();
    }


    /**
     * Each media setter writes only its own key, so the order of these calls does not matter.
     */
    public void setMediaCodeA5Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCodeA5Exist", IsTrue);
        this.editor.commit();
    }

    public void setMediaCodeA4Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCodeA4Exist", IsTrue);
        this.editor.commit();
    }

    public boolean isMediaCodeA5Exist() {
        // Media code flags default to true, so a key that was never written reads as the size
        // being present.
        return prefs.getBoolean("keyFlagMediaCodeA5Exist", true);
    }

    public void setMediaCodeA3Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCodeA3Exist", IsTrue);
        this.editor.commit();
    }

    public boolean isMediaCodeA4Exist() {
        return prefs.getBoolean("keyFlagMediaCodeA4Exist", true);
    }

    public void setMediaCodeB5Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCodeB5Exist", IsTrue);
        this.editor.commit();

    }

    public boolean isMediaCodeA3Exist() {
        return prefs.getBoolean("keyFlagMediaCodeA3Exist", true);
    }

    public void setMediaCodeB4Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCodeB4Exist", IsTrue);
        this.editor.commit();
    }

    public boolean isMediaCodeB5Exist() {
        return prefs.getBoolean("keyFlagMediaCodeB5Exist", true);
    }

    public void setMediaCode5p5x8p5Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCode5p5x8p5Exist", IsTrue);
        this.editor.commit();

    }

    public boolean isMediaCodeB4Exist() {
        return prefs.getBoolean("keyFlagMediaCodeB4Exist", true);
    }

    public void setMediaCode7p25x10p5Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCode7p25x10p5Exist", IsTrue);
        this.editor.commit();
    }

    public boolean isMediaCode5p5x8p5Exist() {
        return prefs.getBoolean("keyFlagMediaCode5p5x8p5Exist", true);
    }

    public void setMediaCode8p5x11Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCode8p5x11Exist", IsTrue);
        this.editor.commit();
    }

    public boolean isMediaCode7p25x10p5Exist() {
        return prefs.getBoolean("keyFlagMediaCode7p25x10p5Exist", true);
    }

    public void setMediaCode8p5x13Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCode8p5x13Exist", IsTrue);
        this.editor.commit();

    }

    public boolean isMediaCode8p5x11Exist() {
        return prefs.getBoolean("keyFlagMediaCode8p5x11Exist", true);
    }

    public void setMediaCode8p5x14Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCode8p5x14Exist", IsTrue);
        this.editor.commit();

    }

    public boolean isMediaCode8p5x13Exist() {
        return prefs.getBoolean("keyFlagMediaCode8p5x13Exist", true);
    }

    public void setMediaCode11x17Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCode11x17Exist", IsTrue);
        this.editor.commit();

    }

    public boolean isMediaCode8p5x14Exist() {
        return prefs.getBoolean("keyFlagMediaCode8p5x14Exist", true);
    }

    public void setMediaCode16KaiExist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCode16KaiExist", IsTrue);
        this.editor.commit();
    }

    public boolean isMediaCode11x17Exist() {
        return prefs.getBoolean("keyFlagMediaCode11x17Exist", true);
    }

    public void setMediaCode8KaiExist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCode8KaiExist", IsTrue);
        this.editor.commit();
    }

    public boolean isMediaCode16KaiExist() {
        return prefs.getBoolean("keyFlagMediaCode16KaiExist", true);
    }

    public void setMediaCode8p5x13p4Exist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCode8p5x13p4Exist", IsTrue);
        this.editor.commit();
    }

    public boolean isMediaCode8KaiExist() {
        return prefs.getBoolean("keyFlagMediaCode8KaiExist", true);
    }

    public void setMediaCodeCustomSizeExist(boolean IsTrue) {
        this.editor.putBoolean("keyFlagMediaCodeCustomSizeExist", IsTrue);
        this.editor.commit();
    }

    public boolean isMediaCode8p5x13p4Exist() {
        return prefs.getBoolean("keyFlagMediaCode8p5x13p4Exist", true);
    }


    public void setInstallDADF(boolean IsTrue) {
        this.editor.putBoolean("keyFlagInstallDADF", IsTrue);
        this.editor.commit();
    }


    /**
     * Defaults to false: until setInstallDADF(true) is committed, the option reads as not
     * installed; STM follows the same rule.
     */
    public boolean isInstallDADF() {
        return prefs.getBoolean("keyFlagInstallDADF", false);
    }

    public void setInstallSTM(boolean IsTrue) {
        this.editor.putBoolean("keyFlagInstallSTM", IsTrue);
        this.editor.commit();
    }

    public boolean isInstallSTM() {
        return prefs.getBoolean("keyFlagInstallSTM", false);
    }

    public void setInstall2TM(boolean IsTrue) {
        this.editor.putBoolean("keyFlagInstall2TM", IsTrue);
        this.editor.commit();
    }

    /**
     * Unlike DADF and STM, this defaults to true, so duplex reads as installed until
     * setInstallDUPLEX(false) is committed.
     */
    public boolean isInstallDUPLEX() {
        return prefs.getBoolean("keyFlagInstallDUPLEX", true);
    }

    public void setInstallDUPLEX(boolean IsTrue) {
        this.editor.putBoolean("keyFlagInstallDUPLEX", IsTrue);
        this.editor.commit();
    }

}
