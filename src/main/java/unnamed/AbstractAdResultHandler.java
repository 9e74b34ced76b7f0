/*
 * Default base for result listeners whose onResult does nothing.
 */
package unnamed;

public abstract class AbstractAdResultHandler<N, R> implements AdResultListener<N, R> {
    @Override
    public void onResult(N n) {
    }
}
