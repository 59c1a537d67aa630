// Stand-in for the ads service's remote client: keeps what the app hands it, no network.
package ads.core;

import android.content.Context;
import android.os.RemoteException;

public class AdsClient {
    public final Context context;
    public oq listener;
    public q00 adapters;
    public boolean initialized;
    public s7.b_2 app;

    public AdsClient(Context context) {
        this.context = context;
    }

    public void i1(oq listener) throws RemoteException {
        this.listener = listener;
    }

    public void G0(q00 adapters) throws RemoteException {
        this.adapters = adapters;
    }

    public void i() throws RemoteException {
        initialized = true;
    }

    public void D3(String appId, s7.b_2 app) throws RemoteException {
        this.app = app;
    }
}
