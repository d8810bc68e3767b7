/*
 * Implements one Kotlin Function1 whose behavior is chosen by the id given at construction, so a
 * single class serves many unrelated callbacks. Most ids configure the builder passed in and
 * return Unit: window-inset type builders get a flag, a nested invoker and an integer, inset side
 * builders get padding or a margin, and map expression or symbol-layer builders get literals and
 * style settings. A few ids return a value instead: a list item, a Boolean, a button view or a
 * mapped string. The argument is cast to the type each id expects, so a mismatch fails with
 * ClassCastException, and ids outside 0 to 28 fall to the string-mapping default.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;

import eu.syvirel.app.ui.addbankcard.AddBankCardFragment;
import eu.syvirel.app.ui.auth.countrycode.ChooseCountryFragment;
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberFragment;
import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.carabout.article.ArticleRateView;
import eu.syvirel.app.ui.carisnotready.CarIsNotReadyToCloseFragment;
import eu.syvirel.app.ui.casco.CascoStatusFragment;
import eu.syvirel.app.ui.feedback.FeedbackFragment;
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsFragment;
import eu.syvirel.app.ui.internalaccount.error.PaymentErrorFragment;
import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment;
import eu.syvirel.app.ui.main.map.MapMenuView;
import eu.syvirel.app.ui.main.places.PlacesFragment;
import eu.syvirel.app.ui.main.rent.offerfeedback.OfferFeedbackFragment;
import eu.syvirel.app.ui.main.rent.prepare.CarDefectAdapter;
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment;
import eu.syvirel.app.ui.networkerror.NetworkErrorDialogFragment;
import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment;
import eu.syvirel.app.ui.pinenroll.PinEnrollFragment;
import eu.syvirel.app.ui.rideshistory.HistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class UiActionInvoker implements Function1 {

    /**
     * Selects the case in invoke; it is final, so an instance always runs the same branch.
     */
    public final int id;

    public UiActionInvoker(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            // Adds the literal model_id_filter to the expression being built.
            case 0:
                Expression.ExpressionBuilder expressionBuilder = (Expression.ExpressionBuilder) obj;
                expressionBuilder.literal("model_id_filter");
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                return Unit.INSTANCE;
            case 2:
                // Adds the literal id to the expression being built.
                Expression.ExpressionBuilder idExpressionBuilder = (Expression.ExpressionBuilder) obj;
                idExpressionBuilder.literal("id");
                return Unit.INSTANCE;
            case 3:
                InsetsTypeBuilder accountBuilder = (InsetsTypeBuilder) obj;
                DelegatedProperty<Object>[] accountProperties = AccountManagementFragment.$$delegatedProperties;
                // Each applyTypes call passes the builder, a Boolean, a nested invoker that
                // carries its own id, and an integer passed through as given.
                InsetsTypeBuilder.applyTypes(accountBuilder, false, new DialogActionInvoker(3), 253);
                return Unit.INSTANCE;
            case 4:
                InsetsTypeBuilder cardBuilder = (InsetsTypeBuilder) obj;
                AddBankCardFragment.Companion cardCompanion = AddBankCardFragment.INSTANCE;
                // Cases 4, 6, 9, 16, 20, 21, 23, 24 and 25 pass true; cases 3, 17, 22 and 26 pass
                // false, and in each of those the integer is 253, while the true cases use 251 or
                // 249.
                InsetsTypeBuilder.applyTypes(cardBuilder, true, new CardActionInvoker(4), 251);
                return Unit.INSTANCE;
            case 5:
                ((Boolean) obj).booleanValue();
                DelegatedProperty<Object>[] articleProperties = ArticleRateView.$$delegatedProperties;
                return Unit.INSTANCE;
            case 6:
                InsetsTypeBuilder cameraBuilder = (InsetsTypeBuilder) obj;
                DelegatedProperty<Object>[] cameraProperties = CameraFragment.$$delegatedProperties;
                InsetsTypeBuilder.applyTypes(cameraBuilder, true, new ScreenActionInvoker(5), 251);
                return Unit.INSTANCE;
            case 7:
                LocalDefect localDefect = (LocalDefect) obj;
                // Wraps the defect in a list item for the defect adapter; unlike most cases, this
                // returns the item rather than Unit.
                return new CarDefectAdapter.CarDefectItem.LocalDefectItem(localDefect);
            case 8:
                InsetsSideBuilder carSides = (InsetsSideBuilder) obj;
                CarFragment.Companion carCompanion = CarFragment.INSTANCE;
                // Side builders get padding with false and a screen-specific integer: 125 here and
                // for case 10, and 119 for cases 12, 14 and 27.
                InsetsSideBuilder.applyPadding(carSides, false, 125);
                return Unit.INSTANCE;
            case 9:
                InsetsTypeBuilder notReadyBuilder = (InsetsTypeBuilder) obj;
                CarIsNotReadyToCloseFragment.Companion notReadyCompanion = CarIsNotReadyToCloseFragment.INSTANCE;
                InsetsTypeBuilder.applyTypes(notReadyBuilder, true, new CloseActionInvoker(6), 251);
                return Unit.INSTANCE;
            case 10:
                InsetsSideBuilder cascoSides = (InsetsSideBuilder) obj;
                CascoStatusFragment.Companion cascoCompanion = CascoStatusFragment.INSTANCE;
                InsetsSideBuilder.applyPadding(cascoSides, false, 125);
                return Unit.INSTANCE;
            case 11:
                InsetsSideBuilder countryMarginSides = (InsetsSideBuilder) obj;
                DelegatedProperty<Object>[] countryMarginProperties = ChooseCountryFragment.$$delegatedProperties;
                // This screen applies a margin to its sides instead of padding.
                InsetsSideBuilder.applyMargin(countryMarginSides, 119);
                return Unit.INSTANCE;
            case 12:
                InsetsSideBuilder countryPaddingSides = (InsetsSideBuilder) obj;
                DelegatedProperty<Object>[] countryPaddingProperties = ChooseCountryFragment.$$delegatedProperties;
                InsetsSideBuilder.applyPadding(countryPaddingSides, false, 119);
                return Unit.INSTANCE;
            case 13:
                String description = ((GeozoneEntity.Zone) obj).getDescription();
                // True when the zone has no description, whether it is null or empty; for example,
                // an empty string gives true and any non-empty text gives false.
                return Boolean.valueOf(description == null || description.length() == 0);
            case 14:
                InsetsSideBuilder feedbackSides = (InsetsSideBuilder) obj;
                DelegatedProperty<Object>[] feedbackProperties = FeedbackFragment.$$delegatedProperties;
                InsetsSideBuilder.applyPadding(feedbackSides, false, 119);
                return Unit.INSTANCE;
            case 15:
                SymbolLayerDsl symbolLayerDsl = (SymbolLayerDsl) obj;
                // Symbols appear from zoom 5 up with the named icon and are placed regardless of
                // collisions with other symbols, but the layer starts hidden with Visibility.NONE.
                symbolLayerDsl.minZoom(5.0d);
                symbolLayerDsl.iconImage("img_fix_ending_pin");
                symbolLayerDsl.iconIgnorePlacement(true);
                symbolLayerDsl.iconAllowOverlap(true);
                symbolLayerDsl.visibility(Visibility.NONE);
                return Unit.INSTANCE;
            case 16:
                InsetsTypeBuilder fixPackageBuilder = (InsetsTypeBuilder) obj;
                FixPackageFragment.Companion fixPackageCompanion = FixPackageFragment.INSTANCE;
                InsetsTypeBuilder.applyTypes(fixPackageBuilder, true, new PackageActionInvoker(12), 249);
                return Unit.INSTANCE;
            case 17:
                InsetsTypeBuilder historyBuilder = (InsetsTypeBuilder) obj;
                DelegatedProperty<Object>[] historyProperties = HistoryFragment.$$delegatedProperties;
                InsetsTypeBuilder.applyTypes(historyBuilder, false, new ScreenActionInvoker(14), 253);
                return Unit.INSTANCE;
            case 18:
                InsetsSideBuilder documentsSides = (InsetsSideBuilder) obj;
                DelegatedProperty<Object>[] documentsProperties = IncorrectDocumentsFragment.$$delegatedProperties;
                // This screen uses the side builder's defaults instead of an explicit padding
                // call.
                InsetsSideBuilder.applyDefaults(documentsSides);
                return Unit.INSTANCE;
            case 19:
                int menuTypeId = MapMenuView.typeId;
                // Returns the MaterialButton found by id inside the given view, or null if the
                // view contains no such child.
                return (MaterialButton) ((View) obj).findViewById(ru.belkacar.belkacar.R.id.button);
            case 20:
                InsetsTypeBuilder networkErrorBuilder = (InsetsTypeBuilder) obj;
                DelegatedProperty<Object>[] networkErrorProperties = NetworkErrorDialogFragment.$$delegatedProperties;
                InsetsTypeBuilder.applyTypes(networkErrorBuilder, true, new DialogActionInvoker(20), 251);
                return Unit.INSTANCE;
            case 21:
                InsetsTypeBuilder offerFeedbackBuilder = (InsetsTypeBuilder) obj;
                DelegatedProperty<Object>[] offerFeedbackProperties = OfferFeedbackFragment.$$delegatedProperties;
                InsetsTypeBuilder.applyTypes(offerFeedbackBuilder, true, new ScreenActionInvoker(21), 251);
                return Unit.INSTANCE;
            case 22:
                InsetsTypeBuilder pdfBuilder = (InsetsTypeBuilder) obj;
                DelegatedProperty<Object>[] pdfProperties = PDFViewerFragment.$$delegatedProperties;
                InsetsTypeBuilder.applyTypes(pdfBuilder, false, new ViewerActionInvoker(18), 253);
                return Unit.INSTANCE;
            case 23:
                InsetsTypeBuilder paymentErrorBuilder = (InsetsTypeBuilder) obj;
                DelegatedProperty<Object>[] paymentErrorProperties = PaymentErrorFragment.$$delegatedProperties;
                InsetsTypeBuilder.applyTypes(paymentErrorBuilder, true, new DialogActionInvoker(22), 249);
                return Unit.INSTANCE;
            case 24:
                InsetsTypeBuilder phoneBuilder = (InsetsTypeBuilder) obj;
                DelegatedProperty<Object>[] phoneProperties = PhoneNumberFragment.$$delegatedProperties;
                InsetsTypeBuilder.applyTypes(phoneBuilder, true, new PhoneActionInvoker(28), 251);
                return Unit.INSTANCE;
            case 25:
                InsetsTypeBuilder pinEnrollBuilder = (InsetsTypeBuilder) obj;
                DelegatedProperty<Object>[] pinEnrollProperties = PinEnrollFragment.$$delegatedProperties;
                InsetsTypeBuilder.applyTypes(pinEnrollBuilder, true, new ViewerActionInvoker(22), 251);
                return Unit.INSTANCE;
            case 26:
                InsetsTypeBuilder pinBuilder = (InsetsTypeBuilder) obj;
                PinFragment.Companion pinCompanion = PinFragment.Companion;
                InsetsTypeBuilder.applyTypes(pinBuilder, false, new CloseActionInvoker(28), 253);
                return Unit.INSTANCE;
            case 27:
                InsetsSideBuilder placesSides = (InsetsSideBuilder) obj;
                PlacesFragment.Companion placesCompanion = PlacesFragment.INSTANCE;
                InsetsSideBuilder.applyPadding(placesSides, false, 119);
                return Unit.INSTANCE;
            case 28:
                // Logs the received Throwable through Timber and returns Unit.
                Timber.a.c((Throwable) obj);
                return Unit.INSTANCE;
            default:
                // Every id not matched above treats the argument as a String and returns
                // StringMapper's mapping of it.
                return StringMapper.INSTANCE.map((String) obj);
        }
    }
}
