/*
 * Marker type for full-video ads that adds nothing to AdLifecycle.
 */
package unnamed;

public interface FullVideoAdProvider extends AdLifecycle {
}
