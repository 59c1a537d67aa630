// Stand-in for the ads service's mediation adapter creator (only passed on).
package ads.core;

public class q00 {
}
