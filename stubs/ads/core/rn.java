// Stand-in for the ads service's app-open ad manager builder.
package ads.core;

import android.content.Context;

public class rn {
    public final String adUnitId;

    public rn(xn api, Context context, en size, String adUnitId, q00 adapters) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new uo(adUnitId);
    }
}
