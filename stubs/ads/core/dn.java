// Stand-in for the ads service's request parcel factory: with no service the request goes as is.
package ads.core;

import android.content.Context;

public class dn {
    public static final dn a = new dn();

    public kq a(Context context, kq request) {
        return request;
    }
}
