// Stand-in for the ads service's set-up complete listener.
package s6;

public interface b_2 {
    void a();
}
