// Stand-in for the ads service's settings manager: keeps the set-up state, no network.
package ads.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import s6.b_2;

public class pq {
    public static final pq h = new pq();
    /** Listeners waiting for the set-up. */
    public final List<b_2> a = new ArrayList<>();
    public final Object b = new Object();
    public AdsClient c;
    /** d: set-up started; e: set-up done. */
    public boolean d, e;
    public nq g;

    public static pq b() {
        return h;
    }

    /** Tells the waiting listeners the set-up is done. */
    public void a() {
        for (b_2 l : a) l.a();
    }

    /** Creates the service client for the app. */
    public void d(Context context) {
        c = new AdsClient(context);
    }

    /** The service version. */
    public String c() {
        return "1.0.1";
    }
}
