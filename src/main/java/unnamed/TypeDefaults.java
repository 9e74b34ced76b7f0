/*
 * Holds one shared empty instance and two flags, all created in the static initializer, so they
 * exist as soon as the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypeDefaults {
    @NotNull
    public static final TypeDefaults EMPTY;
    public static final Flags.Flag NO_CHECK_ENTRY;
    public static final Flags.Flag DEFAULT_ENTRY;

    static {
        EMPTY = new TypeDefaults();
        NO_CHECK_ENTRY = Flags.FlagField.create();
        DEFAULT_ENTRY = Flags.FlagField.create();
    }
}
