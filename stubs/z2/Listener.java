// Stand-in for the HTTP request queue library: a request's answer listener.
package z2;

public interface Listener<T> {
    void onResponse(T response);
}
