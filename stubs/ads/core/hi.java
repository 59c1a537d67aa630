// Stand-in for the ads service's app-open load callback wrapper: a the app's callback.
package ads.core;

import p6.a_2;

public class hi {
    public final a_2.a_3 a;
    public final String b;

    public hi(a_2.a_3 a, String b) {
        this.a = a;
        this.b = b;
    }
}
