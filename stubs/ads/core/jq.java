// Stand-in for the ads service's ad request builder: d the test device ids.
package ads.core;

import java.util.ArrayList;
import java.util.List;

public class jq {
    public final List<String> d = new ArrayList<>();
}
