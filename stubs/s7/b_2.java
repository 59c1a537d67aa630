// Stand-in for the ads service's object wrapper: a the wrapped object.
package s7;

public class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
