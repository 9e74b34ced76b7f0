/*
 * Holds no state; LoadStrategy's constructor takes one and keeps it.
 */
package unnamed;

public class LoadStrategyParams {
}
