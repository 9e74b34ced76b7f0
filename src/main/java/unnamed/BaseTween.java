package unnamed;

/**
 * An animation that can be started and cancelled.
 */
public abstract class BaseTween {
    public abstract void start();

    public abstract void cancel();
}
