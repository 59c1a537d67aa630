// Stand-in for the video library's data source factory: the user agent sent with requests.
package k6;

import android.content.Context;

public class m_2 {
    public final String userAgent;

    /**
     * context and bandwidthMeter are ignored here; only the user agent is kept.
     */
    public m_2(Context context, String userAgent, k_2 bandwidthMeter) {
        this.userAgent = userAgent;
    }
}
