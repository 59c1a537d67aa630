// Stand-in for the video library's track selector (only passed on).
package i6;

import k6.k_2;

public class c_2 {
    public final k_2 a;

    public c_2(k_2 a) {
        this.a = a;
    }
}
