/*
 * Base of the load strategies; each one keeps the parameters it was built with.
 */
package unnamed;

public abstract class LoadStrategy {
    public final LoadStrategyParams params;

    public LoadStrategy(LoadStrategyParams params) {
        this.params = params;
    }
}
