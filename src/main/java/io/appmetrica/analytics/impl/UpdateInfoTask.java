/*
 * Runs one of two update-service requests, chosen by which constructor built the task. Passing
 * packageName before callback selects mode 0, which asks the service for update info about that
 * package; passing callback first selects mode 1, which asks it to complete an update. Results
 * arrive through the callback objects handed to the service, and a RemoteException is logged and
 * set as an exception on callback instead.
 */
package io.appmetrica.analytics.impl;

import android.os.RemoteException;

public final class UpdateInfoTask extends ErrorReportingRunnable {

    public final int mode;
    public final AppUpdateServiceClient manager;
    public final ResultSource callback;
    public final String packageName;

    /**
     * Same parameter types as the other constructor in a different order; swapping the last two
     * arguments switches the mode.
     */
    public UpdateInfoTask(AppUpdateServiceClient manager, ResultSource errorCallback, String packageName, ResultSource callback) {
        super(errorCallback);
        mode = 0;
        this.manager = manager;
        this.packageName = packageName;
        this.callback = callback;
    }

    public UpdateInfoTask(AppUpdateServiceClient manager, ResultSource errorCallback, ResultSource callback, String packageName) {
        super(errorCallback);
        mode = 1;
        this.manager = manager;
        this.callback = callback;
        this.packageName = packageName;
    }

    @Override // io.appmetrica.analytics.impl.ErrorReportingRunnable
    public final void execute() {
        switch (mode) {
            case 0:
                ResultSource callback = this.callback;
                AppUpdateServiceClient manager = this.manager;
                String packageName = this.packageName;
                try {
                    manager.connection.service.requestUpdateInfo(manager.appPackageName, AppUpdateServiceClient.updateInfoRequestParams(manager, packageName), new UpdateInfoCallback(manager, callback, packageName));
                    return;
                } catch (RemoteException e) {
                    AppUpdateServiceClient.logger.error(e, "requestUpdateInfo(%s)", packageName);
                    // The RemoteException is kept as the cause.
                    callback.setException(new RuntimeException(e));
                    return;
                }
            default:
                ResultSource callback2 = this.callback;
                AppUpdateServiceClient manager2 = this.manager;
                try {
                    // packageName plays no part in this request; it only appears in the failure
                    // log.
                    manager2.connection.service.completeUpdate(manager2.appPackageName, AppUpdateServiceClient.completeUpdateRequestParams(), new CompleteUpdateCallback(manager2, new CallbackLogger("OnCompleteUpdateCallback"), callback2));
                    return;
                } catch (RemoteException e2) {
                    AppUpdateServiceClient.logger.error(e2, "completeUpdate(%s)", this.packageName);
                    callback2.setException(new RuntimeException(e2));
                    return;
                }
        }
    }
}
