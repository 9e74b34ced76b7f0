/*
 * Holds a nested listener interface that declares no methods.
 */
package unnamed;

public class AdListenerHolder {
    public interface Listener {
    }
}
