package unnamed;

/**
 * An ad that lives through a load, a show and a close.
 */
public interface AdLifecycle {
}
