// Stand-in for the video library's player, over android.media.MediaPlayer.
package f5;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class b0_2 {
    public final Context context;
    public final MediaPlayer player = new MediaPlayer();
    public final List<u_2> listeners = new ArrayList<>();
    public boolean playWhenReady;
    /** The volume last set. */
    public float m = 1f;

    /**
     * trackSelector and loadControl are ignored here, while ExoPlayer uses them.
     */
    public b0_2(f_2 renderers, i6.c_2 trackSelector, d_2 loadControl) {
        context = renderers.a;
        player.setOnPreparedListener(mp -> {
            if (playWhenReady) mp.start();
        });
        player.setOnCompletionListener(mp -> {
            // Only state 4, ended, is ever reported here; ExoPlayer also reports buffering and
            // ready.
            for (u_2 l : listeners) l.onPlayerStateChanged(playWhenReady, 4);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            error(new Exception("Playback error " + what + "/" + extra));
            return true;
        });
    }

    public void f(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void u(u_2 listener) {
        listeners.add(listener);
    }

    /** Prepares the source; it plays once prepared when playWhenReady. */
    public void a(w5.c_2 source) {
        try {
            player.setDataSource(context, source.uri, Collections.singletonMap("User-Agent", source.factory.userAgent));
            player.prepareAsync();
        } catch (IOException e) {
            error(e);
        }
    }

    public void D(float volume) {
        player.setVolume(volume, volume);
        m = volume;
    }

    public void E() {
        player.stop();
    }

    public void b() {
        player.release();
    }

    private void error(Exception e) {
        for (u_2 l : listeners) l.onPlayerError(e);
    }
}
