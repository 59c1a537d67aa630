/*
 * Shows a connecting screen for five seconds, then starts the prank call screen with a randomly
 * picked video URL. When the configured encrypted string is empty, the URLs come from a fixed
 * built-in list; otherwise a request is sent to the URL obtained by hex-decoding and
 * AES-decrypting that string. The countdown timer and a main-thread handler share launching and
 * ready: a launch happens only if ready is true when the timer ends. Back or pausing cancels both
 * and finishes the screen.
 */
package com.Taltevo.livecall61.PrankCall;

import a3.n_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.Taltevo.livecall61.R;

import config.AppConfig;

import crypto.CipherKeys;

import helpers.RemoteRequest;
import helpers.ResponseErrorListener;
import helpers.ResponseListener;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import z2.p_2;

public class Live_Sixty_One_ConnectPrankActivity extends Activity {

    /**
     * Set while a launch is posted, so onFinish won't post a second one; cleared when the launch
     * runs or on Back.
     */
    public Boolean launching = false;

    public int selectedIndex;
    /**
     * Must be true when the countdown ends for any launch to happen; onCreate sets it only for the
     * built-in list.
     */
    public Boolean ready = false;
    public String encryptedUrl;

    public int videoCount;

    /**
     * Candidate clip URLs; the launch picks one at random, so the list must be non-empty by then.
     */
    public ArrayList<String> videoUrls;

    public TextView timerText;
    public CountDownTimer countdown;
    public Handler handler = new Handler(Looper.getMainLooper());

    public Live_Sixty_One_ConnectPrankActivity() {
        videoUrls = new ArrayList<>();
        // An empty encryptedUrl selects the built-in URL list; otherwise the URL to request comes
        // from decrypting it.
        encryptedUrl = AppConfig.encodedPrefix + AppConfig.encodedSuffix;
    }

    public void onBackPressed() {
        this.launching = false;
        this.ready = false;
        // Cancelling the timer and the pending launch prevents the call screen from starting after
        // this activity has gone.
        if (countdown != null) {
            countdown.cancel();
        }
        // Passing null removes every pending callback on this handler, including a posted launch.
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from running after the activity is destroyed.
        if (countdown != null) {
            countdown.cancel();
        }
        finish();
    }

    public void onPause() {
        super.onPause();
        // Leaving the screen for any reason ends it: the timer and any posted launch are dropped
        // and the activity finishes.
        if (countdown != null) {
            countdown.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled; it reports RESULT_OK with an empty intent to this
        // activity's caller.
        if (requestCode == 100) {
            setResult(RESULT_OK, new Intent());
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.live_sixty_one_activity_connecting);

        timerText = findViewById(R.id.timer_txt);
        if (encryptedUrl.equals("")) {
            videoUrls.clear();
            videoUrls.add("https://videos.example/prank/clip01.mp4");
            videoUrls.add("https://videos.example/prank/clip02.mp4");
            videoUrls.add("https://videos.example/prank/clip03.mp4");
            videoUrls.add("https://videos.example/prank/clip04.mp4");
            videoUrls.add("https://videos.example/prank/clip05.mp4");
            videoUrls.add("https://videos.example/prank/clip06.mp4");
            videoUrls.add("https://videos.example/prank/clip07.mp4");
            videoUrls.add("https://videos.example/prank/clip08.mp4");
            videoUrls.add("https://videos.example/prank/clip09.mp4");
            videoUrls.add("https://videos.example/prank/clip10.mp4");
            videoUrls.add("https://videos.example/prank/clip11.mp4");

            // Only this branch sets ready, so the countdown can launch straight from the fixed
            // list of eleven.
            this.ready = true;
        }
        else{
            videoUrls.clear();
            p_2 requestQueue = n_2.a(Live_Sixty_One_ConnectPrankActivity.this);
            // hex string to bytes
            byte[] encrypted = new byte[(encryptedUrl.length() / 2)];
            // Each pair of hex characters becomes one byte, so "1aF0" gives 0x1A and 0xF0 (-16 as
            // a signed byte); a final odd character is dropped by the length / 2 sizing.
            for (int i = 0; i < encrypted.length; i++) {
                int offset = i * 2;
                encrypted[i] = Integer.valueOf(encryptedUrl.substring(offset, offset + 2), 16).byteValue();
            }
            SecretKeySpec secretKeySpec = new SecretKeySpec(CipherKeys.aesKey, "AES");
            Cipher cipher = null;
            byte[] decrypted = new byte[0];
            try {
                // The bare "AES" transformation leaves mode and padding to the provider's default,
                // which has to match how the string was encrypted.
                cipher = Cipher.getInstance("AES");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            }
            try {
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }
            try {
                // A failure in doFinal is printed and leaves decrypted as the empty array.
                decrypted = cipher.doFinal(encrypted);
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            // The decrypted bytes become a String in the platform's default charset and are sent
            // as the URL of a RemoteRequest, with this activity given to both listeners; this
            // branch does not set ready.
            requestQueue.a(new RemoteRequest(new String(decrypted),
                new ResponseListener(Live_Sixty_One_ConnectPrankActivity.this),
                new ResponseErrorListener(Live_Sixty_One_ConnectPrankActivity.this)));
        }

        Live_Sixty_One_Typewriter callingTextConnect = findViewById(R.id.countdown);
        callingTextConnect.setCharacterDelay(280);
        // The typewriter runs alongside the timer at 280 ms per character.
        callingTextConnect.startTyping();

        countdown = new CountDownTimer(5000, 1000) { // tick every second for 5 seconds
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down, so 4999 ms shows "4".
                timerText.setText("" + millisUntilFinished / 1000);
                // update timer_txt
            }

            @Override
            public void onFinish() {
                timerText.setText("00:00");

                // With 11 URLs, the launch posted one second later picks an index from 0 to 10;
                // Random.nextInt throws on a size of 0, so videoUrls must have entries whenever
                // ready is true.
                if (!launching) {
                    if (ready) {

                        launching = true;
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                videoCount = videoUrls.size();
                                selectedIndex = new Random().nextInt(videoCount);
                                launching = false;
                                Intent intent = new Intent(Live_Sixty_One_ConnectPrankActivity.this, Live_Sixty_One_CallPrankActivity.class);
                                // The chosen URL goes under "Random", the key the call screen
                                // reads as its video URI, and finish removes this screen from the
                                // back stack.
                                intent.putExtra("Random", videoUrls.get(selectedIndex));
                                startActivity(intent);
                                finish();
                            }
                        }, 1000);
                    }
                }
            }
        }.start();


    }

}
