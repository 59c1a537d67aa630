// Stand-in for the video library's media source: the address and its data source factory.
package w5;

import android.net.Uri;
import android.os.Handler;

import k6.m_2;

public class c_2 {
    public final Uri uri;
    public final m_2 factory;

    /**
     * extractors and handler are ignored here, unlike in ExoPlayer's ExtractorMediaSource.
     */
    public c_2(Uri uri, m_2 factory, j5.c_2 extractors, Handler handler) {
        this.uri = uri;
        this.factory = factory;
    }
}
