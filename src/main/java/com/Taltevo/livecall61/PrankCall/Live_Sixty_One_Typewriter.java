/*
 * A TextView that reveals "Connecting..." one character at a time through a main-thread handler,
 * each step reposting itself until the whole text shows.
 */
package com.Taltevo.livecall61.PrankCall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class Live_Sixty_One_Typewriter extends TextView {
    public CharSequence text  ;
    public int position ;
    public long delay = 5000;
    public Handler handler = new Handler(Looper.getMainLooper());

    public Live_Sixty_One_Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
            setText(text.subSequence(0, position++));
            // position starts at 0, so the 13 characters take 14 runs and the first shows nothing;
            // at 280 ms apart that makes 3920 ms.
            if (position <= text.length()) {
                handler.postDelayed(typeRunnable, delay);
            }
        }
    };

    public void startTyping() {
        text = "Connecting...";
        position = 0; setText("");
        // Removing a pending run first keeps a restart from running two chains at once.
        handler.removeCallbacks(typeRunnable);
        handler.postDelayed(typeRunnable, delay);
    }

    public void setCharacterDelay(long milliseconds) {
        delay = milliseconds;
    }
}
