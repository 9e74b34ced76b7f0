package unnamed;

/**
 * Takes the result of a model request.
 */
public interface ResultCallback {
    void accept(OptionalResult result);
}
