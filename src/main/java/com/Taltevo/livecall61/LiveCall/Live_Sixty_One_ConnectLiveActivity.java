/*
 * Types the calling text at 280 ms per character and runs a 5000 ms countdown that ticks every
 * 1000 ms. When it finishes it opens Live_Sixty_One_CallLiveActivity and finishes itself, while
 * back or pause cancels the countdown and finishes.
 */
package com.Taltevo.livecall61.LiveCall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.Taltevo.livecall61.PrankCall.Live_Sixty_One_Typewriter;
import com.Taltevo.livecall61.R;

/** The connecting screen of a live call: a 5 s countdown, then the live call screen. */
public class Live_Sixty_One_ConnectLiveActivity extends Activity {
    public TextView timerText;
    public CountDownTimer countdown;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.live_sixty_one_activity_connecting);
        timerText = findViewById(R.id.timer_txt);
        Live_Sixty_One_Typewriter callingText = findViewById(R.id.countdown);
        callingText.setCharacterDelay(280);
        callingText.startTyping();
        countdown = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the seconds, so 3400 ms left shows 3.
                timerText.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                timerText.setText("00:00");
                startActivity(new Intent(Live_Sixty_One_ConnectLiveActivity.this, Live_Sixty_One_CallLiveActivity.class));
                // Finishing here keeps this screen out of the back stack, so Back from the call
                // screen does not return to the countdown.
                finish();
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        countdown.cancel();
        finish();
    }

    /** Leaving the screen during the countdown ends it, so the call screen never starts. */
    @Override
    public void onPause() {
        super.onPause();
        // This also runs when onFinish opens the call screen; then it only repeats the cancel and
        // finish of an ended countdown.
        countdown.cancel();
        finish();
    }
}
