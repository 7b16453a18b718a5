/*
 * Produces short time-based ids by writing the current milliseconds in base 64. A counter suffix
 * is added when the stamp repeats.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class Yeast {
    public static String lastStamp;

    public static char[] alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();

    public static int sequence = 0;

    public static int alphabetLength = alphabet.length;

    public static Map<Character, Integer> charIndex = new HashMap<Character, Integer>(alphabetLength);
    static{
        for (int i = 0; i < alphabetLength; i++) {
            charIndex.put(alphabet[i], i);
        }
    }

    /**
     * Repeated division by 64 builds the digits from most to least significant. For example, 64
     * becomes '0' then '1', which gives "10". The do-while makes 0 encode as "0".
     */
    public static String encode(long longValue) {
        long longVal = longValue;
        StringBuilder builder = new StringBuilder();
        do {
            builder.insert(0, alphabet[(int) (longVal % alphabetLength)]);
            longVal = longVal / alphabetLength;
        } while (longVal > 0);
        return builder.toString();
    }

    public static String yeast() {
        String stamp = encode(new Date().getTime());
        // The first call within a new millisecond returns the bare stamp and resets the counter.
        // Later calls in the same millisecond append ".0", then ".1", and so on.
        if (!stamp.equals(lastStamp)) {
            sequence = 0;
            lastStamp = stamp;
            return stamp;
        } else {
            return stamp + "." + encode(sequence++);
        }
    }
}
