// Stand-in for the lifecycle library's generated-adapter interface.
package androidx.lifecycle;

import ads.core.ij0;

public interface d_2 {
    void a(Lifecycle.Event event, boolean onAny, ij0 logger);
}
