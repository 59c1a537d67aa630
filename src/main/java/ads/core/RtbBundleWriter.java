/*
 * Stores a string and writes it into an Android Bundle under the "rtb" key.
 */
package ads.core;

import android.os.Bundle;

public final class RtbBundleWriter implements BundleWriter {
    public final String rtbValue;

    public RtbBundleWriter(String rtbValue) {
        this.rtbValue = rtbValue;
    }

    /**
     * The argument must be a Bundle, or the cast throws ClassCastException; null throws
     * NullPointerException.
     */
    @Override public void writeTo(Object bundle) {
        ((Bundle) bundle).putString("rtb", rtbValue);
    }
}
