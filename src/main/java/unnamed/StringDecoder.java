package unnamed;

/**
 * Hands back the hidden string as it is given.
 */
public final class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
