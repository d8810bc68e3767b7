/*
 * Acts as one Function1 for several unrelated callbacks, chosen by kind, each reading first and
 * second as captured values. Kind 0 forwards a car action to the fragment's view model, 1 passes a
 * gas station id to the map fragment's interactor, 2 builds a combined user data source, 3 logs
 * and routes rx errors, and every other kind renders a stream-capture view state. The caller must
 * pair each kind with matching types for first, second and the argument, or the casts throw
 * ClassCastException.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.maps.MapView;

import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.car.CarViewModel;
import eu.syvirel.app.ui.main.map.MapFragment;
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment;
import eu.syvirel.app.ui.streamcapture.StreamCapturePhotoItem;
import eu.syvirel.app.ui.streamcapture.StreamCaptureViewModel;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class FunctionDispatcher2 implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 3 have their own cases and any other value takes the
     * default stream-capture branch.
     */
    public final int kind;
    /**
     * The types of first and second depend on kind; for kind 1, first is a MapFragment and second
     * the station id String.
     */
    public final Object first;
    public final Object second;

    public FunctionDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        // kind selects which callback this instance stands for
        switch (this.kind) {
            case 0:
                // second carries the actions state whose target is sent along with the incoming
                // action.
                CarViewModel.ActionsState actionsState = (CarViewModel.ActionsState) this.second;
                CarOffer.CarAction action = (CarOffer.CarAction) obj;
                CarFragment.Companion companion = CarFragment.INSTANCE;
                ((CarFragment) this.first).getViewModel().onCarAction(action, actionsState.target);
                return Unit.INSTANCE;
            case 1:
                MapView mapView = (MapView) obj;
                MapFragment.Interactor interactor = ((MapFragment) this.first).interactor;
                // With no interactor attached, the click is dropped without error.
                if (interactor != null) {
                    interactor.onGasStationClicked((String) this.second);
                }
                return Unit.INSTANCE;
            case 2:
                Long l = (Long) obj;
                UserRequest request = (UserRequest) this.second;
                String user = request.getUser();
                UserRepository userRepository = (UserRepository) this.first;
                userRepository.cache.getUser(user);
                // The API source is wrapped in a mapping step built around a UiStateUpdater, then
                // combined with a fetch action for the same user; the combined source is returned,
                // not subscribed.
                DataSource userSource = userRepository.api.getUser(user);
                UiStateUpdater uiStateUpdater = new UiStateUpdater(14, userRepository);
                com.appsflyer.internal.d action2 = new com.appsflyer.internal.d(18, uiStateUpdater);
                // getClass throws NullPointerException right here if the API returned null, before
                // the source is wrapped.
                userSource.getClass();
                MappedSource mappedSource = new MappedSource<>(userSource, action2);
                UserFetchAction userFetchAction = new UserFetchAction(3, userRepository, user);
                com.appsflyer.internal.f action3 = new com.appsflyer.internal.f(25, userFetchAction);
                return new CombinedSource<>(mappedSource, action3);
            case 3:
                Throwable th = (Throwable) obj;
                ((RxErrorHandler) this.first).getClass();
                ((AppMetricaModuleInitializer) this.second).getClass();
                // Unwraps one level of WrappedException so logging and classification use the real
                // cause; a WrappedException around an IOException is handled as an IOException.
                Throwable th2 = th instanceof WrappedException ? th.getCause() : th;
                Timber.a.c(th2);
                // Network and interruption errors are only logged.
                if ((th2 instanceof IOException) || (th2 instanceof SocketException) || (th2 instanceof InterruptedException)) {
                    unit = Unit.INSTANCE;
                }
                else if ((th2 instanceof NullPointerException) || (th2 instanceof IllegalArgumentException) || (th2 instanceof IllegalStateException)) {
                    // NullPointerException, IllegalArgumentException and IllegalStateException are
                    // passed to the current thread's uncaught exception handler when one is
                    // returned, so they surface as crashes rather than being swallowed.
                    Thread currentThread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                    if (defaultUncaughtExceptionHandler != null) {
                        defaultUncaughtExceptionHandler.uncaughtException(currentThread, th2);
                    }
                    unit = Unit.INSTANCE;
                }
                else {
                    // Any other error is logged and then swallowed.
                    unit = Unit.INSTANCE;
                }
                return unit;
            default:
                StreamCaptureViewModel.ViewState viewState = (StreamCaptureViewModel.ViewState) obj;
                DelegatedProperty<Object>[] delegatedProperties = StreamCaptureFragment.$$delegatedProperties;
                // A null view state leaves the adapter and all views unchanged.
                if (viewState != null) {
                    // File paths are pulled from the photo items, then copied into a new
                    // ArrayList<String> that is submitted to the adapter's differ.
                    ArrayList<StreamCapturePhotoItem> arrayList = viewState.photos;
                    ArrayList arrayList2 = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((StreamCapturePhotoItem) it.next()).getFilepath());
                    }
                    PhotoAdapter photoAdapter = (PhotoAdapter) this.first;
                    ArrayList<String> arrayList3 = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(arrayList2, 10));
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        arrayList3.add((String) it2.next());
                    }
                    photoAdapter.differ.submitList(arrayList3);
                    CarReview.RentPhase rentPhase = viewState.carReviewType;
                    // The rent phase goes through the generated enum switch map; a null phase
                    // gives -1, and only the mapped value 1 takes the first layout, which uses the
                    // after-rent limit string.
                    int ordinal = (rentPhase == null ? -1 : StreamCaptureFragment.WhenMappings.$EnumSwitchMapping$0[rentPhase.ordinal()]);
                    StreamCaptureFragment streamCaptureFragment = (StreamCaptureFragment) this.second;
                    if (ordinal == 1) {
                        // In that phase six photos is the limit: the limits message replaces the
                        // counter, while any other count shows the counter with the state's
                        // subtitle.
                        if (arrayList.size() == 6) {
                            ViewAnimations.show(streamCaptureFragment.getBinding().photosContainer);
                            ViewAnimations.show(streamCaptureFragment.getBinding().limitsText);
                            ViewAnimations.hide(streamCaptureFragment.getBinding().counterText);
                            ViewAnimations.hide(streamCaptureFragment.getBinding().limitsIcon);
                            streamCaptureFragment.getBinding().titleText.setText(viewState.title);
                            streamCaptureFragment.getBinding().limitsText.setText(streamCaptureFragment.getString(ru.belkacar.belkacar.R.string.car_review_after_rent_stream_capture_limits_no_more));
                        }
                        else {
                            ViewAnimations.show(streamCaptureFragment.getBinding().photosContainer);
                            ViewAnimations.hide(streamCaptureFragment.getBinding().limitsText);
                            ViewAnimations.show(streamCaptureFragment.getBinding().counterText);
                            ViewAnimations.hide(streamCaptureFragment.getBinding().limitsIcon);
                            streamCaptureFragment.getBinding().titleText.setText(viewState.title);
                            streamCaptureFragment.getBinding().counterText.setText(viewState.subtitle);
                        }
                    }
                    else {
                        // Other phases pick the layout by count: 0 hides every view, 1 to 8 show
                        // only the counter, 9 to 11 add the remaining-count warning, and 12 shows
                        // the no-more message; the title is not set here.
                        int size = arrayList.size();
                        if (size == 0) {
                            ViewAnimations.hide(streamCaptureFragment.getBinding().photosContainer);
                            ViewAnimations.hide(streamCaptureFragment.getBinding().counterText);
                            ViewAnimations.hide(streamCaptureFragment.getBinding().limitsIcon);
                            ViewAnimations.hide(streamCaptureFragment.getBinding().limitsText);
                        }
                        else {
                            if (1 <= size && size < 9) {
                                ViewAnimations.show(streamCaptureFragment.getBinding().photosContainer);
                                ViewAnimations.show(streamCaptureFragment.getBinding().counterText);
                                ViewAnimations.hide(streamCaptureFragment.getBinding().limitsIcon);
                                ViewAnimations.hide(streamCaptureFragment.getBinding().limitsText);
                                streamCaptureFragment.getBinding().counterText.setText(streamCaptureFragment.getResources().getQuantityString(ru.belkacar.belkacar.R.plurals.stream_capture_new_counter, arrayList.size(), Integer.valueOf(arrayList.size())));
                            }
                            else {
                                if (9 <= size && size < 12) {
                                    ViewAnimations.show(streamCaptureFragment.getBinding().photosContainer);
                                    ViewAnimations.show(streamCaptureFragment.getBinding().counterText);
                                    ViewAnimations.show(streamCaptureFragment.getBinding().limitsText);
                                    ViewAnimations.show(streamCaptureFragment.getBinding().limitsIcon);
                                    streamCaptureFragment.getBinding().counterText.setText(streamCaptureFragment.getResources().getQuantityString(ru.belkacar.belkacar.R.plurals.stream_capture_new_counter, arrayList.size(), Integer.valueOf(arrayList.size())));
                                    // Remaining slots are 12 minus the count; for 10 photos the
                                    // limits text is formatted with 2.
                                    streamCaptureFragment.getBinding().limitsText.setText(streamCaptureFragment.getString(ru.belkacar.belkacar.R.string.stream_capture_limits_counter, Integer.valueOf(12 - arrayList.size())));
                                }
                                else {
                                    // Counts above 12 match no branch, so the views keep whatever
                                    // state they had before.
                                    if (size == 12) {
                                        ViewAnimations.show(streamCaptureFragment.getBinding().photosContainer);
                                        ViewAnimations.show(streamCaptureFragment.getBinding().counterText);
                                        ViewAnimations.show(streamCaptureFragment.getBinding().limitsText);
                                        ViewAnimations.show(streamCaptureFragment.getBinding().limitsIcon);
                                        streamCaptureFragment.getBinding().counterText.setText(streamCaptureFragment.getResources().getQuantityString(ru.belkacar.belkacar.R.plurals.stream_capture_new_counter, arrayList.size(), Integer.valueOf(arrayList.size())));
                                        streamCaptureFragment.getBinding().limitsText.setText(streamCaptureFragment.getString(ru.belkacar.belkacar.R.string.stream_capture_limits_no_more));
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
