/*
 * Holds Callback, an empty interface with no methods.
 */
package unnamed;

public class AdCallbackHolder {
    public interface Callback {
    }
}
