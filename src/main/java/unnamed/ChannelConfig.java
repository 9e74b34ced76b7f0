package unnamed;

/**
 * The SDK's channel settings; the app keeps the defaults.
 */
public final class ChannelConfig {
    public static final ChannelConfig instance = new ChannelConfig();
}
