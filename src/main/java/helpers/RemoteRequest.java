/*
 * Its answers go to ResponseListener and its failures to ResponseErrorListener, both bound to the
 * connecting prank screen.
 */
package helpers;

import a3.l_2;

/** A GET of the video list. */
public final class RemoteRequest extends l_2 {
    public RemoteRequest(String url, ResponseListener listener, ResponseErrorListener errorListener) {
        super(0, url, listener, errorListener);
    }
}
