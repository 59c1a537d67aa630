// Stand-in for the HTTP request queue library: what gives the disk cache its folder.
package a3;

import java.io.File;

public interface m_2 {
    File a();
}
