/*
 * Binds the fragment_registration_chat layout to typed fields for its header container, message
 * list and settings button. inflate creates the view tree and hands it to bind; bind looks up the
 * three children in order and returns a binding only if all of them exist. A missing child raises
 * a NullPointerException naming its resource id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRegistrationChatBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final RecyclerView messagesList;
    @NonNull
    public final MaterialButton settingsButton;
    public FragmentRegistrationChatBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout headerContainer, @NonNull RecyclerView messagesList,
            @NonNull MaterialButton settingsButton) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.messagesList = messagesList;
        this.settingsButton = settingsButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegistrationChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegistrationChatBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens through addView, so root
        // remains the inflated layout and not the parent.
        View root = inflater.inflate(R.layout.fragment_registration_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegistrationChatBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block. The statements after it then report the id
        // recorded just before that lookup, so the first absent view in the order
        // header_container, messages_list, settings_button is the one named.
        missingId: {
            id = R.id.header_container;
            FrameLayout headerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.header_container);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.messages_list;
            RecyclerView messagesList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.messages_list);
            if (messagesList == null) {
                break missingId;
            }

            id = R.id.settings_button;
            MaterialButton settingsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.settings_button);
            if (settingsButton == null) {
                break missingId;
            }

            // The root cast happens only after all three children are found, so a root of the
            // wrong type throws a ClassCastException, not the missing-view exception.
            return new FragmentRegistrationChatBinding((RelativeLayout) rootView, headerContainer,
                    messagesList, settingsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
