/*
 * Binds the on_boarding_tips layout, giving typed references to fifteen views. Fourteen are
 * children found by id; mainContainer is the RelativeLayout root itself. Both inflate overloads
 * pass the inflated root to bind. bind either builds the binding with every reference set or
 * throws, naming the first id it could not find. Because mainContainer and rootView are the same
 * object, changing one through the binding affects what getRoot returns.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class OnBoardingTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bigInternationalNumberExample;

    @NonNull
    public final TextView callerIdDescription;

    @NonNull
    public final ImageView callerIdImageview;

    @NonNull
    public final LinearLayout descriptions;

    @NonNull
    public final RelativeLayout leftSideIconAndArrowContainer;

    /**
     * Not a separate child: bind stores the root view itself here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final RelativeLayout numberFormatDescriptionContainer;

    @NonNull
    public final TextView readyText;

    @NonNull
    public final RelativeLayout readyToGoContainer;

    @NonNull
    public final RelativeLayout rightSideIconAndArrowContainer;

    @NonNull
    public final LinearLayout sideContainers;

    @NonNull
    public final TextView speedDialDescription;

    @NonNull
    public final ImageView speedDialImageview;

    @NonNull
    public final TextView tapToContinueText;

    @NonNull
    public final RelativeLayout telloDescriptions;

    /**
     * Receives the root twice, once as rootView and once as mainContainer. When called from bind,
     * both arguments are the same object.
     */
    private OnBoardingTipsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bigInternationalNumberExample, @NonNull TextView callerIdDescription,
            @NonNull ImageView callerIdImageview, @NonNull LinearLayout descriptions,
            @NonNull RelativeLayout leftSideIconAndArrowContainer,
            @NonNull RelativeLayout mainContainer,
            @NonNull RelativeLayout numberFormatDescriptionContainer, @NonNull TextView readyText,
            @NonNull RelativeLayout readyToGoContainer,
            @NonNull RelativeLayout rightSideIconAndArrowContainer,
            @NonNull LinearLayout sideContainers, @NonNull TextView speedDialDescription,
            @NonNull ImageView speedDialImageview, @NonNull TextView tapToContinueText,
            @NonNull RelativeLayout telloDescriptions) {
        this.rootView = rootView;
        this.bigInternationalNumberExample = bigInternationalNumberExample;
        this.callerIdDescription = callerIdDescription;
        this.callerIdImageview = callerIdImageview;
        this.descriptions = descriptions;
        this.leftSideIconAndArrowContainer = leftSideIconAndArrowContainer;
        this.mainContainer = mainContainer;
        this.numberFormatDescriptionContainer = numberFormatDescriptionContainer;
        this.readyText = readyText;
        this.readyToGoContainer = readyToGoContainer;
        this.rightSideIconAndArrowContainer = rightSideIconAndArrowContainer;
        this.sideContainers = sideContainers;
        this.speedDialDescription = speedDialDescription;
        this.speedDialImageview = speedDialImageview;
        this.tapToContinueText = tapToContinueText;
        this.telloDescriptions = telloDescriptions;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same view as the mainContainer field.
        return rootView;
    }

    @NonNull
    public static OnBoardingTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, and its XML layout params are not applied. The caller must add
        // getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnBoardingTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false, then adding by hand, keeps the returned view as the layout root
        // that bind casts. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.on_boarding_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnBoardingTipsBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // Fourteen ids are checked in field order, and the first failure breaks out with id
        // holding that id. Example: if the layout lacks both ready_text and speed_dial_imageview,
        // the lookups stop at ready_text, and only ready_text is named.
        missingId: {
            id = R.id.big_international_number_example;
            TextView bigInternationalNumberExample = ViewBindings.findChildViewById(rootView, id);
            if (bigInternationalNumberExample == null) {
                break missingId;
            }

            id = R.id.caller_id_description;
            TextView callerIdDescription = ViewBindings.findChildViewById(rootView, id);
            if (callerIdDescription == null) {
                break missingId;
            }

            id = R.id.caller_id_imageview;
            ImageView callerIdImageview = ViewBindings.findChildViewById(rootView, id);
            if (callerIdImageview == null) {
                break missingId;
            }

            id = R.id.descriptions;
            LinearLayout descriptions = ViewBindings.findChildViewById(rootView, id);
            if (descriptions == null) {
                break missingId;
            }

            id = R.id.left_side_icon_and_arrow_container;
            RelativeLayout leftSideIconAndArrowContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftSideIconAndArrowContainer == null) {
                break missingId;
            }

            // No lookup and no null check, because the root itself is used and id is not
            // reassigned. The cast runs midway through the checks. A root that is not a
            // RelativeLayout therefore throws ClassCastException here, after the first five
            // lookups and before the rest are tried.
            RelativeLayout mainContainer = (RelativeLayout) rootView;

            // Each later lookup sets id first, so a failure after the root cast still reports its
            // own id and not an earlier one.
            id = R.id.number_format_description_container;
            RelativeLayout numberFormatDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (numberFormatDescriptionContainer == null) {
                break missingId;
            }

            id = R.id.ready_text;
            TextView readyText = ViewBindings.findChildViewById(rootView, id);
            if (readyText == null) {
                break missingId;
            }

            id = R.id.ready_to_go_container;
            RelativeLayout readyToGoContainer = ViewBindings.findChildViewById(rootView, id);
            if (readyToGoContainer == null) {
                break missingId;
            }

            id = R.id.right_side_icon_and_arrow_container;
            RelativeLayout rightSideIconAndArrowContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightSideIconAndArrowContainer == null) {
                break missingId;
            }

            id = R.id.side_containers;
            LinearLayout sideContainers = ViewBindings.findChildViewById(rootView, id);
            if (sideContainers == null) {
                break missingId;
            }

            id = R.id.speed_dial_description;
            TextView speedDialDescription = ViewBindings.findChildViewById(rootView, id);
            if (speedDialDescription == null) {
                break missingId;
            }

            id = R.id.speed_dial_imageview;
            ImageView speedDialImageview = ViewBindings.findChildViewById(rootView, id);
            if (speedDialImageview == null) {
                break missingId;
            }

            id = R.id.tap_to_continue_text;
            TextView tapToContinueText = ViewBindings.findChildViewById(rootView, id);
            if (tapToContinueText == null) {
                break missingId;
            }

            id = R.id.tello_descriptions;
            RelativeLayout telloDescriptions = ViewBindings.findChildViewById(rootView, id);
            if (telloDescriptions == null) {
                break missingId;
            }

            // rootView is cast again here. It is the same object as mainContainer, so both
            // constructor arguments refer to one view.
            return new OnBoardingTipsBinding((RelativeLayout) rootView,
                    bigInternationalNumberExample, callerIdDescription, callerIdImageview,
                    descriptions, leftSideIconAndArrowContainer, mainContainer,
                    numberFormatDescriptionContainer, readyText, readyToGoContainer,
                    rightSideIconAndArrowContainer, sideContainers, speedDialDescription,
                    speedDialImageview, tapToContinueText, telloDescriptions);
        }
        // Example: if only tello_descriptions is missing, id was last set to
        // R.id.tello_descriptions, and the message ends with that id's package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so code that handles a missing view must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
