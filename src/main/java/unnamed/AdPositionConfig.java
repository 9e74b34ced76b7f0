/*
 * Holds a position's placement id, fixed when built and read through its getter.
 */
package unnamed;

public class AdPositionConfig {
    public final String placementId;

    public AdPositionConfig(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
