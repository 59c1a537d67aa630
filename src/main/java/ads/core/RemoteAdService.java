/*
 * Binder-style interface (extends IInterface) with one method taking a wrapped object and
 * callback.
 */
package ads.core;

import android.os.IInterface;

import wrapper.ObjectWrapper;

public interface RemoteAdService extends IInterface
{
    void onAdResult(final ObjectWrapper wrapper, RemoteAdCallback callback);
}
