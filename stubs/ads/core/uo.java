// Stand-in for the ads service's app-open ad manager: loads a placeholder ad, no network.
package ads.core;

import android.os.RemoteException;

import n6.k_2;
import p6.a_2;

public class uo {
    public final String adUnitId;
    public kn orientation;
    public hi callback;

    public uo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void Q1(kn orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void b3(hi callback) throws RemoteException {
        this.callback = callback;
    }

    /** Delivers on the main looper a placeholder ad, or a load error when the ad unit id is empty. */
    public void e1(kq request) throws RemoteException {
        final a_2.a_3 c = callback.a;
        s80.b.post(() -> {
            if (adUnitId.isEmpty()) c.a(new k_2(1, "Empty ad unit id")); else c.b(new a_2());
        });
    }
}
