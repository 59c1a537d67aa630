/*
 * Category screen with a back button and four category images that all share one handler.
 * openCategory chooses the outcome from AppConfig.callMode, which the splash screen loads from the
 * adview table. Modes 1 and 2 open Live_Sixty_One_Activity2 through the IntentLauncher, mode 3
 * shows a toast and closes the screen, and any other value shows a blocking dialog. onCreate
 * builds adLauncher before wiring the listeners that reach it.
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
import android.widget.ImageView;
import android.widget.Toast;

import com.Taltevo.livecall61.R;

import config.AppConfig;

import listeners.ActivityDoneListener;

import g.h_2;

import helper.AdHelper;

import helper.IntentLauncher;

public class Live_Sixty_One_Act_Catagry extends h_2 {
    /**
     * Built once in onCreate; the static openCategory reaches it through its act argument.
     */
    public IntentLauncher adLauncher;

    public ImageView backImage, desiImage, dancingImage, fancyImage, cuteImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_sixty_one_act_catogary);
        backImage = findViewById(R.id.imgBack);
        desiImage = findViewById(R.id.desi);
        dancingImage = findViewById(R.id.dancing);
        fancyImage = findViewById(R.id.fancy);
        cuteImage = findViewById(R.id.cute);
        adLauncher = new IntentLauncher(this);

        AdHelper.init(this);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.h2));
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the shared push animation on the tapped view, then leaves at once through
                // onBackPressed without waiting for the animation to end.
                Animation anim = AnimationUtils.loadAnimation(Live_Sixty_One_Act_Catagry.this, R.anim.viewpush);
                v.startAnimation(anim);
                onBackPressed();
            }
        });

        desiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each image passes itself as v so the animation plays on the tapped image; which
                // category was tapped does not change the destination.
                openCategory(Live_Sixty_One_Act_Catagry.this,v);
            }
        });

        dancingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategory(Live_Sixty_One_Act_Catagry.this, v);
            }
        });

        fancyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategory(Live_Sixty_One_Act_Catagry.this, v);
            }
        });

        cuteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategory(Live_Sixty_One_Act_Catagry.this, v);
            }
        });
    }

    /**
     * callMode must be non-null here since equals is called on it; it holds whatever value
     * loadAdConfig last read.
     */
    public static void openCategory(Live_Sixty_One_Act_Catagry act, View view) {
        Animation anim = AnimationUtils.loadAnimation(act, R.anim.viewpush);
        view.startAnimation(anim);
        if (AppConfig.callMode.equals("1")) {
            act.adLauncher.launch(new Intent(act, Live_Sixty_One_Activity2.class));
        } else if (AppConfig.callMode.equals("2")) {
            act.adLauncher.launch(new Intent(act, Live_Sixty_One_Activity2.class));
        } else if (AppConfig.callMode.equals("3")) {
            Toast.makeText(act, "No User Found !", Toast.LENGTH_SHORT).show();
            act.finish();
        } else {
            // The dialog view is inflated without a parent and given a minimum width of 90% of the
            // visible window frame, e.g. 972 px for a 1080 px frame.
            final Dialog d = new Dialog(act);
            d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            View vi = act.getLayoutInflater().inflate(R.layout.live_sixty_one_dia, null);
            Rect displayRectangle = new Rect();
            Window window = act.getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            vi.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            d.setContentView(vi);
            // Neither an outside touch nor back closes the dialog; only the done button, through
            // ActivityDoneListener.
            d.setCanceledOnTouchOutside(false);
            d.setCancelable(false);
            Button done = vi.findViewById(R.id.done);
            done.setOnClickListener(new ActivityDoneListener(act));
            d.show();

        }
    }
}
