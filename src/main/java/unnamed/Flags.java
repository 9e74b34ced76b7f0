package unnamed;

public class Flags {
    public final static int VALUE;

    static {
        VALUE = 0;
        String.valueOf(5030090).charAt(0);
    }

    /** One flag of a declaration's flag bits. */
    public static final class Flag {
    }

    public static final class FlagField {
        public static Flag create() {
            return new Flag();
        }
    }
}
