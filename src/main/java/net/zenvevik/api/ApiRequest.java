/*
 * Contract for a cancellable request that reports its outcome to a listener.
 */
package net.zenvevik.api;

@Deprecated
public interface ApiRequest<T> {
    void execute();
    void cancel();
    void setListener(ApiRequestListener<T> apiRequestListener);
}
