/*
 * Handles failures of an upload job, acting only on the first error. It sets the state to
 * ERROR_ENCODER for EncodingException2 and to ERROR_SOURCE otherwise, stores the error, releases
 * the job and completes the future with null.
 */
package io.appmetrica.analytics.impl;

public final class TaskErrorConsumer implements ValueConsumer {

    public final UploadJob job;
    public final AsyncResultFactory.FutureCompleter completer;

    public TaskErrorConsumer(UploadJob uploadJob, AsyncResultFactory.FutureCompleter futureCompleter) {
        this.job = uploadJob;
        this.completer = futureCompleter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        UploadJob uploadJob = this.job;
        // Once error is set, later failures are ignored, so the state, release and completion
        // happen only once.
        if (uploadJob.error == null) {
            if (th instanceof EncodingException2) {
                uploadJob.setState(UploadJob.State.ERROR_ENCODER);
            } else {
                uploadJob.setState(UploadJob.State.ERROR_SOURCE);
            }
            uploadJob.error = th;
            uploadJob.release();
            this.completer.set(null);
        }
    }
}
