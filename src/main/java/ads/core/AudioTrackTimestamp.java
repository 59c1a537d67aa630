/*
 * Pairs one AudioTrack with its own AudioTimestamp object and three mutable long fields, with no
 * logic of its own.
 */
package ads.core;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestamp {

  public final AudioTrack audioTrack;
  public final AudioTimestamp audioTimestamp;
  public long framePositionBase;
  public long lastFramePosition;
  public long lastTimeNanos;

  public AudioTrackTimestamp(AudioTrack audioTrack) {
    this.audioTrack = audioTrack;
    // The timestamp is created once per instance, and the fields are left public for callers to
    // update.
    this.audioTimestamp = new AudioTimestamp();
  }
}
