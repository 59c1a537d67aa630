/*
 * Runs the live-call screen against the room on the shared AppServer over WebSocket. The tests
 * check what the message view shows when a peer talks and leaves, when a third client joins, and
 * when signalling is off, plus the connecting screen's timed hand-off. setUp resets the static
 * room URL and the two CallFlags before every test, because statics outlive a test and would carry
 * one test's mode into the next. Each test builds its screen with call() and ends with leave(), so
 * the room is empty before the next test registers.
 */
package com.Taltevo.livecall61;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.Taltevo.livecall61.LiveCall.Live_Sixty_One_CallLiveActivity;
import com.Taltevo.livecall61.LiveCall.Live_Sixty_One_ConnectLiveActivity;

import config.AppConfig;
import config.CallFlags;

import java.net.URI;
import java.time.Duration;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveCallTest {
    /** A plain client of the room: registers under an id. */
    static class Peer extends WebSocketClient {
        Peer(Live_Sixty_One_CallLiveActivity call, String id) throws Exception {
            // The address comes from the activity's own session, so the peer always reaches the
            // same room the screen joined.
            super(URI.create(call.session.roomDetails.wssUrl));
            // connectBlocking must return before send, because a message sent on a socket that is
            // not yet open fails.
            connectBlocking();
            send("{\"cmd\":\"register\",\"roomid\":\"live61\",\"clientid\":\"" + id + "\"}");
            // The 300 ms of looper time let the screen handle the join before the test sends
            // anything.
            StartApp.runLooper(300);
        }

        /**
         * These callbacks are empty because the peer only sends; every result is read from the
         * activity's message view.
         */
        public void onOpen(ServerHandshake h) {}
        public void onMessage(String m) {}
        public void onClose(int c, String r, boolean remote) {}
        public void onError(Exception e) {}
    }

    @Before
    public void setUp() throws Exception {
        AppConfig.roomServerUrl = StartApp.server().base();
        CallFlags.useSignaling = true;
        CallFlags.roomStarted = false;
    }

    Live_Sixty_One_CallLiveActivity call() throws Exception {
        Live_Sixty_One_CallLiveActivity call = Robolectric.buildActivity(Live_Sixty_One_CallLiveActivity.class).setup().get();
        // The looper runs for a second because the socket answers on real threads, and runLooper
        // sleeps real time between its steps.
        StartApp.runLooper(1000);
        return call;
    }

    static String shown(Live_Sixty_One_CallLiveActivity call) {
        return call.messages.getText().toString();
    }

    static void leave(Live_Sixty_One_CallLiveActivity... calls) throws Exception {
        // Every screen is backed out first, and the looper then runs once for all of them, so each
        // disconnect reaches the server before the next test.
        for (Live_Sixty_One_CallLiveActivity call : calls) call.onBackPressed();
        StartApp.runLooper(500);
    }

    @Test
    public void whatTheOtherSideSendsAndItsLeavingShow() throws Exception {
        Live_Sixty_One_CallLiveActivity call = call();
        // The signalling connection must be in state 2 before the peer registers.
        assertEquals(2, call.session.signaling.connectionState);
        Peer peer = new Peer(call, "peer");
        peer.send("{\"cmd\":\"send\",\"msg\":\"hi\"}");
        StartApp.runLooper(500);
        peer.closeBlocking();
        StartApp.runLooper(500);
        // Each entry ends with a newline: first the peer's "hi", then the leave notice added on
        // closeBlocking.
        assertEquals("hi\nThe other side left.\n", shown(call));
        leave(call);
    }

    @Test
    public void thirdClientFindsTheRoomBusy() throws Exception {
        // The screens are built in order. The second joins without any message, and only the third
        // is told the room is busy, so the room holds two clients.
        Live_Sixty_One_CallLiveActivity first = call(), second = call(), third = call();
        assertEquals("", shown(second));
        assertEquals("Loopback room is busy.\n", shown(third));
        leave(first, second, third);
    }

    @Test
    public void withoutSignallingTheRoomIsLaunched() throws Exception {
        CallFlags.useSignaling = false;
        Live_Sixty_One_CallLiveActivity call = call();
        // With signalling off, no socket is opened, and the screen shows the room line and marks
        // the room as started.
        assertEquals("Room live61\n", shown(call));
        assertEquals(2, call.session.state);
        assertTrue(CallFlags.roomStarted);
        leave(call);
    }

    @Test
    public void connectingScreenOpensTheCallAfterItsCountdown() {
        Application app = RuntimeEnvironment.getApplication();
        Live_Sixty_One_ConnectLiveActivity connecting = Robolectric.buildActivity(Live_Sixty_One_ConnectLiveActivity.class).setup().get();
        // Nothing has started after 4900 ms, but the call screen has started after 5100 ms, so the
        // countdown ends between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Live_Sixty_One_CallLiveActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(connecting.isFinishing());
    }
}
