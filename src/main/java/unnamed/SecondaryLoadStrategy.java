/*
 * Adds nothing to LoadStrategy: its constructor only hands the params up.
 */
package unnamed;

public class SecondaryLoadStrategy extends LoadStrategy {
    public SecondaryLoadStrategy(LoadStrategyParams params) {
        super(params);
    }
}
