// Stand-in for the language runtime's int iterator: next() boxes a().
package sa;

import java.util.Iterator;

public abstract class f_2 implements Iterator<Integer> {
    @Override
    public final Integer next() {
        return a();
    }

    public abstract int a();
}
