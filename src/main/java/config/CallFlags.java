package config;

/** Switches of the live call. */
public final class CallFlags {
    /** Set once a room has been launched on the screen without signalling. */
    public static boolean roomStarted = false;
    /** Whether a call joins its room over the WebSocket signalling (otherwise the room is launched). */
    public static boolean useSignaling = true;
}
