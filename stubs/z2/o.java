// Stand-in for the HTTP request queue library: a request.
package z2;

public abstract class o<T> {
    /** 0 GET, 1 POST. */
    public final int method;
    public final String url;
    public f_2 r = new f_2(2500, 1, 1f);
    public final Listener<T> listener;
    public final ErrorListener errorListener;

    protected o(int method, String url, Listener<T> listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** The request body; null for none. */
    public byte[] body() {
        return null;
    }

    public String contentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    protected abstract T parse(byte[] data) throws Exception;
}
