/*
 * Function0 callback whose action depends on a_6, with b and c as its two captured objects. Kinds
 * 0 to 5 handle fragment clicks: each logs an analytics event and, where a target exists, opens a
 * link, a details panel, a PDF or the distance view. Any other kind starts a RuStore app update
 * with default options and logs an update-button click. Each branch casts b and c to the types it
 * expects and returns Unit.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import eu.syvirel.app.ui.info.InfoFragment;
import eu.syvirel.app.ui.info.InfoItem;
import eu.syvirel.app.ui.internalaccount.InternalAccountFragment;
import eu.syvirel.app.ui.internalaccount.details.AccountDetailsFragmentDialog;
import eu.syvirel.app.ui.internalaccount.details.AccountDetailsViewModel;
import eu.syvirel.app.ui.internalaccount.details.Details;
import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.car.CarViewModel;
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.rustore.sdk.appupdate.model.AppUpdateOptions;

public final class Jr implements Function0
{
    public final int a_6;
    public final Object b;
    public final Object c;
    
    public Jr(final int kind, final Object first, final Object second) {
        this.a_6 = kind;
        this.b = first;
        this.c = second;
    }
    
    @Override
    public final Object invoke() {
        final Object second = this.c;
        final Object first = this.b;
        switch (this.a_6) {
            default: {
                // Reached for every kind outside 0 to 5: b must be the update manager and c the
                // dependencies object holding the event sink.
                final AppUpdateOptions options = new AppUpdateOptions.Builder().build();
                ((KV1)(AppUpdateManager)first).a(options);
                ((RuStoreUpdateDependencies)second).b.a(new UpdatePanelUpdateButtonClickedEvent("RuStore"));
                return Unit.INSTANCE;
            }
            case 5: {
                final RentDrivingFragment.Companion companion = RentDrivingFragment.Companion;
                final RentDrivingFragment rentDrivingFragment = (RentDrivingFragment)first;
                // The event is logged before the listener check, so it is recorded even when no
                // listener is attached. The PDF opens only when a listener is set, and c is the
                // string passed on.
                rentDrivingFragment.getViewModel().analytics.b("");
                final RentDrivingFragment.Listener listener = rentDrivingFragment.listener;
                if (listener != null) {
                    listener.openPdf((String)second);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final ME0<Object>[] properties = InternalAccountFragment.propertyDelegates;
                // Opens the bonuses details built from c's g().i(), then logs the click.
                final bz0.c details = ((bz0)second).g().i();
                final Details.Type bonuses = Details.Type.BONUSES;
                final InternalAccountFragment internalAccountFragment = (InternalAccountFragment)first;
                internalAccountFragment.openDetails(details, bonuses);
                internalAccountFragment.getViewModel().analytics.b("internal_acc_bonus_info_clk");
                return Unit.INSTANCE;
            }
            case 3: {
                final ME0<Object>[] properties = InfoFragment.propertyDelegates;
                // Forwards the info button's own action to the fragment unchanged.
                final InfoButtonAction action = ((InfoItem.ButtonItem)second).action;
                ((InfoFragment)first).onAction(action);
                return Unit.INSTANCE;
            }
            case 2: {
                final CarFragment.Companion companion = CarFragment.Companion;
                final CarViewModel viewModel = ((CarFragment)first).getViewModel();
                // Logs a Vf1 event carrying the value that m() returns for c; nothing else
                // happens.
                final String value = ((jS0.a)second).m();
                final Vf1 event = new Vf1(value);
                viewModel.analytics.a(event);
                return Unit.INSTANCE;
            }
            case 1: {
                final CarFragment.Companion companion = CarFragment.Companion;
                final CarFragment carFragment = (CarFragment)first;
                // Logs the distance-chip click, then hands c's E() to the listener if one is set.
                carFragment.getViewModel().analytics.b("rc_pan_dictance_chip_clk");
                final CarFragmentInteractor listener = carFragment.listener;
                if (listener != null) {
                    listener.Y1(((CarSummary)second).E());
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final ME0<Object>[] properties = AccountDetailsFragmentDialog.propertyDelegates;
                final AccountDetailsFragmentDialog dialog = (AccountDetailsFragmentDialog)first;
                final AccountDetailsViewModel viewModel = (AccountDetailsViewModel)dialog.viewModel$delegate.getValue();
                final Details.Type type = viewModel.detailsHolder.a.getType();
                final Details.Button button = (Details.Button)second;
                ex event;
                // The details type picks the event: ordinal 0 gives Nu0 and ordinal 1 gives Mu0,
                // both built from the button's text and link. Any other ordinal throws
                // NoWhenBranchMatchedException before anything is logged.
                switch (type.ordinal()) {
                    case 0: {
                        event = new Nu0(button.getText(), button.getLink());
                        break;
                    }
                    case 1: {
                        event = new Mu0(button.getText(), button.getLink());
                        break;
                    }
                    default: {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                viewModel.analytics.a(event);
                final String link = button.getLink();
                final Context context = dialog.getContext();
                // The link opens through VR.a only while the dialog has a context, and only after
                // the event has been logged.
                if (context != null) {
                    VR.a(context, link);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
