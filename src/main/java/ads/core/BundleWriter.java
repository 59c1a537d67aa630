/*
 * The bundle parameter is typed Object, so each implementation must cast it itself.
 */
package ads.core;

/** Writes a value into the Bundle it is given. */
public interface BundleWriter {
    void writeTo(Object bundle);
}
