/*
 * Built from a string literal's US-ASCII bytes when the class loads, one byte per character.
 */
package crypto;

import java.nio.charset.StandardCharsets;

/** The AES key that the video list's address is encrypted with (16 bytes, AES-128). */
public final class CipherKeys {
    public static final byte[] aesKey = "LiveCall61VidKey".getBytes(StandardCharsets.US_ASCII);
}
