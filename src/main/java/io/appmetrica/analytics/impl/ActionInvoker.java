/*
 * Implements a zero-argument callback whose behavior depends on an integer case and a receiver
 * object, covering cases 0 to 27 plus a default. Most branches act on a fragment: they dismiss it,
 * navigate, send a result bundle to the parent fragment manager, reload a view model, or start a
 * coroutine in the view model's scope. Other branches build a process-wide image disk cache on
 * first use, read values from navigation arguments or a bundle, fetch an analytics UID, or cancel
 * and reschedule background jobs. Each branch casts the receiver to its own type, so the case and
 * the receiver must be paired correctly. Most branches return Unit.INSTANCE; cases 0, 1, 11, 13,
 * 14, 23, 24 and 27 return a computed value instead.
 */
package io.appmetrica.analytics.impl;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.work.impl.WorkDatabase;

import com.appsflyer.AppsFlyerLib;
import com.skydoves.balloon.Balloon;

import eu.syvirel.app.ui.carisnotready.CarIsNotReadyToCloseFragment;
import eu.syvirel.app.ui.casco.CascoDisableDialogFragment;
import eu.syvirel.app.ui.debts.DebtsFragment;
import eu.syvirel.app.ui.editemail.EmailDuplicationDialogFragment;
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsFragment;
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsViewModel;
import eu.syvirel.app.ui.info.InfoFragment;
import eu.syvirel.app.ui.internalaccount.InternalAccountFragment;
import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel;
import eu.syvirel.app.ui.internalaccount.error.PaymentErrorFragment;
import eu.syvirel.app.ui.main.calculator.CalculatorFragment;
import eu.syvirel.app.ui.main.calculator.ParcelableCalculator;
import eu.syvirel.app.ui.main.map.MapFragment;
import eu.syvirel.app.ui.main.navigation.NavigationFragment;
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment;
import eu.syvirel.app.ui.main.rent.dialog.finishrent.FinishRentDialogFragment;
import eu.syvirel.app.ui.main.rent.offerfeedback.OfferFeedbackFragment;
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment;
import eu.syvirel.app.ui.main.rent.prepare.survey.OnSubmitButtonClicked;
import eu.syvirel.app.ui.main.rent.prepare.survey.SurveyFragment;
import eu.syvirel.app.ui.main.rent.prepare.survey.SurveyViewModel;
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment;
import eu.syvirel.app.ui.main.rent.reserve.dialog.MakeSelfieDialogFragment;
import eu.syvirel.app.ui.mainmenu.MainMenuFragment;
import eu.syvirel.app.ui.networkerror.NetworkErrorDialogFragment;
import eu.syvirel.app.ui.paymentmethods.dialog.EditBankCardDialogFragment;
import eu.syvirel.app.ui.paymentmethodselection.PaymentMethodSelectionDialogFragment;
import eu.syvirel.app.ui.registrationchat.RegistrationChatFragment;
import eu.syvirel.app.ui.rideshistory.details.HistoryDetailsFragment;
import eu.syvirel.app.ui.rideshistory.details.HistoryDetailsViewModel;
import eu.syvirel.app.ui.support.SupportDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.belkacar.belkacar.R;

// Runs one of several callbacks; caseId selects the callback and receiver is the object it acts on.
public final class ActionInvoker implements Function0 {
    /**
     * Selects the branch in invoke(); any value outside 0..27 falls through to the default branch,
     * which treats the receiver as a WorkRuntime.
     */
    public final int caseId;
    /**
     * Cast to a different concrete type in each branch; if the receiver does not match its case,
     * invoke() throws ClassCastException.
     */
    public final Object receiver;

    public ActionInvoker(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Declared before the switch because only case 20 assigns it; it stays null when the
        // feedback input has no Editable, and that null is what goes into the result bundle.
        String feedbackText = null;
        switch (this.caseId) {
            case 0:
                return Balloon.Builder.a((Runnable) this.receiver);
            case 1:
                CalculatorFragment.Companion calculatorCompanion = CalculatorFragment.Companion;
                // Reads the time options from the calculator held in the fragment's lazily
                // resolved navigation arguments.
                Iterable<ParcelableCalculator.TimeOption> timeOptions = (Iterable) ((CalculatorFragmentArgs) ((CalculatorFragment) this.receiver).args.getValue()).calculator.getTimeOptions();
                // Presizes the list from the iterable's size, using 10 when
                // collectionSizeOrDefault cannot determine a size.
                ArrayList defaultIndexes = new ArrayList(CollectionUtils3.collectionSizeOrDefault(timeOptions, 10));
                Iterator it = timeOptions.iterator();
                while (it.hasNext()) {
                    // Collects one default distance-option index per time option, in iteration
                    // order, so three time options give a three-element list of Integers.
                    defaultIndexes.add(Integer.valueOf(((ParcelableCalculator.TimeOption) it.next()).getDistanceOptionDefaultIndex()));
                }
                return CollectionsKt.h0(defaultIndexes);
            case 2:
                CarIsNotReadyInteractor carInteractor = ((CarIsNotReadyToCloseFragment) this.receiver).interactor;
                // The interactor field may be null, and in that case the click does nothing
                // instead of throwing.
                if (carInteractor != null) {
                    carInteractor.clearFilters();
                }
                return Unit.INSTANCE;
            case 3:
                CarReviewAfterRentFragment.Companion carReviewCompanion = CarReviewAfterRentFragment.Companion;
                ((CarReviewAfterRentFragment) this.receiver).getViewModel().onCloseClicked();
                return Unit.INSTANCE;
            case 4:
                DelegatedProperty<Object>[] cascoProperties = CascoDisableDialogFragment.propertyDelegates;
                CascoDisableDialogFragment cascoDisableDialogFragment = (CascoDisableDialogFragment) this.receiver;
                // Sends a bundle holding RESPONSE_KEY_CASCO_DISABLE_RESULT=true together with the
                // request key REQUEST_KEY_CASCO_DISABLE to the parent fragment manager, and does
                // this before the dialog is dismissed.
                cascoDisableDialogFragment.getParentFragmentManager().c0(BundleUtils.bundleOf(new Pair("RESPONSE_KEY_CASCO_DISABLE_RESULT", Boolean.TRUE)), "REQUEST_KEY_CASCO_DISABLE");
                cascoDisableDialogFragment.dismiss();
                return Unit.INSTANCE;
            case 5:
                ChooseGasStationFragment.Companion gasStationCompanion = ChooseGasStationFragment.Companion;
                ChooseGasStationFragment chooseGasStationFragment = (ChooseGasStationFragment) this.receiver;
                ConstraintLayout constraintLayout = chooseGasStationFragment.getBinding().container;
                // Waits until the container is about to draw before running the screen-tracking
                // runnable, so the runnable sees the laid-out view rather than running at once.
                PreDrawActions.doOnPreDraw(constraintLayout, new ChooseGasStationFragment.TrackScreenRunnable(constraintLayout, chooseGasStationFragment));
                return Unit.INSTANCE;
            case 6:
                DelegatedProperty<Object>[] debtsProperties = DebtsFragment.delegatedProperties;
                // Opens the support dialog destination from the debts screen and passes an empty
                // argument bundle.
                DescriptorBuilder2.findNavController((DebtsFragment) this.receiver).navigate(R.id.action_debtsFragment_to_supportDialogFragment, new Bundle());
                return Unit.INSTANCE;
            case 7:
                DelegatedProperty<Object>[] editCardProperties = EditBankCardDialogFragment.delegates;
                EditBankCardDialogFragment editBankCardDialogFragment = (EditBankCardDialogFragment) this.receiver;
                // Packs the SET_DEFAULT decision under EXTRA_DECISION. The bundle is given to the
                // parent fragment manager with EXTRA_REQUEST_KEY_EDIT_CARD, then the navigation
                // back stack is popped, and then the dialog is dismissed.
                Bundle decisionBundle = BundleUtils.bundleOf(new Pair("EXTRA_DECISION", EditCardDecision.SET_DEFAULT));
                editBankCardDialogFragment.getParentFragmentManager().c0(decisionBundle, "EXTRA_REQUEST_KEY_EDIT_CARD");
                DescriptorBuilder2.findNavController(editBankCardDialogFragment).popBackStack();
                editBankCardDialogFragment.dismiss();
                return Unit.INSTANCE;
            case 8:
                EmailDuplicationDialogFragment.Companion emailDuplicationCompanion = EmailDuplicationDialogFragment.Companion;
                SupportDialogFragment.Companion.getClass();
                // Shows a fresh support dialog in the email-duplication dialog's child fragment
                // manager without a tag, so it is tied to that dialog's lifecycle.
                new SupportDialogFragment().show(((EmailDuplicationDialogFragment) this.receiver).getChildFragmentManager(), (String) null);
                return Unit.INSTANCE;
            case 9:
                FinishRentDialogFragment finishRentDialogFragment = (FinishRentDialogFragment) this.receiver;
                CancelEventViewModel cancelEventViewModel = (CancelEventViewModel) finishRentDialogFragment.viewModel.getValue();
                // Reports the id of the current cancel-event state to the analytics tracker before
                // the finish-rent dialog is dismissed.
                String eventId = cancelEventViewModel.cancelEventState.id;
                cancelEventViewModel.analyticsTracker.trackEvent(eventId);
                finishRentDialogFragment.dismiss();
                return Unit.INSTANCE;
            case 10:
                DelegatedProperty<Object>[] historyProperties = HistoryDetailsFragment.propertyRefs;
                HistoryDetailsViewModel historyViewModel = (HistoryDetailsViewModel) ((HistoryDetailsFragment) this.receiver).detailsViewModel.getValue();
                LaunchScope historyScope = ViewModelKt.getViewModelScope(historyViewModel);
                DefaultDispatcher historyDefaultDispatcher = CoroutineDispatchers.DEFAULT;
                // Starts the history-details work on the IO dispatcher inside the view model's
                // scope, so the work is cancelled when the view model is cleared.
                CoroutineLauncher.launch(historyScope, IoDispatcher.INSTANCE, null, new HistoryDetailsLaunchBlock(historyViewModel, null), 2);
                return Unit.INSTANCE;
            case 11:
                ImageLoaderConfig.Builder imageLoaderBuilder = (ImageLoaderConfig.Builder) this.receiver;
                DiskCacheHolder diskCacheHolder = DiskCacheHolder.INSTANCE;
                Context context = imageLoaderBuilder.context;
                ImageDiskCache diskCache;
                // Locks on the holder so that concurrent first calls build the disk cache only
                // once; every later call returns the same stored instance.
                synchronized (diskCacheHolder) {
                    diskCache = DiskCacheHolder.diskCache;
                    if (diskCache == null) {
                        DiskCacheConfig.Builder diskCacheBuilder = new DiskCacheConfig.Builder();
                        Bitmap.Config[] bitmapConfigs = BitmapConfigs.SUPPORTED;
                        File cacheDir = context.getCacheDir();
                        // Fails fast with IllegalStateException when the context has no cache
                        // directory; mkdirs then creates the directory if needed before the cache
                        // file path is resolved inside it.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        cacheDir.mkdirs();
                        File resolveCacheFile = FileUtils.resolveCacheFile(cacheDir);
                        String separator = Path2.SEPARATOR;
                        // Points the disk cache at the resolved cache location inside the app
                        // cache directory.
                        diskCacheBuilder.directory = Path2.Companion.get(resolveCacheFile);
                        diskCache = diskCacheBuilder.build();
                        DiskCacheHolder.diskCache = diskCache;
                    }
                }
                return diskCache;
            case 12:
                DelegatedProperty<Object>[] documentsProperties = IncorrectDocumentsFragment.propertyDelegates;
                IncorrectDocumentsViewModel viewModel = ((IncorrectDocumentsFragment) this.receiver).getViewModel();
                viewModel.getClass();
                LaunchScope documentsScope = ViewModelKt.getViewModelScope(viewModel);
                DefaultDispatcher documentsDefaultDispatcher = CoroutineDispatchers.DEFAULT;
                CoroutineLauncher.launch(documentsScope, IoDispatcher.INSTANCE, null, new IncorrectDocumentsLaunchBlock(viewModel, null), 2);
                return Unit.INSTANCE;
            case 13:
                // Returns the info object from the fragment's navigation arguments without copying
                // it.
                return ((InfoFragmentArgs) ((InfoFragment) this.receiver).args.getValue()).info;
            case 14:
                DelegatedProperty<Object>[] accountProperties = InternalAccountFragment.propertyDelegates;
                // The adapter's click handler calls the internal-account view model's
                // onBonusPackClicked, which takes a BonusPack and returns a coroutine Job, as the
                // signature string states.
                return new BonusPackAdapter(new InternalAccountFragment.EventHandler(1, ((InternalAccountFragment) this.receiver).getViewModel(), InternalAccountViewModel.class, "onBonusPackClicked", "onBonusPackClicked(Leu/syvirel/app/ui/internalaccount/BonusPack;)Lkotlinx/coroutines/Job;", 8));
            case 15:
                MainMenuFragment.Companion menuCompanion = MainMenuFragment.Companion;
                MainMenuFragment mainMenuFragment = (MainMenuFragment) this.receiver;
                // Logs the rating-button click first; the rating screen opens only if an
                // interactor is set.
                mainMenuFragment.getViewModel().analyticsTracker.trackEvent("menu_rating_button_clk");
                MainMenuFragment.MainMenuInteractor mainMenuInteractor = mainMenuFragment.interactor;
                if (mainMenuInteractor != null) {
                    mainMenuInteractor.openUserRating();
                }
                return Unit.INSTANCE;
            case 16:
                DelegatedProperty<Object>[] selfieProperties = MakeSelfieDialogFragment.propertyDelegates;
                ((MakeSelfieDialogFragment) this.receiver).dismiss();
                return Unit.INSTANCE;
            case 17:
                int placeholderIndex = MapFragment.placeholderIndex;
                MapFragment mapFragment = (MapFragment) this.receiver;
                // Posts to the target flow only when findTarget(false) finds a target; a null
                // result is dropped.
                MapTarget target = mapFragment.findTarget(false);
                if (target != null) {
                    mapFragment.getViewModel().targetFlow.post(target);
                }
                return Unit.INSTANCE;
            case 18:
                NavigationFragment.Interactor navigationInteractor = ((NavigationFragment) this.receiver).interactor;
                // If no interactor is set, the user-rating request is ignored.
                if (navigationInteractor != null) {
                    navigationInteractor.openUserRating();
                }
                return Unit.INSTANCE;
            case 19:
                DelegatedProperty<Object>[] networkErrorProperties = NetworkErrorDialogFragment.delegates;
                NetworkErrorDialogFragment networkErrorDialogFragment = (NetworkErrorDialogFragment) this.receiver;
                // Shows the retry button again, then schedules IndexedAction(18) on the button's
                // lifecycle after 5 seconds, which is 5000 ms.
                FragmentResultBridge.show(networkErrorDialogFragment.getBinding().retryButton);
                ViewAnimations.launchOnLifecycle(networkErrorDialogFragment.getBinding().retryButton, TimeUnit.SECONDS.toMillis(5L), new IndexedAction(18), 2);
                return Unit.INSTANCE;
            case 20:
                DelegatedProperty<Object>[] feedbackProperties = OfferFeedbackFragment.bindingProperties;
                DialogConfig dialogConfig = DialogConfig.SUCCESS;
                Object[] toastArgs = new Object[0];
                OfferFeedbackFragment offerFeedbackFragment = (OfferFeedbackFragment) this.receiver;
                // Shows the success-style toast with the submit-confirmation string and an empty
                // array of format arguments.
                ToastUtils.runOnUiThreadWithArgs(offerFeedbackFragment, dialogConfig, R.string.rent_poll_finished_details_submit_button_toast, toastArgs);
                FragmentManager parentFragmentManager = offerFeedbackFragment.getParentFragmentManager();
                Editable text = offerFeedbackFragment.getBinding().feedbackInput.getText();
                if (text != null) {
                    feedbackText = text.toString();
                }
                // Hands the feedback text, which may be null, to the parent fragment manager under
                // OFFER_FEEDBACK_REQUEST_KEY, and only afterwards reloads the events view model.
                parentFragmentManager.c0(BundleUtils.bundleOf(new Pair("OFFER_FEEDBACK_RESPONSE_KEY", feedbackText)), "OFFER_FEEDBACK_REQUEST_KEY");
                ((EventsViewModel) offerFeedbackFragment.viewModel.getValue()).loadData();
                return Unit.INSTANCE;
            case 21:
                DelegatedProperty<Object>[] paymentErrorProperties = PaymentErrorFragment.delegatedProperties;
                ((EventsViewModel) ((PaymentErrorFragment) this.receiver).debtsViewModel.getValue()).loadData();
                return Unit.INSTANCE;
            case 22:
                DelegatedProperty<Object>[] paymentSelectionProperties = PaymentMethodSelectionDialogFragment.delegatedProperties;
                PaymentMethodSelectionDialogFragment paymentMethodSelectionDialogFragment = (PaymentMethodSelectionDialogFragment) this.receiver;
                ((EventsViewModel) paymentMethodSelectionDialogFragment.viewModelDelegate.getValue()).loadData();
                paymentMethodSelectionDialogFragment.getParentFragmentManager().c0(BundleUtils.bundleOf(new Pair("RESPONSE_KEY_PAYMENT_METHOD_SELECTED", PaymentMethodSelectionDialogFragment.SelectionResult.CancelResult.INSTANCE)), "REQUEST_KEY_SELECT_PAYMENT_METHOD");
                return Unit.INSTANCE;
            case 23:
                BaseBundle arguments = ((PermissionsFragment) this.receiver).getArguments();
                // When arguments exist, returns their ARG_DISABLED_MESSAGE int, and Bundle.getInt
                // gives 0 if that key is absent. When the fragment has no arguments at all,
                // returns the R.string.empty resource id.
                return arguments != null ? Integer.valueOf(arguments.getInt("ARG_DISABLED_MESSAGE")) : Integer.valueOf(R.string.empty);
            case 24:
                DelegatedProperty<Object>[] chatProperties = RegistrationChatFragment.propertyDelegates;
                Fragment fragment = (RegistrationChatFragment) this.receiver;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this must run while the fragment is attached.
                return DescriptorBuilder2.build(fragment.requireContext(), 0, null, new CaseHandlerAction(19, fragment), 7);
            case 25:
                RentParkingFragment rentParkingFragment = (RentParkingFragment) this.receiver;
                // Connects the fragment's main bottom sheet through BottomSheetHelper.
                BottomSheetHelper.attach(rentParkingFragment, rentParkingFragment.bottomSheetMain);
                return Unit.INSTANCE;
            case 26:
                DelegatedProperty<Object>[] surveyProperties = SurveyFragment.bindingDelegates;
                SurveyFragment surveyFragment = (SurveyFragment) this.receiver;
                SurveyViewModel surveyViewModel = surveyFragment.getSurveyViewModel();
                // Reads the ten answer checkboxes in order from first to tenth; they are passed
                // positionally in that same order to OnSubmitButtonClicked.
                boolean firstChecked = surveyFragment.getBinding().firstAnswer.isChecked();
                boolean secondChecked = surveyFragment.getBinding().secondAnswer.isChecked();
                boolean thirdChecked = surveyFragment.getBinding().thirdAnswer.isChecked();
                boolean fourthChecked = surveyFragment.getBinding().fourthAnswer.isChecked();
                boolean fifthChecked = surveyFragment.getBinding().fifthAnswer.isChecked();
                boolean sixthChecked = surveyFragment.getBinding().sixthAnswer.isChecked();
                boolean seventhChecked = surveyFragment.getBinding().seventhAnswer.isChecked();
                boolean eighthChecked = surveyFragment.getBinding().eighthAnswer.isChecked();
                boolean ninthChecked = surveyFragment.getBinding().ninthAnswer.isChecked();
                boolean tenthChecked = surveyFragment.getBinding().tenthAnswer.isChecked();
                Editable commentText = surveyFragment.getBinding().commentInput.getText();
                String comment;
                // Falls back to an empty string when the comment input has no text, so the
                // submission never carries a null comment.
                if (commentText == null || (comment = commentText.toString()) == null) {
                    comment = "";
                }
                surveyViewModel.getClass();
                // Starts the submit work in the survey view model's scope without naming a
                // dispatcher.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(surveyViewModel), null, null, new OnSubmitButtonClicked(surveyViewModel, firstChecked, secondChecked, thirdChecked, fourthChecked, fifthChecked, sixthChecked, seventhChecked, eighthChecked, ninthChecked, tenthChecked, comment, null), 3);
                return Unit.INSTANCE;
            case 27:
                Context appsFlyerContext = (Context) ((AnalyticsIdsProvider) this.receiver).contextRef.get();
                // When the context reference has been cleared, returns null instead of asking
                // AppsFlyer for its UID.
                return appsFlyerContext != null ? AppsFlyerLib.getInstance().getAppsFlyerUID(appsFlyerContext) : null;
            default:
                WorkRuntime workRuntime = (WorkRuntime) this.receiver;
                workRuntime.getClass();
                int sdkInt = Build.VERSION.SDK_INT;
                String tag = JobSchedulerUtils.TAG;
                Context workContext = workRuntime.context;
                // On API level 34 and above, every job of the provider's scheduler is cancelled
                // first.
                if (sdkInt >= 34) {
                    JobSchedulerProvider.get(workContext).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) workContext.getSystemService("jobscheduler");
                // Then each pending job returned for this context is cancelled by id; a null or
                // empty result skips the loop.
                ArrayList pendingJobs = JobSchedulerUtils.getPendingJobs(workContext, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator jobIterator = pendingJobs.iterator();
                    while (jobIterator.hasNext()) {
                        JobSchedulerUtils.cancelJobById(jobScheduler, ((JobInfo) jobIterator.next()).getId());
                    }
                }
                WorkDatabase workDatabase = workRuntime.workDatabase;
                workDatabase.X().C();
                // After cancelling, hands the configuration, the work database and the schedulers
                // to scheduleWork so that work is scheduled again.
                WorkSchedulers.scheduleWork(workRuntime.configuration, workDatabase, workRuntime.schedulers);
                return Unit.INSTANCE;
        }
    }
}
