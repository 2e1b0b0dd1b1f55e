/*
 * Checks TotpGenerator.generateTotp against RFC 6238 SHA-1 vectors at eight digits, and once at
 * six digits.
 */
package android.heesolution.com.hee_etoken.totp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TotpGeneratorTest {

    /** RFC 6238 appendix B, SHA-1: the 20-byte ASCII seed "12345678901234567890", 30 s steps. */
    @Test
    public void matchesTheRfc6238Sha1Vectors() {
        String seed = "3132333435363738393031323334353637383930";
        long[] times = {59L, 1111111109L, 1111111111L, 1234567890L, 2000000000L, 20000000000L};
        String[] codes = {"94287082", "07081804", "14050471", "89005924", "69279037", "65353130"};
        for (int i = 0; i < times.length; i++) {
            // Arguments are the hex seed, an offset of 0, the time in seconds, a 30 s step and the
            // digit count as a string.
            assertEquals(codes[i], TotpGenerator.generateTotp(seed, 0, times[i], 30, "8"));
        }
        // The six-digit code at 59 s is the low six digits of the eight-digit 94287082.
        assertEquals("287082", TotpGenerator.generateTotp(seed, 0, 59, 30, "6"));
    }
}
