// Stand-in for the video library's player listener.
package f5;

public interface u_2 {
    /** playbackState 4: ended. */
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    /**
     * ExoPlayer passes an ExoPlaybackException here; this stub accepts any Exception.
     */
    void onPlayerError(Exception error);
}
