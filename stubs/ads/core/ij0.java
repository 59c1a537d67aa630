// Stand-in for the lifecycle library's method calls logger: calls made per method name.
package ads.core;

import java.util.HashMap;
import java.util.Map;

public class ij0 {
    public final Map<String, Integer> i = new HashMap<>();
}
