// Stand-in for the ads service's set-up task: tells one listener the set-up is done.
package ads.core;

import s6.b_2;

public class fe implements Runnable {
    public final b_2 listener;

    public fe(pq manager, b_2 listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a();
    }
}
