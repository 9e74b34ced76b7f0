package unnamed;

/**
 * The base of the file tools classes.
 */
public class BaseFileUtils {
}
