// Stand-in for the HTTP request queue library: the disk cache of GET answers.
package a3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import z2.p_2;

public class d_2 {
    /** Cached url to its size in bytes. */
    public final Map<String, Long> a = new HashMap<>();
    /** Bytes cached in all. */
    public long b;
    public final m_2 c;

    public d_2(m_2 folder) {
        this.c = folder;
    }

    public File file(String url) {
        return new File(c.a(), String.valueOf(url.hashCode()));
    }

    public synchronized void put(String url, byte[] data) throws IOException {
        c.a().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file(url))) {
            out.write(data);
        }
        Long old = a.put(url, (long) data.length);
        b += data.length - (old == null ? 0 : old);
    }

    public synchronized byte[] get(String url) throws IOException {
        if (!a.containsKey(url) || !file(url).exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file(url))) {
            return p_2.readAll(in);
        }
    }
}
