package unnamed;

/**
 * Stands for a network that no AdConfig is registered for, so that its request can be reported.
 */
public class PlaceholderSource extends AdConfig {
    public PlaceholderSource(String sourceType) {
        super(sourceType);
    }
}
