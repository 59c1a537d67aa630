// Stand-in for the image loading library: request options.
package v3;

import m3.g_2;
import m3.l_2;

public class a_2 implements Cloneable {
    /** Flag of h: a transformation is set. */
    public static final int TRANSFORMATION = 2048;
    public int h;
    /** Whether a transformation may be applied. */
    public boolean u = true;
    /** Whether the transformation only scales. */
    public boolean F;
    /** A locked options object is shared and must be cloned before it changes. */
    public boolean locked;
    public l_2 strategy;
    public g_2 transformation;

    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }

    @Override
    public a_2 clone() {
        try {
            a_2 copy = (a_2) super.clone();
            copy.locked = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public a_2 f(l_2 strategy, g_2 transformation) {
        // Glide would clone instead of throwing here after autoClone(); this stub always throws.
        if (locked) {
            throw new IllegalStateException("Options are locked: clone them first");
        }
        this.strategy = strategy;
        this.transformation = transformation;
        h |= TRANSFORMATION;
        return this;
    }

    /** Locks the options. */
    public a_2 h() {
        locked = true;
        return this;
    }
}
