/*
 * Holds process-wide mutable strings that other classes read directly. SplashLoadListener uses
 * reflection to overwrite any field whose name equals a key of the settings answer. Renaming a
 * field therefore changes which key sets it, and every field must stay a public static String for
 * that set to work.
 */
package config;

/**
 * The app's settings: the adview row that the splash loads from its database, then the keys of the
 * settings answer, each under its field's name. Empty where nothing sets them.
 */
public final class AppConfig {
    /**
     * adviewColumnN matches column cN of the adview row; there is no adviewColumn17 because that
     * column is callMode.
     */
    public static String adviewColumn0 = "";
    public static String adviewColumn1 = "";
    public static String adviewColumn2 = "";
    public static String adviewColumn3 = "";
    public static String adviewColumn4 = "";
    public static String adviewColumn5 = "";
    public static String adviewColumn6 = "";
    public static String adviewColumn7 = "";
    public static String adviewColumn8 = "";
    public static String adviewColumn9 = "";
    public static String adviewColumn10 = "";
    public static String adviewColumn11 = "";
    public static String adviewColumn12 = "";
    public static String adviewColumn13 = "";
    public static String adviewColumn14 = "";
    public static String adviewColumn15 = "";
    public static String adviewColumn16 = "";
    public static String adviewColumn18 = "";
    public static String adviewColumn19 = "";
    public static String adviewColumn20 = "";
    public static String adviewColumn21 = "";
    public static String adviewColumn22 = "";
    public static String adviewColumn23 = "";
    public static String adviewColumn24 = "";
    public static String adviewColumn25 = "";
    public static String adviewColumn26 = "";
    public static String adviewColumn27 = "";
    public static String adviewColumn28 = "";
    public static String adviewColumn29 = "";
    public static String adviewColumn30 = "";
    public static String adviewColumn31 = "";
    public static String adviewColumn32 = "";
    public static String adviewColumn33 = "";
    public static String adviewColumn34 = "";
    public static String adviewColumn35 = "";
    public static String adviewColumn36 = "";
    public static String adviewColumn37 = "";
    public static String adviewColumn38 = "";
    public static String adviewColumn39 = "";
    public static String adviewColumn40 = "";
    public static String adviewColumn41 = "";
    public static String adviewColumn42 = "";
    public static String adviewColumn43 = "";
    public static String adviewColumn44 = "";
    public static String adviewColumn45 = "";
    public static String adviewColumn46 = "";
    public static String adviewColumn47 = "";
    public static String adviewColumn48 = "";
    public static String adviewColumn49 = "";
    /** Column 17: "1" live call, "2" prank call, "3" no user, anything else the notice dialog. */
    public static String callMode = "";
    public static String appStatus = "";
    public static String bannerImageUrl = "";
    public static String bannerLinkUrl = "";
    /**
     * The only field with a non-empty default, pointing at a bundled asset page until the settings
     * answer replaces it.
     */
    public static String privacyPolicyUrl = "file:///android_asset/ppandtu.html";
    /** Together the hex AES ciphertext of the video list's address; empty for the built-in list. */
    public static String encodedPrefix = "";
    public static String encodedSuffix = "";
    /**
     * Upper-case but not final; AppOpenAdTest assigns it directly, and an empty value there leaves
     * no ad loaded.
     */
    public static String APP_OPEN_AD_UNIT_ID = "";
    /** The live room server's address, e.g. http://host:port; the settings answer sets it. */
    public static String roomServerUrl = "";
}
