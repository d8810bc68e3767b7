/*
 * Serves many screens from one View.OnClickListener class: the constructor stores an action index
 * and a target object, and onClick casts the target to the type that index expects before running
 * that screen's action. The actions include launching card scanning, clearing an input, going back
 * and opening a link. A mismatched index and target fails with ClassCastException only when
 * clicked, not at construction.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import androidx.core.os.BundleKt;

import eu.syvirel.app.ui.addbankcard.AddBankCardFragment;
import eu.syvirel.app.ui.mainmenu.MainMenuFragment;
import eu.syvirel.app.ui.profile.ProfileFragment;
import eu.syvirel.app.ui.rideshistory.HistoryFragment;

import io.card.payment.CardIOActivity;

import kotlin.Pair;

import ru.belkacar.belkacar.R;

// Click listener that dispatches on the action index to the screen it holds.
public final class lt implements View.OnClickListener {

    /**
     * Values 0 to 8 select a case; any other value goes to the default branch.
     */
    public final int a;
    public final Object b;

    public lt(int action, Object target) {
        this.a = action;
        this.b = target;
    }

    @java.lang.SuppressWarnings("unchecked")
    @Override
    public void onClick(View view) {
        switch (a) {
            case 0:
                AddBankCardFragment fragmentCard = (AddBankCardFragment) b;
                // The scan request requires an expiry date, skips CVV and postal code, hides the
                // logo and the confirmation, and passes a language code and black guide colour
                // from resources; with no context the colour is resolved with a null theme.
                Intent scanIntent = new Intent(fragmentCard.requireContext(), CardIOActivity.class)
                    .putExtras(BundleKt.bundleOf(new Pair[] {
                            new kotlin.Pair("io.card.payment.requireExpiry", true),
                            new kotlin.Pair("io.card.payment.requireCVV", false),
                            new kotlin.Pair("io.card.payment.scanExpiry", true),
                            new kotlin.Pair("io.card.payment.requirePostalCode", false),
                            new kotlin.Pair("io.card.payment.keepApplicationTheme", true),
                            new kotlin.Pair("io.card.payment.intentSenderIsPayPal", false),
                            new kotlin.Pair("io.card.payment.suppressConfirmation", true),
                            new kotlin.Pair("io.card.payment.suppressManual", true),
                            new kotlin.Pair("io.card.payment.languageOrLocale",
                                    fragmentCard.getResources().getString(R.string.lang_code_for_query)),
                            new kotlin.Pair("io.card.payment.guideColor",
                                    Integer.valueOf(fragmentCard.getResources().getColor(
                                            R.color.color_black, fragmentCard.getContext() != null ? fragmentCard.getContext().getTheme() : null))),
                            new kotlin.Pair("io.card.payment.hideLogo", true)
                    }));
                fragmentCard.cardAddLauncher.a(scanIntent);
                break;

            case 1: {
                qT field = (qT) b;
                EditText input = field.i;
                // With no EditText nothing happens. Otherwise the text is cleared when present,
                // and q() runs in either case.
                if (input != null) {
                    Editable text = input.getText();
                    if (text != null) {
                        text.clear();
                    }
                    field.q();
                }
                break;
            }

            case 2:
                ((NavigateBackViewModel) ((HistoryFragment) b).activityViewModel.getValue()).H();
                break;

            case 3:
                kH0.b((kH0) b);
                break;

            case 4:
                MainMenuFragment fragmentSoc = (MainMenuFragment) b;
                String telegramLink = fragmentSoc.getString(R.string.menu_social_link_tg);
                // Opens the link string from resources with an ACTION_VIEW intent; requireContext
                // throws if the fragment is not attached.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(telegramLink));
                fragmentSoc.requireContext().startActivity(intent, null);
                break;

            case 5:
                X41.c((X41) b);
                break;

        // Same back action as case 2, reached through the profile screen's shared view model.
        case 6:
            ((NavigateBackViewModel) ((ProfileFragment) b).sharedViewModel.getValue()).H();
            break;

        case 7:
            ru.fendatia.cbr.presentation.screen.verification.a.M((ru.fendatia.cbr.presentation.screen.verification.a) b, view);
            break;

        case 8:
            ru.fendatia.cbr.presentation.screen.preview.photo.a.P((ru.fendatia.cbr.presentation.screen.preview.photo.a) b, view);
            break;

        // Any unlisted index, negatives included, lands here and casts the target to the geo
        // presentation type.
        default:
            ru.fendatia.cbr.geo.presentation.a.N((ru.fendatia.cbr.geo.presentation.a) b, view);
            break;
        }
    }
}
