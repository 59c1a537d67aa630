// Stand-in for the ads service's client API (only passed on).
package ads.core;

public class xn {
}
