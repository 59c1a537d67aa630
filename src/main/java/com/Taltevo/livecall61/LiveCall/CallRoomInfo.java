/*
 * Plain holders filled by Live_Sixty_One_CallLiveActivity.joined from the join answer's JSON: the
 * status goes to CallSession.updateRoomStatus and the details to a RoomConnectRunnable.
 */
package com.Taltevo.livecall61.LiveCall;

/** What the room server answers to a join: the room's details and its status. */
public final class CallRoomInfo {

    /** The room to enter: its id, its WebSocket address and its token (null when none). */
    public static class RoomDetails {
        /**
         * Fields stay public and mutable, and nothing here checks them for null.
         */
        public String roomId;
        public String wssUrl;
        public String token;

        public RoomDetails(String roomId, String wssUrl, String token) {
            this.roomId = roomId;
            this.wssUrl = wssUrl;
            this.token = token;
        }
    }

    /** Whether the room already holds two clients, its name and this client's id in it. */
    public static class RoomStatus {
        /**
         * Read with getBoolean, so an answer without a busy key fails the whole parse in joined.
         */
        public boolean busy;
        public String roomName;
        public String clientId;

        public RoomStatus(boolean busy, String roomName, String clientId) {
            this.busy = busy;
            this.roomName = roomName;
            this.clientId = clientId;
        }
    }
}
