/*
 * Only passes the failure text to v_2.b, and nothing else changes.
 */
package listeners;

import z2.ErrorListener;
import z2.v_2;

public final class VersionErrorListener implements ErrorListener {
    @Override
    public void onErrorResponse(Exception error) {
        v_2.b("Version request failed: " + error);
    }
}
