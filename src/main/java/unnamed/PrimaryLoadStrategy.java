/*
 * A LoadStrategy that adds nothing and only passes its parameters up.
 */
package unnamed;

public class PrimaryLoadStrategy extends LoadStrategy {
    public PrimaryLoadStrategy(LoadStrategyParams params) {
        super(params);
    }
}
