/*
 * Empty generic interface, typed by a task result and a continuation result.
 */
package unnamed;

public interface TaskContinuation<TResult, TContinuationResult> {

}
