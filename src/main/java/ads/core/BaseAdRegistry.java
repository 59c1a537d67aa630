/*
 * Abstract base holding shared state: int-keyed maps of RegistryKey to RegistryEntry, int-keyed
 * boolean flags, and an AdStore.
 */
package ads.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

public abstract class BaseAdRegistry {
    public final SparseArray<Map<RegistryKey, RegistryEntry>> listenersByKey = new SparseArray<>();
    public final SparseBooleanArray enabledFlags = new SparseBooleanArray();
    public AdStore adStore;
}
