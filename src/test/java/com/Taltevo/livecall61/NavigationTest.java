/*
 * Checks the gender screen and the mode-driven navigation from the category and meet-new screens.
 * The gender choice is stored in the "my" preferences, and a fresh gender screen reads it back to
 * pick its two images. modeSwitch sets the static AppConfig.callMode, builds a screen, taps one
 * control and reports the outcome in one of three ways. For mode "3" it returns the toast text,
 * for the status dialog it returns "dialog", and otherwise it returns the class name started once
 * the ad dialog is closed. The tests compare those strings for each mode.
 */
package com.Taltevo.livecall61;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.Taltevo.livecall61.Activity.Live_Sixty_One_Act_Catagry;
import com.Taltevo.livecall61.Activity.Live_Sixty_One_Activity2;
import com.Taltevo.livecall61.Adsutil.Live_Sixty_One_Select_Gander;
import com.Taltevo.livecall61.LiveCall.Live_Sixty_One_ConnectLiveActivity;
import com.Taltevo.livecall61.PrankCall.Live_Sixty_One_ConnectPrankActivity;

import config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    static int shownImage(Activity activity, int id) {
        // The test reads the resource id the drawable was created from, which tells which image is
        // shown without comparing bitmaps.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void genderIsStoredShownAgainAndNeededToContinue() {
        Live_Sixty_One_Select_Gander gender = Robolectric.buildActivity(Live_Sixty_One_Select_Gander.class).setup().get();
        // Continue with no choice made must toast and start nothing.
        gender.continueButton.performClick();
        assertEquals("Please select any one", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gender).getNextStartedActivity());
        // Female is tapped before male, so the stored value shows that the last tap replaces the
        // earlier one.
        gender.femaleIcon.performClick();
        gender.maleIcon.performClick();
        assertEquals("male", RuntimeEnvironment.getApplication().getSharedPreferences("my", Context.MODE_PRIVATE).getString("gender", ""));
        gender.continueButton.performClick();
        assertEquals(Live_Sixty_One_Act_Catagry.class.getName(), shadowOf(gender).getNextStartedActivity().getComponent().getClassName());
        // A newly built screen must show the male image on mm and the plain female image on ff,
        // both restored from the stored preference.
        Live_Sixty_One_Select_Gander again = Robolectric.buildActivity(Live_Sixty_One_Select_Gander.class).setup().get();
        assertEquals(R.drawable.male_ssxdfh, shownImage(again, R.id.mm));
        assertEquals(R.drawable.femalefg, shownImage(again, R.id.ff));
        again.backButton.performClick();
        assertTrue(again.isFinishing());
    }

    /** Taps the screen's control in each call mode; returns the screens opened, "toast" or "dialog". */
    static String modeSwitch(Class<? extends Activity> screen, int control, String mode) {
        // The mode is set before the screen is built, because the screen and its click handler
        // read the static value.
        AppConfig.callMode = mode;
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(control).performClick();
        // Mode "3" finishes the screen and leaves a toast, and the toast's text is the result.
        if (mode.equals("3")) {
            assertTrue(activity.isFinishing());
            return ShadowToast.getTextOfLatestToast();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog with a done button is the status dialog: tapping done must finish the screen.
        if (dialog.findViewById(R.id.done) != null) {
            dialog.findViewById(R.id.done).performClick();
            assertTrue(activity.isFinishing());
            return "dialog";
        }
        // In the remaining modes an ad dialog is shown first, so no screen has started until
        // closeAd dismisses it.
        assertNull("the ad comes first", shadowOf(activity).getNextStartedActivity());
        StartApp.closeAd();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void categoryOpensMeetNewByCallMode() {
        String next = Live_Sixty_One_Activity2.class.getName();
        // Modes "1" and "2" both lead from the category screen to the meet-new screen, whichever
        // category is tapped.
        assertEquals(next, modeSwitch(Live_Sixty_One_Act_Catagry.class, R.id.desi, "1"));
        assertEquals(next, modeSwitch(Live_Sixty_One_Act_Catagry.class, R.id.cute, "2"));
        assertEquals("No User Found !", modeSwitch(Live_Sixty_One_Act_Catagry.class, R.id.fancy, "3"));
        assertEquals("dialog", modeSwitch(Live_Sixty_One_Act_Catagry.class, R.id.dancing, "0"));
    }

    @Test
    public void meetNewOpensTheCallByCallMode() {
        // On the meet-new screen, mode "1" opens the live connecting screen and mode "2" opens the
        // prank connecting screen.
        assertEquals(Live_Sixty_One_ConnectLiveActivity.class.getName(), modeSwitch(Live_Sixty_One_Activity2.class, R.id.meetNew, "1"));
        assertEquals(Live_Sixty_One_ConnectPrankActivity.class.getName(), modeSwitch(Live_Sixty_One_Activity2.class, R.id.meetNew, "2"));
        assertEquals("No User Found !", modeSwitch(Live_Sixty_One_Activity2.class, R.id.meetNew, "3"));
        // A mode of "" takes the same dialog path as "0" does on the category screen.
        assertEquals("dialog", modeSwitch(Live_Sixty_One_Activity2.class, R.id.meetNew, ""));
    }
}
