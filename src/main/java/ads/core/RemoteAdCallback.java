package ads.core;

import android.os.IInterface;

/** Callback a RemoteAdService answers on. */
public interface RemoteAdCallback extends IInterface {}
