package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the shows that the reward loaders start: each under its key, with its tags.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private final Map<String, List<String>> shows = new HashMap<>();
    private String state;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Records a show that is about to start. */
    public synchronized void register(String key, List<String> tags) {
        shows.put(key, tags == null ? new ArrayList<>() : new ArrayList<>(tags));
        state = key;
    }

    /** Whether a show was recorded under the key. */
    public synchronized boolean isCached(String key) {
        return shows.containsKey(key);
    }

    /** Whether the show recorded under the key carries the tag. */
    public synchronized boolean contains(String key, String tag) {
        List<String> tags = shows.get(key);
        return tags != null && tags.contains(tag);
    }

    /** The key of the show recorded last. */
    public synchronized String getState() {
        return state;
    }
}
