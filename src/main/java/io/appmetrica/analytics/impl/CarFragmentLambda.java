/*
 * Renders the car screen's offer panels on a CarFragment, or scrolls its offers strip to the end,
 * depending on mode. With a non-null OffersState it splits the items by whether they carry a brief
 * view or a detailed view. For each side it shows one bound card when exactly one offer qualifies,
 * or a list of cards when several do. It then fills the brief and detailed headers from the
 * privileges info and queues a scroll adjustment before the next draw. A null state clears the
 * offers and shows the placeholder views instead.
 */
package io.appmetrica.analytics.impl;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import eu.syvirel.app.databinding.ListItemOfferExpandedBinding;
import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.car.CarViewModel;
import eu.syvirel.app.ui.main.car.OffersScrollView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class CarFragmentLambda implements Function1 {
    /**
     * Chooses what invoke does: 0 treats the argument as an OffersScrollView and scrolls the
     * detailed strip to its end; any other value treats the argument as a nullable
     * CarViewModel.OffersState and renders it.
     */
    public final int mode;
    /**
     * Fragment whose binding, folded adapter, sheetController and featureFlags invoke reads and
     * updates; its lifecycle also scopes the click registrations for the single-card views and the
     * headers.
     */
    public final CarFragment fragment;

    public CarFragmentLambda(CarFragment carFragment, int mode) {
        this.mode = mode;
        this.fragment = carFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CarFragment carFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // The scroll view argument is only cast and never used; the scroll is applied to
                // the fragment's own detailedScroll.
                OffersScrollView it = (OffersScrollView) obj;
                CarFragment.Companion companion = CarFragment.COMPANION;
                // Scrolling to an x equal to detailedContent's width moves the strip to its far
                // end. This runs from the doOnLayout call further down, when that width has been
                // measured; before layout the width would be 0 and the call would scroll to the
                // start.
                carFragment.getBinding().detailedLayout.detailedScroll.scrollTo(carFragment.getBinding().detailedLayout.detailedContent.getWidth(), 0);
                return Unit.INSTANCE;
            default:
                CarViewModel.OffersState offersState = (CarViewModel.OffersState) obj;
                // The folded adapter is read before the null check because both branches use it:
                // it gets the item list here or an empty list in the null branch.
                OfferFoldedAdapter offerFoldedAdapter = carFragment.adapter;
                if (offersState != null) {
                    CarFragment.Companion companion2 = CarFragment.COMPANION;
                    // list keeps every item in its original order; the two filtered lists below
                    // only serve to count brief and detailed candidates and to pick the single
                    // one.
                    List list = offersState.items;
                    Iterable iterable = (Iterable) list;
                    // Offers that come with a brief view
                    ArrayList arrayList = new ArrayList();
                    // An offer with both views lands in both lists, so the brief and detailed
                    // panels are decided independently; for example items A (brief only) and B
                    // (brief and detailed) give two brief candidates and one detailed candidate.
                    for (Object element : iterable) {
                        Object next = element;
                        if (((CarViewModel.OffersState.OfferItem) next).action.getBriefView() != null) {
                            arrayList.add(next);
                        }
                    }
                    // Offers that come with a detailed view
                    ArrayList arrayList2 = new ArrayList();
                    for (Object element : iterable) {
                        Object next = element;
                        if (((CarViewModel.OffersState.OfferItem) next).action.getDetailedView() != null) {
                            arrayList2.add(next);
                        }
                    }
                    // Both placeholders are hidden whenever a state exists, even when one side
                    // ends up with no candidates.
                    ViewAnimations.hide(carFragment.getBinding().briefLayout.briefSingle);
                    ViewAnimations.hide(carFragment.getBinding().detailedLayout.detailedSingle);
                    // With no brief candidates this block is skipped, so briefCard and briefFolded
                    // keep whatever visibility an earlier state gave them.
                    if (!arrayList.isEmpty()) {
                        // Exactly one candidate gets the single brief card; two or more fall
                        // through to the folded list in the else branch.
                        if (arrayList.size() == 1) {
                            CarViewModel.OffersState.OfferItem offerItem = (CarViewModel.OffersState.OfferItem) CollectionsKt.firstOrNull(arrayList);
                            if (offerItem == null) {
                                return Unit.INSTANCE;
                            }
                            ViewAnimations.show(carFragment.getBinding().briefLayout.briefCard);
                            CarOffer.CarAction.BriefView briefView = offerItem.action.getBriefView();
                            if (briefView != null) {
                                // Only RegularBriefView is bound; any other subtype just logs and
                                // leaves the card's earlier content in place, while the click
                                // action below is still registered.
                                if (briefView instanceof CarOffer.CarAction.BriefView.RegularBriefView) {
                                    CarOffer.CarAction.BriefView.RegularBriefView regularBriefView = (CarOffer.CarAction.BriefView.RegularBriefView) briefView;
                                    int startColor = regularBriefView.getBackgroundColor();
                                    // A present end colour makes the background a left-to-right
                                    // gradient from start to end colour; without it the start
                                    // colour is applied flat.
                                    Integer endColor = regularBriefView.getBackgroundEndColor();
                                    if (endColor != null) {
                                        GradientDrawable gradientDrawable = new GradientDrawable();
                                        gradientDrawable.setColors(new int[]{startColor, endColor.intValue()});
                                        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                                        // 0 is GradientDrawable.LINEAR_GRADIENT, and the shape 0
                                        // on the next line is RECTANGLE.
                                        gradientDrawable.setGradientType(0);
                                        gradientDrawable.setShape(0);
                                        carFragment.getBinding().briefLayout.briefBackground.setBackground(gradientDrawable);
                                    } else {
                                        carFragment.getBinding().briefLayout.briefBackground.setBackgroundColor(startColor);
                                    }
                                    carFragment.getBinding().briefLayout.briefTitle.setText(regularBriefView.getTitle());
                                    // One text colour drives the title, the subtitle and the
                                    // progress tint, so all three share it against the background.
                                    carFragment.getBinding().briefLayout.briefTitle.setTextColor(regularBriefView.getTextColor());
                                    carFragment.getBinding().briefLayout.briefSubtitle.setText(regularBriefView.getSubtitle());
                                    carFragment.getBinding().briefLayout.briefSubtitle.setTextColor(regularBriefView.getTextColor());
                                    carFragment.getBinding().briefLayout.briefProgress.setIndeterminateTintList(ColorStateList.valueOf(regularBriefView.getTextColor()));
                                    // 0 and 8 are View.VISIBLE and View.GONE. Badge text and
                                    // colours are rewritten only when a badge exists; otherwise
                                    // the view is gone and its old text stays.
                                    carFragment.getBinding().briefLayout.briefBadge.setVisibility(regularBriefView.getBadge() != null ? 0 : 8);
                                    CarOffer.CarAction.Badge badge = regularBriefView.getBadge();
                                    if (badge != null) {
                                        carFragment.getBinding().briefLayout.briefBadge.setText(badge.getText());
                                        carFragment.getBinding().briefLayout.briefBadge.setTextColor(badge.getTextColor());
                                        carFragment.getBinding().briefLayout.briefBadge.setBackgroundTintList(ColorStateList.valueOf(badge.getBackgroundColor()));
                                    }
                                    // expanded swaps the labels for the progress indicator: true
                                    // hides the title and subtitle and shows progress, false does
                                    // the reverse.
                                    ViewAnimations.setVisibleOrInvisible(carFragment.getBinding().briefLayout.briefTitle, !offerItem.expanded);
                                    ViewAnimations.setVisibleOrInvisible(carFragment.getBinding().briefLayout.briefSubtitle, !offerItem.expanded);
                                    ViewAnimations.setVisibleOrInvisible(carFragment.getBinding().briefLayout.briefProgress, offerItem.expanded);
                                } else {
                                    Timber.Forest.b("Unknown brief view type");
                                }
                            }
                            // The click action captures this offer and the whole state, and is
                            // registered again on every state under the fragment lifecycle's
                            // secondaryDisposer.
                            ViewAnimations.setOnThrottledClick(carFragment.getBinding().briefLayout.briefCard, UiExtensions.scopeOf(carFragment.getLifecycle()).secondaryDisposer, 0L, null, new BriefCardClickAction(carFragment, offerItem, offersState), 14);
                        } else {
                            ViewAnimations.show(carFragment.getBinding().briefLayout.briefFolded);
                            // The folded list receives every item, not just the brief candidates,
                            // and its item-click callback is replaced so it captures the current
                            // state.
                            offerFoldedAdapter.submitList(list);
                            offerFoldedAdapter.onItemClick = new UiCallback2(0, carFragment, offersState);
                        }
                    }
                    if (!arrayList2.isEmpty()) {
                        // Same split as the brief side: one detailed candidate gets the single
                        // detailed card, several get the scrollable strip.
                        if (arrayList2.size() == 1) {
                            CarViewModel.OffersState.OfferItem offerItem2 = (CarViewModel.OffersState.OfferItem) CollectionsKt.firstOrNull(arrayList2);
                            if (offerItem2 == null) {
                                return Unit.INSTANCE;
                            }
                            ViewAnimations.show(carFragment.getBinding().detailedLayout.detailedSingleContent);
                            // The styler built here is shared by the summary and description texts
                            // of the single detailed card.
                            TextStyler textStyler = TextStylers.forContext(carFragment.requireContext(), ru.belkacar.belkacar.R.color.alpha_white_70, null, new CarFragmentHandler(carFragment, 2), 4);
                            CarOffer.CarAction carAction = offerItem2.action;
                            CarOffer.CarAction.DetailedView detailedView = carAction.getDetailedView();
                            if (detailedView != null) {
                                if (detailedView instanceof CarOffer.CarAction.DetailedView.RegularDetailedView) {
                                    CarOffer.CarAction.DetailedView.RegularDetailedView regularDetailedView = (CarOffer.CarAction.DetailedView.RegularDetailedView) detailedView;
                                    int startColor = regularDetailedView.getBackgroundColor();
                                    Integer endColor = regularDetailedView.getBackgroundEndColor();
                                    // Badge text and colours are set only when a badge exists; the
                                    // visibility call after this block runs either way.
                                    CarOffer.CarAction.Badge badge = regularDetailedView.getBadge();
                                    if (badge != null) {
                                        carFragment.getBinding().detailedLayout.detailedBadge.setText(badge.getText());
                                        carFragment.getBinding().detailedLayout.detailedBadge.setTextColor(badge.getTextColor());
                                        carFragment.getBinding().detailedLayout.detailedBadge.setBackgroundTintList(ColorStateList.valueOf(badge.getBackgroundColor()));
                                    }
                                    ViewAnimations.setVisible(carFragment.getBinding().detailedLayout.detailedBadge, regularDetailedView.getBadge() != null);
                                    if (endColor != null) {
                                        GradientDrawable gradientDrawable2 = new GradientDrawable();
                                        gradientDrawable2.setColors(new int[]{startColor, endColor.intValue()});
                                        // TL_BR runs this gradient diagonally from top-left to
                                        // bottom-right, unlike the brief card's left-to-right one.
                                        gradientDrawable2.setOrientation(GradientDrawable.Orientation.TL_BR);
                                        gradientDrawable2.setGradientType(0);
                                        gradientDrawable2.setShape(0);
                                        carFragment.getBinding().detailedLayout.detailedBackground.setBackground(gradientDrawable2);
                                    } else {
                                        carFragment.getBinding().detailedLayout.detailedBackground.setBackgroundColor(startColor);
                                    }
                                    carFragment.getBinding().detailedLayout.detailedPrice.setText(regularDetailedView.getPrice());
                                    carFragment.getBinding().detailedLayout.detailedPrice.setTextColor(regularDetailedView.getTextColor());
                                    List bulletItems = regularDetailedView.getBullets();
                                    // A null bullet list is replaced by an empty one so the
                                    // adapter always gets a list; the visibility check below still
                                    // reads the raw value and hides the list when it is null or
                                    // empty.
                                    if (bulletItems == null) {
                                        bulletItems = EmptyLists.EMPTY;
                                    }
                                    carFragment.getBinding().detailedLayout.detailedBullets.setAdapter(new OfferBulletAdapter(bulletItems, regularDetailedView.getTextColor()));
                                    RecyclerViews.addItemSpacing(carFragment.getBinding().detailedLayout.detailedBullets, DimensionUtils.dpToPx(12));
                                    ViewAnimations.setVisible(carFragment.getBinding().detailedLayout.detailedBullets, (regularDetailedView.getBullets() == null || ((Collection) regularDetailedView.getBullets()).isEmpty()) ? false : true);
                                    TextSpanUtils.applyStyledText(carFragment.getBinding().detailedLayout.detailedSummary, regularDetailedView.getSummary(), textStyler);
                                    carFragment.getBinding().detailedLayout.detailedSummary.setTextColor(regularDetailedView.getTextColor());
                                    TextSpanUtils.applyStyledText(carFragment.getBinding().detailedLayout.detailedDescription, regularDetailedView.getDescription(), textStyler);
                                    carFragment.getBinding().detailedLayout.detailedDescription.setTextColor(regularDetailedView.getTextColor());
                                    // The more button shows only when moreInfo exists, but its
                                    // click action, which captures the detailed view, is
                                    // registered in both cases.
                                    ViewAnimations.setVisible(carFragment.getBinding().detailedLayout.detailedMoreButton, regularDetailedView.getMoreInfo() != null);
                                    carFragment.getBinding().detailedLayout.detailedMoreButton.setImageTintList(ColorStateList.valueOf(regularDetailedView.getTextColor()));
                                    ViewAnimations.setOnThrottledClick(carFragment.getBinding().detailedLayout.detailedMoreButton, UiExtensions.scopeOf(carFragment.getLifecycle()).secondaryDisposer, 0L, null, new DispatchRunnable6(0, carFragment, detailedView), 14);
                                    // The rent button is gone without an action button; when one
                                    // exists it is styled and wired below.
                                    carFragment.getBinding().detailedLayout.detailedRentButton.setVisibility(regularDetailedView.getActionButton() != null ? 0 : 8);
                                    CarOffer.CarAction.DetailedView.RegularDetailedView.ActionButton actionButton = regularDetailedView.getActionButton();
                                    if (actionButton != null) {
                                        com.github.razir.progressbutton.a.a(carFragment, carFragment.getBinding().detailedLayout.detailedRentButton);
                                        carFragment.getBinding().detailedLayout.detailedRentButton.setTextColor(actionButton.getTextColor());
                                        carFragment.getBinding().detailedLayout.detailedRentButton.setBackgroundTintList(ColorStateList.valueOf(actionButton.getBackgroundColor()));
                                        carFragment.getBinding().detailedLayout.detailedRentButton.setText(actionButton.getText());
                                        // While the offer is expanded the rent button shows its
                                        // progress state; otherwise hideProgress puts the action
                                        // button's text back.
                                        if (offerItem2.expanded) {
                                            UiExtensions.showProgress(carFragment.getBinding().detailedLayout.detailedRentButton, new UiActionHandler(5, actionButton));
                                        } else {
                                            UiExtensions.hideProgress(carFragment.getBinding().detailedLayout.detailedRentButton, actionButton.getText());
                                        }
                                        // The rent click captures the car action and
                                        // offersState.selectedId rather than the offer item.
                                        ViewAnimations.setOnThrottledClick(carFragment.getBinding().detailedLayout.detailedRentButton, UiExtensions.scopeOf(carFragment.getLifecycle()).secondaryDisposer, 0L, null, new FragmentCardClickAction(carFragment, carAction, offersState.selectedId, 0), 14);
                                    }
                                } else {
                                    Timber.Forest.b("Unknown brief view type");
                                }
                            }
                        } else {
                            // Several detailed candidates: the scrollable strip is shown, and its
                            // cards are rebuilt only if the fragment has a sheetController.
                            ViewAnimations.show(carFragment.getBinding().detailedLayout.detailedScroll);
                            ActionCallbacks actionCallbacks = carFragment.sheetController;
                            if (actionCallbacks != null) {
                                // Rebuild one expanded card per offer
                                ViewGroup container = actionCallbacks.container;
                                // Clearing the container and the stored items first keeps repeated
                                // states from stacking duplicate cards.
                                container.removeAllViews();
                                ArrayList arrayList3 = actionCallbacks.items;
                                arrayList3.clear();
                                // The controller's items mirror the full list, so offers without a
                                // detailed view are iterated too and dropped by the type check
                                // below.
                                arrayList3.addAll((Collection) list);
                                ArrayList arrayList4 = new ArrayList();
                                Iterator itemIterator = arrayList3.iterator();
                                while (itemIterator.hasNext()) {
                                    CarViewModel.OffersState.OfferItem offerItem3 = (CarViewModel.OffersState.OfferItem) itemIterator.next();
                                    CarOffer.CarAction.DetailedView detailedView2 = offerItem3.action.getDetailedView();
                                    View itemView = null;
                                    // instanceof is also false for null, so an offer with no
                                    // detailed view logs the message and contributes no card.
                                    if (detailedView2 instanceof CarOffer.CarAction.DetailedView.RegularDetailedView) {
                                        // Inflated with attachToRoot false, so each card joins the
                                        // container only in the loop after every card has been
                                        // built.
                                        ListItemOfferExpandedBinding binding = ListItemOfferExpandedBinding.inflate(actionCallbacks.inflater, container, false);
                                        CarOffer.CarAction.DetailedView.RegularDetailedView regularDetailedView2 = (CarOffer.CarAction.DetailedView.RegularDetailedView) detailedView2;
                                        int startColor = regularDetailedView2.getBackgroundColor();
                                        Integer endColor = regularDetailedView2.getBackgroundEndColor();
                                        int textColor = regularDetailedView2.getTextColor();
                                        LinkClickAction linkClickAction = new LinkClickAction(1);
                                        LinkHandler linkHandler = actionCallbacks.handler;
                                        ComponentActivity componentActivity = actionCallbacks.activity;
                                        // Each card gets its own styler built from its text
                                        // colour, the activity and the controller's link handler.
                                        TextStyler itemTextStyler = TextStylers.forActivity(textColor, 12, componentActivity, linkClickAction, linkHandler);
                                        CarOffer.CarAction.Badge badge = regularDetailedView2.getBadge();
                                        AppCompatTextView appCompatTextView = binding.discountBadge;
                                        if (badge != null) {
                                            appCompatTextView.setText(badge.getText());
                                            appCompatTextView.setTextColor(badge.getTextColor());
                                            appCompatTextView.setBackgroundTintList(ColorStateList.valueOf(badge.getBackgroundColor()));
                                        }
                                        ViewAnimations.setVisible(appCompatTextView, regularDetailedView2.getBadge() != null);
                                        View view = binding.container;
                                        if (endColor != null) {
                                            GradientDrawable gradientDrawable3 = new GradientDrawable();
                                            gradientDrawable3.setColors(new int[]{startColor, endColor.intValue()});
                                            gradientDrawable3.setOrientation(GradientDrawable.Orientation.TL_BR);
                                            gradientDrawable3.setGradientType(0);
                                            gradientDrawable3.setShape(0);
                                            view.setBackground(gradientDrawable3);
                                        } else {
                                            view.setBackgroundColor(startColor);
                                        }
                                        String priceText = regularDetailedView2.getPrice();
                                        TextView textView = binding.price;
                                        textView.setText(priceText);
                                        textView.setTextColor(textColor);
                                        RecyclerView bullets = binding.bullets;
                                        List bulletItems = regularDetailedView2.getBullets();
                                        if (bulletItems == null) {
                                            bulletItems = EmptyLists.EMPTY;
                                        }
                                        bullets.setAdapter(new OfferBulletAdapter(bulletItems, textColor));
                                        RecyclerViews.addItemSpacing(bullets, DimensionUtils.dpToPx(12));
                                        ViewAnimations.setVisible(bullets, (regularDetailedView2.getBullets() == null || ((Collection) regularDetailedView2.getBullets()).isEmpty()) ? false : true);
                                        TextSpanUtils.applyStyledText(binding.summary, regularDetailedView2.getSummary(), itemTextStyler);
                                        binding.summary.setTextColor(textColor);
                                        TextSpanUtils.applyStyledText(binding.description, regularDetailedView2.getDescription(), itemTextStyler);
                                        binding.description.setTextColor(textColor);
                                        binding.moreButton.setImageTintList(ColorStateList.valueOf(textColor));
                                        ImageView imageView = binding.moreButton;
                                        ViewAnimations.setVisible(imageView, regularDetailedView2.getMoreInfo() != null);
                                        // Card clicks are scoped to the activity lifecycle held by
                                        // the controller, unlike the single detailed card, which
                                        // uses the fragment's lifecycle.
                                        ViewAnimations.setOnThrottledClick(imageView, UiExtensions.scopeOf(componentActivity.getLifecycle()).secondaryDisposer, 0L, null, new ClickHandler2(3, actionCallbacks, detailedView2), 14);
                                        MaterialButton materialButton = binding.rentButton;
                                        materialButton.setVisibility(regularDetailedView2.getActionButton() != null ? 0 : 8);
                                        CarOffer.CarAction.DetailedView.RegularDetailedView.ActionButton actionButton = regularDetailedView2.getActionButton();
                                        if (actionButton != null) {
                                            com.github.razir.progressbutton.a.a(componentActivity, materialButton);
                                            materialButton.setText(actionButton.getText());
                                            materialButton.setTextColor(actionButton.getTextColor());
                                            materialButton.setBackgroundTintList(ColorStateList.valueOf(actionButton.getBackgroundColor()));
                                            // As with the single card, an expanded offer shows
                                            // progress on its rent button and a collapsed one
                                            // shows the action text.
                                            if (offerItem3.expanded) {
                                                UiExtensions.showProgress(materialButton, new CallbackHandler(10, actionButton));
                                            } else {
                                                UiExtensions.hideProgress(materialButton, actionButton.getText());
                                            }
                                            // The rent click captures the controller and this
                                            // offer item.
                                            ViewAnimations.setOnThrottledClick(materialButton, UiExtensions.scopeOf(componentActivity.getLifecycle()).secondaryDisposer, 0L, null, new DispatchingFunction0(2, actionCallbacks, offerItem3), 14);
                                        }
                                        // Only the inflated root view is kept; the binding is not
                                        // retained.
                                        itemView = binding.rootView;
                                    } else {
                                        Timber.Forest.b("Unknown brief view type");
                                    }
                                    if (itemView != null) {
                                        arrayList4.add(itemView);
                                    }
                                }
                                // Adding after the loop means the container receives only fully
                                // bound cards, in item order.
                                Iterator viewIterator = arrayList4.iterator();
                                while (viewIterator.hasNext()) {
                                    container.addView((View) viewIterator.next());
                                }
                            }
                            // The controller is read again, and its listener is replaced on every
                            // state so that it captures the latest offersState.
                            ActionCallbacks actionCallbacks2 = carFragment.sheetController;
                            if (actionCallbacks2 != null) {
                                actionCallbacks2.listener = new FunctionDispatcher2(0, carFragment, offersState);
                            }
                            // In right-to-left layouts the list starts scrolled to its end
                            if (carFragment.getResources().getConfiguration().getLayoutDirection() == 1) {
                                // Runs mode 0 of this same class once the strip has been laid out,
                                // when the content width is known.
                                ViewAnimations.doOnLayout(carFragment.getBinding().detailedLayout.detailedScroll, 0L, new CarFragmentLambda(carFragment, 0), 2);
                            }
                        }
                    }
                    // privileges is read without a null check, so it must be non-null in every
                    // state that reaches here; its casco discount and title may each be null.
                    CarOffer.UserPrivilegesInfo userPrivilegesInfo = offersState.privileges;
                    CarOffer.UserPrivilegesInfo.CascoDiscount cascoDiscount = userPrivilegesInfo.getCascoDiscount();
                    String headerTitle = userPrivilegesInfo.getTitle();
                    // Toolbar title and subtitle come from the casco discount, and both are
                    // cleared to null when there is none.
                    carFragment.getBinding().briefLayout.briefToolbar.setTitle(cascoDiscount != null ? cascoDiscount.getTitle() : null);
                    carFragment.getBinding().briefLayout.briefToolbar.setSubtitle(cascoDiscount != null ? cascoDiscount.getSubtitle() : null);
                    carFragment.getBinding().briefLayout.briefHeaderTitle.setTitle(headerTitle);
                    FeatureFlags flags = carFragment.featureFlags;
                    // With featureFlags missing or disabled the brief header changes visibility at
                    // once; when enabled, the same rules are applied with animation.
                    if (flags == null || !flags.isEnabled()) {
                        // The title shows only when headerTitle exists, the subtitle only when
                        // both headerTitle and cascoDiscount exist, and the toolbar only when
                        // cascoDiscount exists; for example a title with no discount shows just
                        // the title.
                        carFragment.getBinding().briefLayout.briefHeaderTitle.setVisibility(headerTitle != null ? 0 : 8);
                        carFragment.getBinding().briefLayout.briefHeaderSubtitle.setVisibility((headerTitle == null || cascoDiscount == null) ? 8 : 0);
                        carFragment.getBinding().briefLayout.briefToolbar.setVisibility(cascoDiscount != null ? 0 : 8);
                    } else {
                        ViewAnimations.animateVisibility(carFragment.getBinding().briefLayout.briefHeaderTitle, headerTitle != null);
                        ViewAnimations.animateVisibility(carFragment.getBinding().briefLayout.briefHeaderSubtitle, (headerTitle == null || cascoDiscount == null) ? false : true);
                        ViewAnimations.animateVisibility(carFragment.getBinding().briefLayout.briefToolbar, cascoDiscount != null);
                    }
                    // The detailed header applies the same rules without animation, and its
                    // container is gone only when headerTitle and cascoDiscount are both null.
                    carFragment.getBinding().detailedLayout.detailedHeaderTitle.setVisibility(headerTitle != null ? 0 : 8);
                    carFragment.getBinding().detailedLayout.detailedToolbar.setVisibility(cascoDiscount != null ? 0 : 8);
                    carFragment.getBinding().detailedLayout.detailedHeaderSubtitle.setVisibility((headerTitle == null || cascoDiscount == null) ? 8 : 0);
                    carFragment.getBinding().detailedLayout.detailedHeader.setVisibility((headerTitle == null && cascoDiscount == null) ? 8 : 0);
                    carFragment.getBinding().detailedLayout.detailedHeaderTitle.setTitle(headerTitle);
                    carFragment.getBinding().detailedLayout.detailedToolbar.setTitle(cascoDiscount != null ? cascoDiscount.getTitle() : null);
                    carFragment.getBinding().detailedLayout.detailedToolbar.setSubtitle(cascoDiscount != null ? cascoDiscount.getSubtitle() : null);
                    // Header and toolbar clicks are registered again on each state under the
                    // fragment lifecycle scope.
                    ViewAnimations.setOnThrottledClick(carFragment.getBinding().briefLayout.briefHeaderTitle, UiExtensions.scopeOf(carFragment.getLifecycle()).secondaryDisposer, 0L, null, new FragmentClickFunction(3, carFragment), 14);
                    ViewAnimations.setOnThrottledClick(carFragment.getBinding().detailedLayout.detailedHeaderTitle, UiExtensions.scopeOf(carFragment.getLifecycle()).secondaryDisposer, 0L, null, new CarFragmentCallback(carFragment, 2), 14);
                    ViewAnimations.setOnThrottledClick(carFragment.getBinding().briefLayout.briefToolbar, UiExtensions.scopeOf(carFragment.getLifecycle()).secondaryDisposer, 0L, null, new ActionFunction(3, carFragment), 14);
                    ViewAnimations.setOnThrottledClick(carFragment.getBinding().detailedLayout.detailedToolbar, UiExtensions.scopeOf(carFragment.getLifecycle()).secondaryDisposer, 0L, null, new CarFragmentAction(carFragment, 1), 14);
                    NestedScrollView nestedScrollView = carFragment.getBinding().scrollView;
                    // The scroll adjustment is deferred through ViewPreDraw.doOnPreDraw so it runs
                    // against the layout that results from the visibility changes above.
                    ViewPreDraw.doOnPreDraw(nestedScrollView, new ScrollRunnable(nestedScrollView, carFragment, 1));
                } else {
                    // Null state reverses the non-null branch: the folded adapter is emptied,
                    // every offer view and badge is hidden, and the two placeholders are shown.
                    offerFoldedAdapter.submitList(EmptyLists.EMPTY);
                    ViewAnimations.hide(carFragment.getBinding().briefLayout.briefFolded);
                    ViewAnimations.hide(carFragment.getBinding().briefLayout.briefBadge);
                    ViewAnimations.hide(carFragment.getBinding().briefLayout.briefCard);
                    ViewAnimations.hide(carFragment.getBinding().detailedLayout.detailedScroll);
                    ViewAnimations.hide(carFragment.getBinding().detailedLayout.detailedSingleContent);
                    ViewAnimations.hide(carFragment.getBinding().detailedLayout.detailedBadge);
                    ViewAnimations.show(carFragment.getBinding().briefLayout.briefSingle);
                    ViewAnimations.show(carFragment.getBinding().detailedLayout.detailedSingle);
                    NestedScrollView nestedScrollView2 = carFragment.getBinding().scrollView;
                    // A ScrollResetRunnable takes the place of the ScrollRunnable used for a
                    // non-null state, and is likewise deferred to pre-draw.
                    ViewPreDraw.doOnPreDraw(nestedScrollView2, new ScrollResetRunnable(nestedScrollView2, carFragment, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
