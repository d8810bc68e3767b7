/*
 * Callback pair for an ApiCall: onResponse receives the response, onFailure the throwable.
 */
package io.appmetrica.analytics.impl;

public interface ResponseCallback2<T> {

	public void onResponse(ApiCall<T> call, Response<T> response);

	public void onFailure(ApiCall<T> call, Throwable tr);

}
