package unnamed;

/** A response's result; only named as a parameter. */
public interface ResultData {
}
