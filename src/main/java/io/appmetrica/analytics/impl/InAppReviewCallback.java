/*
 * Binder callback stub for the in-app review service. It registers itself under the review
 * callback interface descriptor and keeps the service client, a logger tagged
 * OnRequestInstallCallback, and the result callback.
 */
package io.appmetrica.analytics.impl;

public final class InAppReviewCallback extends ReviewCallbackStub {
  public final ReviewServiceClient callback;
  public final PlayCoreLogger callbackHelper;
  public final ResultCallback listener;

  public InAppReviewCallback(ReviewServiceClient reviewServiceClient, ResultCallback resultCallback) {
    super();
    PlayCoreLogger logger = new PlayCoreLogger("OnRequestInstallCallback");
    this.callback = reviewServiceClient;
    // Attaching this object under the descriptor lets an in-process queryLocalInterface call
    // return it directly.
    this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    this.callbackHelper = logger;
    this.listener = resultCallback;
  }
}
