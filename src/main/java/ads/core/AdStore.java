package ads.core;

/** Store that a BaseAdRegistry refers to. */
public final class AdStore {}
