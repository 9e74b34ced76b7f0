/*
 * A LoadStrategy that overrides nothing and only passes its params to the base.
 */
package unnamed;

public class DefaultLoadStrategy extends LoadStrategy {
    public DefaultLoadStrategy(LoadStrategyParams params) {
        super(params);
    }
}
