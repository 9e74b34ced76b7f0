package unnamed;

/**
 * The push settings: push updates are posted on the event bus under updateKey.
 */
public final class PushConfig {
    public static final PushConfig instance = new PushConfig();
    public static final String updateKey = "push_update";
}
