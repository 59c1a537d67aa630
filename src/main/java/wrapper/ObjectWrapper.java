package wrapper;

/** Object handed to a RemoteAdService. */
public final class ObjectWrapper {}
