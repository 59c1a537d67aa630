package ads.core;

/** Key of a registry entry in BaseAdRegistry. */
public final class RegistryKey {}
