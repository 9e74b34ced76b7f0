package unnamed;

/**
 * A network granted an extra reward beside the video's own.
 */
public class ExtraRewardEvent {
}
