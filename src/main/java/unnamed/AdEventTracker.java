package unnamed;

/**
 * What a loader's show looked like: whether it was recorded, whether it carried the loader's key,
 * and the show it belongs to.
 */
public class AdEventTracker {
    public final String trackKey;
    public boolean cached;
    public boolean contained;
    public String state;

    public AdEventTracker(String trackKey) {
        this.trackKey = trackKey;
    }

    public String getTrackKey() {
        return trackKey;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setContained(boolean contained) {
        this.contained = contained;
    }

    public void updateState(String state) {
        this.state = state;
    }
}
