/*
 * init replaces any earlier ad with a new a_2 and does not use its activity; IntentLauncher takes
 * the ad and nulls the field.
 */
package helper;

import android.app.Activity;

import p6.a_2;

/** Readies a full-screen ad for the screen that is opening; IntentLauncher shows it. */
public final class AdHelper {
    /** The ready ad, or null when none is ready (e.g. once shown). */
    public static a_2 ad;

    public static void init(Activity activity) {
        ad = new a_2();
    }
}
