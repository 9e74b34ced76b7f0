package unnamed;

/** A select clause's operation data; only named as a parameter. */
public interface SelectOperation {
}
