package android.heesolution.com.hee_etoken.totp;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * RFC 6238 time-based one-time passwords: HMAC-SHA1 over a hex seed.
 */
public final class TotpGenerator {

    /**
     * Index n holds 10^n, so the digit count must be 0 to 10; anything larger throws
     * ArrayIndexOutOfBoundsException when the code is reduced.
     */
    private static final long[] DIGITS_POWER = {1L, 10L, 100L, 1000L, 10000L, 100000L, 1000000L,
            10000000L, 100000000L, 1000000000L, 10000000000L};

    /**
     * @param key    the seed as hex
     * @param t0     the start of the count, in seconds
     * @param time   the time, in seconds
     * @param step   the length of one step, in seconds
     * @param digits how many digits the code has
     */
    public static String generateTotp(String key, long t0, long time, long step, String digits) {
        // A digit count that isn't an integer throws NumberFormatException.
        int codeDigits = Integer.parseInt(digits);
        // Integer division gives whole steps since t0. For example, time 59, t0 0 and step 30 give
        // counter 1. A step of 0 throws ArithmeticException.
        long counter = (time - t0) / step;
        byte[] message = new byte[8];
        // Writes the counter big-endian into 8 bytes: the last byte gets the lowest 8 bits.
        for (int i = 7; i >= 0; i--) {
            message[i] = (byte) (counter & 0xff);
            counter >>= 8;
        }
        byte[] hash = hmacSha1(hexToBytes(key), message);
        // The low 4 bits of the last byte give an offset of 0 to 15. A SHA-1 hash is 20 bytes, so
        // offset + 3 stays inside it.
        int offset = hash[hash.length - 1] & 0xf;
        // Masking the top bit with 0x7f keeps the 31-bit value non-negative.
        long binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        StringBuilder result = new StringBuilder(Long.toString(binary % DIGITS_POWER[codeDigits]));
        // Pads with leading zeros, so a remainder of 42 with 6 digits becomes "000042".
        while (result.length() < codeDigits) {
            result.insert(0, '0');
        }
        return result.toString();
    }

    /**
     * Checked crypto exceptions come back as an unchecked IllegalStateException.
     */
    private static byte[] hmacSha1(byte[] key, byte[] message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "RAW"));
            return mac.doFinal(message);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hexToBytes(String hex) {
        // A leading 1 keeps leading zero bytes; it is dropped again below.
        byte[] withSign = new BigInteger("10" + hex, 16).toByteArray();
        // Drops the byte that came from the leading "10".
        byte[] bytes = new byte[withSign.length - 1];
        System.arraycopy(withSign, 1, bytes, 0, bytes.length);
        return bytes;
    }

    /**
     * No instances; the class only has static methods.
     */
    private TotpGenerator() {
    }
}
