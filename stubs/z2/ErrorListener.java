// Stand-in for the HTTP request queue library: a request's failure listener.
package z2;

public interface ErrorListener {
    void onErrorResponse(Exception error);
}
