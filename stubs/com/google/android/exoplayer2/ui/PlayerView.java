// Stand-in for the video library's player view: a SurfaceView the player draws on.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import f5.b0_2;

/**
 * Unlike ExoPlayer's PlayerView, this view has no playback controls and no aspect-ratio frame; it
 * only hands its surface to the player.
 */
public class PlayerView extends FrameLayout implements SurfaceHolder.Callback {
    public final SurfaceView surface;
    public b0_2 player;
    public boolean surfaceReady;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        addView(surface);
        surface.getHolder().addCallback(this);
    }

    /** The player draws on the surface once it exists. */
    public void setPlayer(b0_2 player) {
        this.player = player;
        if (surfaceReady) player.player.setDisplay(surface.getHolder());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (player != null) player.player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
