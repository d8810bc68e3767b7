/*
 * Adapts one object to many callback interfaces: the constructor stores an int kind and an untyped
 * target, and each interface method casts target to the type it expects and forwards the call.
 * accept, apply, attachCompleter and handleFragmentResult switch on kind, and every other method
 * ignores it and always uses the same cast. A wrong pairing of kind and target therefore fails
 * with a ClassCastException only when the callback fires. run() trims an app-private log file.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.mapbox.bindgen.Expected;
import com.mapbox.maps.QueryFeaturesCallback;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl;
import com.mapbox.maps.plugin.locationcomponent.PuckLocatedAtPointListener;

import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.rent.prepare.FinishConfirmedContinuation;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel;
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;
import eu.syvirel.app.ui.streamcapture.DeleteAllAndExitContinuation;
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment;
import eu.syvirel.app.ui.streamcapture.StreamCaptureViewModel;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;

import ru.fendatia.cbr.core.android.PickerLifecycleObserver;

/**
 * One callback object for many callback interfaces: {@code kind} selects the branch and
 * {@code target} is the wrapped receiver.
 */
public final class DispatchingCallback implements ThrowingConsumer,
    ValueConsumer,
    AsyncResultFactory.Resolver,
    FragmentResultListener,
    ValuePredicate,
    QueryFeaturesCallback,
    ActivityResultCallback, Deferred.DeferredHandler, TaskContinuation,
    DisposeCallback, com.pushwoosh.appevents.a.c, com.pushwoosh.e.a.d, com.my.tracker.obfuscated.m,
    FunctionWithThrowable, OnCompleteListener
{

    /**
     * Any value not listed in a switching method's cases falls to that method's default branch.
     */
    public final int kind;
    /**
     * The type this must have depends on the method called and, in the switching methods, on kind.
     */
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Counts the CountDownLatch target down once when the task completes, whether it succeeded or
     * failed, so a thread waiting on the latch is released. The result is always null.
     */
    @Override
    public Object then(Task task) {
        ExecutorService executor = Utils.a;
        ((CountDownLatch) target).countDown();
        return null;
    }

    @Override
    public void a(Object value) {
        ((com.my.tracker.obfuscated.p1) target).b((com.my.tracker.obfuscated.w1) value);
    }

    @Override
    public void accept(Object value) {
        // Kinds 0, 2, 5 and 16 each go to their own function type, and any other kind treats
        // target as a ValueHandler. The function's return value is discarded.
        switch (kind) {
            case 0 -> ((MapCallbackAdapter) target).invoke(value);
            case 2 -> ((CarLocationMapFunction) target).invoke(value);
            case 5 -> ((MapCallbackFunction) target).invoke(value);
            case 16 -> ((TextOrLayoutCallback) target).invoke(value);
            default -> ((ValueHandler) target).invoke(value);
        }
    }

  @Override
  public Object apply(Object firestoreId) {
    // Returns the target function's result cast to the type expected for that kind. Any kind other
    // than 1, 3, 4 or 13 passes target and the argument, cast to LocationManager, to a static
    // helper.
    return switch (kind) {
      case 1 -> (ConvertedValue) ((CarLocationMapFunction) target).invoke(firestoreId);
      case 3 -> (Pair) ((PairMapper) target).invoke(firestoreId);
      case 4 -> (RouteModel) ((MapCallbackFunction) target).invoke(firestoreId);
      case 13 -> (ConvertedItem) ((ValueHandler) target).invoke(firestoreId);
      default -> io.appmetrica.analytics.location.impl.r.b((io.appmetrica.analytics.location.impl.r) target, (LocationManager) firestoreId);
    };
  }

  /**
   * Runs once the deferred Remote Config provider is available: it passes target to the provider's
   * interop object, then logs the registration message.
   */
  @Override
  public void handle(Provider rolloutsSupplier) {
    ((FirebaseRemoteConfigInterop) rolloutsSupplier.get()).a((CrashlyticsRemoteConfigListener) target);
    Logger.a.b("Registering RemoteConfig Rollouts subscriber", null);
  }

  @Override
  public boolean check() {
    return com.pushwoosh.e.d.c((com.pushwoosh.e.d) target);
  }

  @Override
  public Object attachCompleter(AsyncResultFactory.FutureCompleter completer) {
    // Kind 6 queues a task holding the completer on the target's executor and returns its label at
    // once, so completion happens later on that executor. Any other kind stores the completer in
    // releaseCompleter without completing it, and returns "ReleasedFuture " followed by the
    // session's string form.
    return switch (kind) {
      case 6 -> {
        CaptureRequestOptionsControl this_ = (CaptureRequestOptionsControl) target;
        // Throws NullPointerException here if target is null, before anything is queued.
        this_.getClass();
        com.appsflyer.internal.B applyForTransaction =
            new com.appsflyer.internal.B(2, this_, completer);
        this_.executor.execute(applyForTransaction);
        yield (Object) "addCaptureRequestOptions";
      }
      default -> {
        EncoderSession this_ = (EncoderSession) target;
        this_.releaseCompleter = completer;
        yield "ReleasedFuture ".concat(String.valueOf(this_));
      }
    };
  }

  @Override
  public void handleFragmentResult(Bundle result, String path) {
    // Kinds 7, 14 and the default read boolean keys, and a missing key reads as false, so nothing
    // happens. Kinds 17 and 18 act only when the action-id key is present.
    switch (kind) {
      case 7 -> {
        CarFragment.Companion companion = CarFragment.COMPANION;
        if (result.getBoolean("RESPONSE_KEY_OFFER_COULD_HAVE_CHANGED_ACTION")) {
          CarFragment car = (CarFragment) target;
          car.getViewModel().refreshOffer(); }
      }

      case 14 -> {
        RefillProcessingFragment.Companion companion = RefillProcessingFragment.Companion;
        if (result.getBoolean("RESPONSE_KEY_CANCEL_REFILL_ACTION")) {
          RefillProcessingFragment car = (RefillProcessingFragment) target;
          car.getViewModel().cancelRefill(); }
      }

      case 17 -> {
        RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
        // When the key is present but holds null, only the cxl click event is reported. A non-null
        // action id reports the ok event and launches FinishConfirmedContinuation; collectChecks
        // runs on the calling thread before the launch.
        if (result.containsKey("RESPONSE_KEY_RENT_STATUS_CHANGE_CONFIRM_ACTION_ID")) {
          var actionId = result.getString("RESPONSE_KEY_RENT_STATUS_CHANGE_CONFIRM_ACTION_ID");
          var car = (RentPrepareFragment) target;
          if (actionId != null)
            { var viewModel = car.getViewModel();
              RentPrepareViewModel.CheckState checks = car.collectChecks();
              viewModel.analytics.reportEvent("rent_prep_pan_finish_dialog_ok_btn_clk");
              CoroutineLauncher.launch(
                  ViewModelKt.getViewModelScope(viewModel),
                  MainDispatcherHolder.dispatcher,
                  null,
                  new FinishConfirmedContinuation(viewModel, actionId, checks, null),
                  2);
            } else {
              var viewModel = car.getViewModel();
              viewModel.analytics.reportEvent("rent_prep_pan_finish_dialog_cxl_btn_clk"); }
        }
      }

      case 18 -> {
        RentReserveFragment.Companion companion = RentReserveFragment.Companion;
        // Same flow as kind 17 for the reserve screen, but no checks are collected.
        if (result.containsKey("RESPONSE_KEY_RENT_STATUS_CHANGE_CONFIRM_ACTION_ID")) {
          var actionId = result.getString("RESPONSE_KEY_RENT_STATUS_CHANGE_CONFIRM_ACTION_ID");
          var car = (RentReserveFragment) target;
          if (actionId != null)
            { var viewModel = car.getViewModel();
              viewModel.analytics.reportEvent("rent_res_pan_finish_dialog_ok_btn_clk");
              CoroutineLauncher
                  .launch(ViewModelKt.getViewModelScope(viewModel),
                      MainDispatcherHolder.dispatcher,
                      null,
                      new FinishConfirmedCoroutine(viewModel, actionId, null),
                      2); }
            else {
              var viewModel = car.getViewModel();
              viewModel.analytics.reportEvent("rent_res_pan_finish_dialog_cxl_btn_clk"); }
        }
      }

      default -> {
        // Any kind other than 7, 14, 17 and 18 ends here, and it needs a StreamCaptureFragment
        // target.
        DelegateProperty<Object>[] $ = StreamCaptureFragment.delegatedProperties;
        if (result.getBoolean("RESPONSE_KEY_DELETE_PHOTOS_RESULT", false)) {
          StreamCaptureViewModel model = ((StreamCaptureFragment) target).getViewModel();
          CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model),
              MainDispatcherHolder.dispatcher,
              null,
              new DeleteAllAndExitContinuation(model, null), 2); } }
    }
  }

  @Override
  public void onActivityResult(Object value) {
    PickerLifecycleObserver.b((PickerLifecycleObserver) target, (Uri) value);
  }

  @Override
  public void onComplete(Task completedOfferSales) {
    com.my.tracker.obfuscated.y.b.b((com.my.tracker.obfuscated.y.c) target, completedOfferSales);
  }

  @Override
  public void run(Expected expected) {
    LocationComponentPluginImpl.c((PuckLocatedAtPointListener) target, expected);
  }

  @Override
  public boolean test(Object value) {
    // Unboxing the handler's result throws if it returns null or a non-Boolean.
    return (Boolean) ((UiActionHandler) target).invoke(value);
  }

  @Override
  public void a(String name, String json) {
    com.pushwoosh.appevents.b.b((com.pushwoosh.appevents.b) target, name, json);
  }

  @Override
  public void run() {
    // When contextRef yields no Context, no file is read or written.
    ContextHolder execution = (ContextHolder) target;
    Context context = (Context) execution.contextRef.get();
    String lineSeparator = LogFileUtils.lineSeparator;
    if (context != null) {
      File filesDir = context.getFilesDir();
      BufferedReader reader = null;
      BufferedWriter writer = null;
      // Drops the first ten lines of the log by copying the rest into a temp file that replaces it.
      try {
        reader = new BufferedReader(new InputStreamReader(context.openFileInput("bcanalytics.txt")));
        // Mode 32768 is Context.MODE_APPEND.
        writer = new BufferedWriter(new OutputStreamWriter(context.openFileOutput("bcanalytics-temp.text",
            32768)));
        int i = -1;
        String line;
        while ((line = reader.readLine()) != null) {
          if (++i < 10) {
            continue;
          }
          // Every kept line gets LogFileUtils.lineSeparator appended, so the output ends with a
          // separator even if the input's last line had none.
          writer.write(line + LogFileUtils.lineSeparator);
        }
        writer.close();
        reader.close();
      } catch (Exception e) {
        // the streams are closed and the log is left as it is; the partial temp file goes, as the
        // next run appends to it
        LogFileUtils.closeQuietly(reader);
        LogFileUtils.closeQuietly(writer);
        new File(filesDir, "bcanalytics-temp.text").delete();
        return;
      } catch (Throwable e) {
        // Errors that are not Exceptions close the streams and are rethrown, and the temp file
        // stays where it is.
        LogFileUtils.closeQuietly(reader);
        LogFileUtils.closeQuietly(writer);
        throw e;
      }
      LogFileUtils.closeQuietly(reader);
      LogFileUtils.closeQuietly(writer);
      // The trimmed temp file takes the log's name; this is skipped when an Exception was caught
      // above.
      new File(filesDir, "bcanalytics-temp.text").renameTo(new File(filesDir, "bcanalytics.txt"));
    }
  }

}
