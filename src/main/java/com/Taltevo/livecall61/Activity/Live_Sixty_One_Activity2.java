/*
 * Screen with a single meetNew button whose target depends on AppConfig.callMode. Mode 1 opens the
 * live connect screen and mode 2 the prank connect screen, both through the IntentLauncher. Mode 3
 * shows a toast and finishes, and any other value raises a dialog that cannot be cancelled.
 */
package com.Taltevo.livecall61.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.Taltevo.livecall61.LiveCall.Live_Sixty_One_ConnectLiveActivity;
import com.Taltevo.livecall61.PrankCall.Live_Sixty_One_ConnectPrankActivity;
import com.Taltevo.livecall61.R;

import config.AppConfig;

import listeners.ActivityDoneListener;

import g.h_2;

import helper.AdHelper;

import helper.IntentLauncher;

public class Live_Sixty_One_Activity2 extends h_2 {
    public IntentLauncher adLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_sixty_one_activity_2);
        // The launcher is created before the button listener that uses it is attached.
        adLauncher = new IntentLauncher(this);
        AdHelper.init(this);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.h1));
        findViewById(R.id.meetNew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(Live_Sixty_One_Activity2.this, R.anim.viewpush);
                v.startAnimation(anim);
                // callMode is compared with equals, so the splash screen must already have set it;
                // modes 1 and 2 differ only in the connect screen they open.
                if (AppConfig.callMode.equals("1")) {
                    adLauncher.launch(new Intent(Live_Sixty_One_Activity2.this, Live_Sixty_One_ConnectLiveActivity.class));
                } else if (AppConfig.callMode.equals("2")) {
                    adLauncher.launch(new Intent(Live_Sixty_One_Activity2.this, Live_Sixty_One_ConnectPrankActivity.class));
                } else if (AppConfig.callMode.equals("3")) {
                    Toast.makeText(Live_Sixty_One_Activity2.this, "No User Found !", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // Same blocking dialog as the category screen; done goes to ActivityDoneListener.
                    final Dialog d = new Dialog(Live_Sixty_One_Activity2.this);
                    d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    View vi = getLayoutInflater().inflate(R.layout.live_sixty_one_dia, null);
                    Rect displayRectangle = new Rect();
                    Window window = getWindow();
                    window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
                    // Minimum width is 90% of the visible window frame, truncated to int, e.g. 648
                    // px for a 720 px frame.
                    vi.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
                    d.setContentView(vi);
                    d.setCanceledOnTouchOutside(false);
                    d.setCancelable(false);
                    Button done = vi.findViewById(R.id.done);
                    done.setOnClickListener(new ActivityDoneListener(Live_Sixty_One_Activity2.this));
                    d.show();

                }
            }
        });
    }
}
