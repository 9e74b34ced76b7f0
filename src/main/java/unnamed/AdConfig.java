package unnamed;

/**
 * The config of one ad source (network), registered in AdSourceRegistry under its source type.
 */
public class AdConfig extends AdSourceHolder {
    public final String sourceType;

    public AdConfig(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
