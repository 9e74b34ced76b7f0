package unnamed;

/**
 * An animation that can be cancelled.
 */
public abstract class BaseTween {
    public abstract void cancel();
}
