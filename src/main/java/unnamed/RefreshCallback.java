package unnamed;

/**
 * Told when a screen should show its data again.
 */
public interface RefreshCallback {
    void onRefresh();
}
