/*
 * Gives typed, final references to ten views of the old_welcome layout and to its RelativeLayout
 * root. Both inflate overloads inflate without attaching, optionally add the root to a parent, and
 * hand it to bind. bind finds each child by id. It either returns a complete binding or throws,
 * naming the first id it could not find. Nothing here sets text or images; the binding only
 * locates views, and callers fill them.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class OldWelcomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cacAboveEmailText;

    @NonNull
    public final TextView cacAccountCreated;

    @NonNull
    public final TextView cacEmail;

    /**
     * The holder and the email views next to it are each looked up among rootView's descendants,
     * so this field does not depend on where they sit relative to each other in the tree.
     */
    @NonNull
    public final RelativeLayout cacEmailHolder;

    @NonNull
    public final ImageView cacEmailIcon;

    @NonNull
    public final TextView oldWelcomeDescription;

    @NonNull
    public final ImageView oldWelcomeLogo;

    @NonNull
    public final TextView oldWelcomeStoreName;

    @NonNull
    public final RelativeLayout oldWelcomeStoreWelcomeMessage;

    @NonNull
    public final TextView oldWelcomeYourText;

    /**
     * Private; only bind calls it, after all ten lookups have succeeded, so no argument is null.
     */
    private OldWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cacAboveEmailText,
            @NonNull TextView cacAccountCreated, @NonNull TextView cacEmail,
            @NonNull RelativeLayout cacEmailHolder, @NonNull ImageView cacEmailIcon,
            @NonNull TextView oldWelcomeDescription, @NonNull ImageView oldWelcomeLogo,
            @NonNull TextView oldWelcomeStoreName, @NonNull RelativeLayout oldWelcomeStoreWelcomeMessage,
            @NonNull TextView oldWelcomeYourText) {
        this.rootView = rootView;
        this.cacAboveEmailText = cacAboveEmailText;
        this.cacAccountCreated = cacAccountCreated;
        this.cacEmail = cacEmail;
        this.cacEmailHolder = cacEmailHolder;
        this.cacEmailIcon = cacEmailIcon;
        this.oldWelcomeDescription = oldWelcomeDescription;
        this.oldWelcomeLogo = oldWelcomeLogo;
        this.oldWelcomeStoreName = oldWelcomeStoreName;
        this.oldWelcomeStoreWelcomeMessage = oldWelcomeStoreWelcomeMessage;
        this.oldWelcomeYourText = oldWelcomeYourText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OldWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view tree. Without a parent, the root's XML layout params are not
        // applied, so the container it is later added to decides its sizing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OldWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand below keeps the returned view as the layout
        // root, which bind casts. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.old_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OldWelcomeBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // The lookups follow the order of the fields, and only the earliest missing id is
        // reported. Example: if both cac_email and old_welcome_logo are absent, the third lookup
        // breaks out with id set to cac_email, and old_welcome_logo is never checked.
        missingId: {
            id = R.id.cac_above_email_text;
            TextView cacAboveEmailText = ViewBindings.findChildViewById(rootView, id);
            if (cacAboveEmailText == null) {
                break missingId;
            }

            id = R.id.cac_account_created;
            TextView cacAccountCreated = ViewBindings.findChildViewById(rootView, id);
            if (cacAccountCreated == null) {
                break missingId;
            }

            id = R.id.cac_email;
            TextView cacEmail = ViewBindings.findChildViewById(rootView, id);
            if (cacEmail == null) {
                break missingId;
            }

            id = R.id.cac_email_holder;
            RelativeLayout cacEmailHolder = ViewBindings.findChildViewById(rootView, id);
            if (cacEmailHolder == null) {
                break missingId;
            }

            id = R.id.cac_email_icon;
            ImageView cacEmailIcon = ViewBindings.findChildViewById(rootView, id);
            if (cacEmailIcon == null) {
                break missingId;
            }

            id = R.id.old_welcome_description;
            TextView oldWelcomeDescription = ViewBindings.findChildViewById(rootView, id);
            if (oldWelcomeDescription == null) {
                break missingId;
            }

            id = R.id.old_welcome_logo;
            ImageView oldWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (oldWelcomeLogo == null) {
                break missingId;
            }

            id = R.id.old_welcome_store_name;
            TextView oldWelcomeStoreName = ViewBindings.findChildViewById(rootView, id);
            if (oldWelcomeStoreName == null) {
                break missingId;
            }

            id = R.id.old_welcome_store_welcome_message;
            RelativeLayout oldWelcomeStoreWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
            if (oldWelcomeStoreWelcomeMessage == null) {
                break missingId;
            }

            id = R.id.old_welcome_your_text;
            TextView oldWelcomeYourText = ViewBindings.findChildViewById(rootView, id);
            if (oldWelcomeYourText == null) {
                break missingId;
            }

            // All ten lookups succeeded. rootView is cast only here, so a non-RelativeLayout root
            // fails with ClassCastException at this point.
            return new OldWelcomeBinding((RelativeLayout) rootView, cacAboveEmailText,
                    cacAccountCreated, cacEmail, cacEmailHolder, cacEmailIcon, oldWelcomeDescription,
                    oldWelcomeLogo, oldWelcomeStoreName, oldWelcomeStoreWelcomeMessage,
                    oldWelcomeYourText);
        }
        // getResourceName yields the package:type/entry form of the id, which is appended to the
        // message. If the id cannot be resolved, Resources.NotFoundException is thrown first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
