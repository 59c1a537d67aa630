// Stand-in for the HTTP request queue library: a request answered as a string.
package a3;

import java.nio.charset.StandardCharsets;

import z2.ErrorListener;
import z2.Listener;
import z2.o;

public class l_2 extends o<String> {
    public l_2(int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected String parse(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
