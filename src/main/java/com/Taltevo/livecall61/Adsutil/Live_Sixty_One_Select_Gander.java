/*
 * Screen for picking a gender, stored in the private preferences file "my" under the key "gender"
 * as "male" or "female". On open, the stored value decides which of the two icons shows its
 * selected image. Each tap stores the new value and swaps both images. Continue opens
 * Live_Sixty_One_Act_Catagry only once a value is stored, and otherwise shows a toast. The back
 * button animates and then runs normal back handling.
 */
package com.Taltevo.livecall61.Adsutil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.Taltevo.livecall61.Activity.Live_Sixty_One_Act_Catagry;
import com.Taltevo.livecall61.R;

import g.h_2;

import helper.AdHelper;

public class Live_Sixty_One_Select_Gander extends h_2 {
    public ImageView maleIcon, femaleIcon, continueButton, backButton;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_sixty_one_select_gender);

        maleIcon = findViewById(R.id.mm);
        femaleIcon = findViewById(R.id.ff);
        continueButton = findViewById(R.id.cotinue);
        backButton = findViewById(R.id.imgBack);
        AdHelper.init(this);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.h1));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(Live_Sixty_One_Select_Gander.this, R.anim.viewpush);
                view.startAnimation(animation);
                // Back handling runs at once, without waiting for the animation to end.
                onBackPressed();
            }
        });

        prefs = getSharedPreferences("my", MODE_PRIVATE);

        // One editor is shared by both gender listeners. apply() updates the in-memory values
        // right away, so the continue check sees a new choice immediately.
        final SharedPreferences.Editor editor = prefs.edit();

        // An empty default means nothing was chosen yet, so neither branch runs and both icons
        // keep their layout images.
        String gender = prefs.getString("gender", "");

        // For example, a stored "male" shows the selected male image and the unselected female
        // one.
        if (gender.equals("male")) {
            maleIcon.setImageResource(R.drawable.male_ssxdfh);
            femaleIcon.setImageResource(R.drawable.femalefg);
        } else if (gender.equals("female")) {
            femaleIcon.setImageResource(R.drawable.female_ssdfy);
            maleIcon.setImageResource(R.drawable.malefh);
        }

        //for male gender
        maleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(Live_Sixty_One_Select_Gander.this, R.anim.viewpush);

                v.startAnimation(animation);

                // Tapping the same icon again rewrites the same value and leaves the images
                // unchanged.
                editor.putString("gender", "male");
                editor.apply();

                maleIcon.setImageResource(R.drawable.male_ssxdfh);
                femaleIcon.setImageResource(R.drawable.femalefg);

            }

        });

        femaleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(Live_Sixty_One_Select_Gander.this, R.anim.viewpush);

                v.startAnimation(animation);

                editor.putString("gender", "female");
                editor.apply();

                femaleIcon.setImageResource(R.drawable.female_ssdfy);
                maleIcon.setImageResource(R.drawable.malefh);


            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reading preferences again, rather than the value captured at creation, lets a
                // choice made on this screen count.
                String gender = prefs.getString("gender", "");
                if (gender.equals("")) {
                    Toast.makeText(Live_Sixty_One_Select_Gander.this, "Please select any one", Toast.LENGTH_SHORT).show();
                } else {
                    Animation animation = AnimationUtils.loadAnimation(Live_Sixty_One_Select_Gander.this, R.anim.viewpush);
                    view.startAnimation(animation);
                    Intent i = new Intent(Live_Sixty_One_Select_Gander.this, Live_Sixty_One_Act_Catagry.class);
                    // This screen is not finished, so going back from the next screen returns
                    // here.
                    startActivity(i);
                }
            }
        });
    }
}
