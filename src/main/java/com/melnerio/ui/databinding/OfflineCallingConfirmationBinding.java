/*
 * Wraps the offline-calling confirmation layout so callers get typed references to its sixteen
 * named child views and its RelativeLayout root. Instances come only from the static methods. Both
 * inflate overloads end in bind. bind resolves every child by id before it calls the private
 * constructor, so a built object never holds a missing view. The fields are final and set once, so
 * views replaced in the tree later are not seen through the binding. A layout lacking any required
 * id fails with an exception that names that id, rather than yielding a partial binding.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class OfflineCallingConfirmationBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and exposed through getRoot; it is the same view object
     * that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mPermissionBottomContainers;

    @NonNull
    public final TextView ocConfirmationAn;

    @NonNull
    public final LinearLayout ocConfirmationButtons;

    @NonNull
    public final Button ocConfirmationCall;

    @NonNull
    public final RelativeLayout ocConfirmationCallContainer;

    @NonNull
    public final Button ocConfirmationCancel;

    @NonNull
    public final TextView ocConfirmationError;

    @NonNull
    public final TextView ocConfirmationFee;

    @NonNull
    public final ImageView ocConfirmationIcon;

    @NonNull
    public final TextView ocConfirmationName;

    @NonNull
    public final TextView ocConfirmationNumber;

    @NonNull
    public final Button ocConfirmationSettings;

    @NonNull
    public final RelativeLayout ocConfirmationSettingsContainer;

    @NonNull
    public final ProgressBar ocConfirmationSpinner;

    @NonNull
    public final TextView ocConfirmationTitle;

    @NonNull
    public final TextView ocConfirmationViaAn;

    /**
     * Private, so every instance passes through bind's null checks; the constructor only stores
     * references and checks nothing itself.
     */
    private OfflineCallingConfirmationBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mPermissionBottomContainers, @NonNull TextView ocConfirmationAn,
            @NonNull LinearLayout ocConfirmationButtons, @NonNull Button ocConfirmationCall,
            @NonNull RelativeLayout ocConfirmationCallContainer, @NonNull Button ocConfirmationCancel,
            @NonNull TextView ocConfirmationError, @NonNull TextView ocConfirmationFee,
            @NonNull ImageView ocConfirmationIcon, @NonNull TextView ocConfirmationName,
            @NonNull TextView ocConfirmationNumber, @NonNull Button ocConfirmationSettings,
            @NonNull RelativeLayout ocConfirmationSettingsContainer, @NonNull ProgressBar ocConfirmationSpinner,
            @NonNull TextView ocConfirmationTitle, @NonNull TextView ocConfirmationViaAn) {
        this.rootView = rootView;
        this.mPermissionBottomContainers = mPermissionBottomContainers;
        this.ocConfirmationAn = ocConfirmationAn;
        this.ocConfirmationButtons = ocConfirmationButtons;
        this.ocConfirmationCall = ocConfirmationCall;
        this.ocConfirmationCallContainer = ocConfirmationCallContainer;
        this.ocConfirmationCancel = ocConfirmationCancel;
        this.ocConfirmationError = ocConfirmationError;
        this.ocConfirmationFee = ocConfirmationFee;
        this.ocConfirmationIcon = ocConfirmationIcon;
        this.ocConfirmationName = ocConfirmationName;
        this.ocConfirmationNumber = ocConfirmationNumber;
        this.ocConfirmationSettings = ocConfirmationSettings;
        this.ocConfirmationSettingsContainer = ocConfirmationSettingsContainer;
        this.ocConfirmationSpinner = ocConfirmationSpinner;
        this.ocConfirmationTitle = ocConfirmationTitle;
        this.ocConfirmationViaAn = ocConfirmationViaAn;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
     * RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's XML layout params are therefore
     * not turned into LayoutParams, and the caller must add getRoot to a container itself.
     */
    @NonNull
    public static OfflineCallingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it.
     */
    @NonNull
    public static OfflineCallingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. The parent is still used to
        // build the root's LayoutParams, and the inflater then returns the layout's own root
        // rather than the parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.offline_calling_confirmation, parent, false);
        if (attachToParent) {
            // Adds the root after the parent's existing children. This happens before bind, so if
            // bind throws, the view is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id in a fixed order. Each check either succeeds or breaks out of the
     * labelled block with id holding the failing id. Only when all sixteen are found does control
     * reach the constructor. rootView is cast to RelativeLayout only there, so a root of another
     * type whose children are all present fails with ClassCastException rather than with the
     * missing-view message.
     */
    @NonNull
    public static OfflineCallingConfirmationBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // The label names a plain block, not a loop: break missingId jumps past the block,
        // skipping the return, and the last value assigned to id is the one reported.
        missingId: {
            id = R.id.mPermission_bottom_containers;
            RelativeLayout mPermissionBottomContainers = ViewBindings.findChildViewById(rootView, id);
            if (mPermissionBottomContainers == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_an;
            TextView ocConfirmationAn = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationAn == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_buttons;
            LinearLayout ocConfirmationButtons = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationButtons == null) {
                break missingId;
            }

            // Example: if the layout has no oc_confirmation_call view, the first three lookups
            // succeed, id is set here, and the check below breaks out. The message then reads
            // "Missing required view with ID: " followed by a name of the form
            // package:id/oc_confirmation_call.
            id = R.id.oc_confirmation_call;
            Button ocConfirmationCall = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationCall == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_call_container;
            RelativeLayout ocConfirmationCallContainer = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationCallContainer == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_cancel;
            Button ocConfirmationCancel = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationCancel == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_error;
            TextView ocConfirmationError = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationError == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_fee;
            TextView ocConfirmationFee = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationFee == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_icon;
            ImageView ocConfirmationIcon = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationIcon == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_name;
            TextView ocConfirmationName = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationName == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_number;
            TextView ocConfirmationNumber = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationNumber == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_settings;
            Button ocConfirmationSettings = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationSettings == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_settings_container;
            RelativeLayout ocConfirmationSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationSettingsContainer == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_spinner;
            ProgressBar ocConfirmationSpinner = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationSpinner == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_title;
            TextView ocConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationTitle == null) {
                break missingId;
            }

            id = R.id.oc_confirmation_via_an;
            TextView ocConfirmationViaAn = ViewBindings.findChildViewById(rootView, id);
            if (ocConfirmationViaAn == null) {
                break missingId;
            }

            return new OfflineCallingConfirmationBinding((RelativeLayout) rootView,
                    mPermissionBottomContainers, ocConfirmationAn, ocConfirmationButtons,
                    ocConfirmationCall, ocConfirmationCallContainer, ocConfirmationCancel,
                    ocConfirmationError, ocConfirmationFee, ocConfirmationIcon, ocConfirmationName,
                    ocConfirmationNumber, ocConfirmationSettings, ocConfirmationSettingsContainer,
                    ocConfirmationSpinner, ocConfirmationTitle, ocConfirmationViaAn);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry text, and it throws Resources.NotFoundException instead if the id
        // cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so code that handles a missing view must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
