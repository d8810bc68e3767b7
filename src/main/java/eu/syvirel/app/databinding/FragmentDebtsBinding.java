/*
 * Binds the views of the fragment_debts layout to typed fields so callers need no repeated id
 * lookups. The two inflate methods inflate the layout without attaching it, optionally add it to
 * the parent, then pass the root to bind. bind looks up each of 22 required children in a fixed
 * order and either builds the binding or throws naming the first child it could not find. After
 * that, getRoot hands back the ConstraintLayout that bind received, and the public fields give
 * direct access to each child.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Holds one final reference per required child plus the root. Nothing here checks or changes them
 * after construction, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentDebtsBinding implements ViewBinding {
    /**
     * Container found under the id buttons; bind casts it to LinearLayout, so a layout that
     * declares another class under that id fails with ClassCastException rather than returning
     * null.
     */
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final MaterialTextView car;
    @NonNull
    public final MaterialTextView carLabel;
    @NonNull
    public final MaterialTextView commissionAmount;
    @NonNull
    public final MaterialTextView commissionAmountLabel;
    /**
     * Found under the id content and cast to ScrollView; like every field, its declared type must
     * match the layout element's class or the cast in bind throws.
     */
    @NonNull
    public final ScrollView content;
    @NonNull
    public final MaterialTextView date;
    @NonNull
    public final MaterialTextView dateLabel;
    @NonNull
    public final MaterialTextView decree;
    @NonNull
    public final MaterialTextView decreeLabel;
    @NonNull
    public final MaterialTextView description;
    @NonNull
    public final MaterialTextView fineAmount;
    @NonNull
    public final MaterialTextView fineAmountLabel;
    @NonNull
    public final MaterialTextView moreLabel;
    /**
     * The pay and support controls are the two MaterialButton fields; the rest of the text
     * children are MaterialTextView, apart from buttons, content and progress.
     */
    @NonNull
    public final MaterialButton payButton;
    /**
     * The only ProgressBar in the binding, taken from the id progress.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final MaterialTextView reason;
    @NonNull
    public final MaterialTextView reasonLabel;
    @NonNull
    public final MaterialButton supportButton;
    @NonNull
    public final MaterialTextView title;
    /**
     * The view that was passed to bind, cast to ConstraintLayout; getRoot returns it, so the
     * layout's top element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * slip and slipLabel are declared after rootView, but in the constructor and in bind they come
     * between reasonLabel and supportButton. Argument order, not field order, is what has to
     * match.
     */
    @NonNull
    public final MaterialTextView slip;
    @NonNull
    public final MaterialTextView slipLabel;
    public FragmentDebtsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttons, @NonNull MaterialTextView car, @NonNull MaterialTextView carLabel, @NonNull MaterialTextView commissionAmount, @NonNull MaterialTextView commissionAmountLabel, @NonNull ScrollView content, @NonNull MaterialTextView date, @NonNull MaterialTextView dateLabel, @NonNull MaterialTextView decree, @NonNull MaterialTextView decreeLabel, @NonNull MaterialTextView description, @NonNull MaterialTextView fineAmount, @NonNull MaterialTextView fineAmountLabel, @NonNull MaterialTextView moreLabel, @NonNull MaterialButton payButton, @NonNull ProgressBar progress, @NonNull MaterialTextView reason, @NonNull MaterialTextView reasonLabel, @NonNull MaterialTextView slip, @NonNull MaterialTextView slipLabel, @NonNull MaterialButton supportButton, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.car = car;
        this.carLabel = carLabel;
        this.commissionAmount = commissionAmount;
        this.commissionAmountLabel = commissionAmountLabel;
        this.content = content;
        this.date = date;
        this.dateLabel = dateLabel;
        this.decree = decree;
        this.decreeLabel = decreeLabel;
        this.description = description;
        this.fineAmount = fineAmount;
        this.fineAmountLabel = fineAmountLabel;
        this.moreLabel = moreLabel;
        this.payButton = payButton;
        this.progress = progress;
        this.reason = reason;
        this.reasonLabel = reasonLabel;
        this.slip = slip;
        this.slipLabel = slipLabel;
        this.supportButton = supportButton;
        this.title = title;
    }


    @NonNull
    public static FragmentDebtsBinding bind(@NonNull View view) {
        // Set to the id of the first child that was not found; it is read only on the failure path
        // to build the exception message.
        int i;
        // Lookups run in a fixed order, buttons first and title last, each nested inside the
        // previous success. The first missing child ends the search, so a layout missing both car
        // and title reports only car.
        LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttons);
        // Each level proceeds only on a non-null result; findChildViewById returns null when no
        // descendant carries the id.
        if (buttons != null) {
            MaterialTextView car = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.car);
            if (car != null) {
                MaterialTextView carLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.car_label);
                if (carLabel != null) {
                    MaterialTextView commissionAmount = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.commission_amount);
                    if (commissionAmount != null) {
                        MaterialTextView commissionAmountLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.commission_amount_label);
                        if (commissionAmountLabel != null) {
                            ScrollView content = (ScrollView) ViewBindings.findChildViewById(view, R.id.content);
                            if (content != null) {
                                MaterialTextView date = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.date);
                                if (date != null) {
                                    MaterialTextView dateLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.date_label);
                                    if (dateLabel != null) {
                                        MaterialTextView decree = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.decree);
                                        if (decree != null) {
                                            MaterialTextView decreeLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.decree_label);
                                            if (decreeLabel != null) {
                                                MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.description);
                                                if (description != null) {
                                                    MaterialTextView fineAmount = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.fine_amount);
                                                    if (fineAmount != null) {
                                                        MaterialTextView fineAmountLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.fine_amount_label);
                                                        if (fineAmountLabel != null) {
                                                            MaterialTextView moreLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.more_label);
                                                            if (moreLabel != null) {
                                                                MaterialButton payButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.pay_button);
                                                                if (payButton != null) {
                                                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                                                    if (progress != null) {
                                                                        MaterialTextView reason = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.reason);
                                                                        if (reason != null) {
                                                                            MaterialTextView reasonLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.reason_label);
                                                                            if (reasonLabel != null) {
                                                                                MaterialTextView slip = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.slip);
                                                                                if (slip != null) {
                                                                                    MaterialTextView slipLabel = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.slip_label);
                                                                                    if (slipLabel != null) {
                                                                                        MaterialButton supportButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.support_button);
                                                                                        if (supportButton != null) {
                                                                                            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                                            if (title != null) {
                                                                                                // Reached only when all 22 lookups succeeded; the
                                                                                                // root itself is cast to ConstraintLayout, and the
                                                                                                // argument order here must mirror the constructor's
                                                                                                // parameter list.
                                                                                                return new FragmentDebtsBinding((ConstraintLayout) view, buttons, car, carLabel, commissionAmount, commissionAmountLabel, content, date, dateLabel, decree, decreeLabel, description, fineAmount, fineAmountLabel, moreLabel, payButton, progress, reason, reasonLabel, slip, slipLabel, supportButton, title);
                                                                                            }
                                                                                            // title was the last lookup, so landing here means
                                                                                            // every other child existed and only title was
                                                                                            // absent.
                                                                                            i = R.id.title;
                                                                                        } else {
                                                                                            i = R.id.support_button;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.slip_label;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.slip;
                                                                                }
                                                                            } else {
                                                                                i = R.id.reason_label;
                                                                            }
                                                                        } else {
                                                                            i = R.id.reason;
                                                                        }
                                                                    } else {
                                                                        i = R.id.progress;
                                                                    }
                                                                } else {
                                                                    i = R.id.pay_button;
                                                                }
                                                            } else {
                                                                i = R.id.more_label;
                                                            }
                                                        } else {
                                                            i = R.id.fine_amount_label;
                                                        }
                                                    } else {
                                                        i = R.id.fine_amount;
                                                    }
                                                } else {
                                                    i = R.id.description;
                                                }
                                            } else {
                                                i = R.id.decree_label;
                                            }
                                        } else {
                                            i = R.id.decree;
                                        }
                                    } else {
                                        i = R.id.date_label;
                                    }
                                } else {
                                    i = R.id.date;
                                }
                            } else {
                                i = R.id.content;
                            }
                        } else {
                            i = R.id.commission_amount_label;
                        }
                    } else {
                        i = R.id.commission_amount;
                    }
                } else {
                    i = R.id.car_label;
                }
            } else {
                i = R.id.car;
            }
        } else {
            // The outermost else: the very first lookup failed, so nothing else was searched.
            i = R.id.buttons;
        }
        // getResourceName turns the int id back into its full resource name for the message. For
        // example, if car_label is absent, i is R.id.car_label and the message ends with the
        // package-qualified name of the form package:id/car_label.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentDebtsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach. With a null parent the inflater has no parent to
        // build layout params from, so the root's layout_ attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout captured in bind, which is also the view the inflate
        // methods produced.
        return this.rootView;
    }

    @NonNull
    public static FragmentDebtsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is supplied, so the parent still
        // supplies layout params but the call returns the layout's own root rather than the
        // parent, which bind needs for its cast.
        View inflate = layoutInflater.inflate(R.layout.fragment_debts, viewGroup, false);
        // Attachment is done here instead; passing true with a null viewGroup makes the addView
        // call throw NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The inflated tree is validated and wrapped by bind, so a layout missing any required
        // child fails at this point.
        return bind(inflate);
    }
}
