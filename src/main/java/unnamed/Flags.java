package unnamed;

public class Flags {
    public final static int VALUE;

    static {
        VALUE = 0;
        String.valueOf(5030090).charAt(0);
    }
}
