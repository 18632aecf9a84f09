/*
 * Callback that receives either a typed ApiResponse or an ApiFailure from an ApiRequest.
 */
package net.zenvevik.api;

@Deprecated
public interface ApiRequestListener<T> {
    void onSuccess(ApiResponse<T> response);
    void onFail(ApiFailure failure);
}
