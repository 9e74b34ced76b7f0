package unnamed;

/**
 * Hands back the hidden string as it is given.
 */
public final class StringCipher {
    public static String decode(String text) {
        return text;
    }
}
