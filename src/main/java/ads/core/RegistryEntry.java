package ads.core;

/** Entry that BaseAdRegistry keeps under a RegistryKey. */
public final class RegistryEntry {}
