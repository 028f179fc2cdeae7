/*
 * Checks the MD5 and HMAC-MD5 hex output of HashUtils against fixed lowercase digests.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashUtilsTest {

    @Test
    public void md5HexKnownVectors() {
        assertEquals("9e107d9d372bb6826bd81d3542a419d6", HashUtils.md5Hex("The quick brown fox jumps over the lazy dog"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", HashUtils.md5Hex(""));
    }

    @Test
    public void hmacMd5HexKnownVector() {
        // The key is the first argument and the message the second; swapping them would give
        // another digest.
        assertEquals("80070713463e7749b90c2dc24911e275",
                HashUtils.hmacMd5Hex("key".getBytes(), "The quick brown fox jumps over the lazy dog".getBytes()));
    }
}
