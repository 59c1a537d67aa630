/*
 * The field starts null, so a screen must assign it before any read.
 */
package storage;

import android.content.SharedPreferences;

/** The app's "MyPrefs" preferences, shared by the screens that read and write them. */
public final class PrefsHolder {
    public static SharedPreferences prefs;
}
