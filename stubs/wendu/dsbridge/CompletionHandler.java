// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge, published on JitPack only): how a JS API
// method hands its answer back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T value);
}
