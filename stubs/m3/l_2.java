// Stand-in for the image loading library: how an image is fitted to its view.
package m3;

/**
 * Each strategy holds only a name; Glide's DownsampleStrategy also computes decode scales.
 */
public class l_2 {
    public static final l_2 a = new l_2("FIT_CENTER");
    public static final l_2 b = new l_2("CENTER_INSIDE");
    public static final l_2 c = new l_2("CENTER_OUTSIDE");
    public final String name;

    public l_2(String name) {
        this.name = name;
    }
}
