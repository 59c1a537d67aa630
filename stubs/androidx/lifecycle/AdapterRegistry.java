// Stand-in for the lifecycle library's observer registry: keeps each observer's generated adapter.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class AdapterRegistry {
    public final List<GeneratedAdapter> adapters = new ArrayList<>();

    /** Finds the observer's generated Name_LifecycleAdapter and keeps it. */
    public void a(LifecycleObserver observer) {
        try {
            adapters.add((GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            // With no generated adapter this throws, where the lifecycle library falls back to
            // reflection.
            throw new IllegalArgumentException(e);
        }
    }
}
