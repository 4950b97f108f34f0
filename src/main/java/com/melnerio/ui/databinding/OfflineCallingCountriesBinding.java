/*
 * Gives typed access to the country-selector layout: its RelativeLayout root, a description
 * TextView and a RecyclerView list. Both inflate overloads pass the inflated root to bind. bind
 * finds both children by id and builds the binding only if both exist; otherwise it throws with
 * the missing id's name.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class OfflineCallingCountriesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ocCountrySelectorDescription;

    @NonNull
    public final RecyclerView ocCountrySelectorList;

    private OfflineCallingCountriesBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView ocCountrySelectorDescription, @NonNull RecyclerView ocCountrySelectorList) {
        this.rootView = rootView;
        this.ocCountrySelectorDescription = ocCountrySelectorDescription;
        this.ocCountrySelectorList = ocCountrySelectorList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineCallingCountriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineCallingCountriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating with false, so root is always the layout's own
        // root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.offline_calling_countries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineCallingCountriesBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // The description is checked first, then the list. If both are missing, only the
        // description's id is reported, because the first failure breaks out.
        missingId: {
            id = R.id.oc_country_selector_description;
            TextView ocCountrySelectorDescription = ViewBindings.findChildViewById(rootView, id);
            if (ocCountrySelectorDescription == null) {
                break missingId;
            }

            id = R.id.oc_country_selector_list;
            RecyclerView ocCountrySelectorList = ViewBindings.findChildViewById(rootView, id);
            if (ocCountrySelectorList == null) {
                break missingId;
            }

            // The cast happens only after both lookups succeed, so a non-RelativeLayout root fails
            // with ClassCastException here.
            return new OfflineCallingCountriesBinding((RelativeLayout) rootView,
                    ocCountrySelectorDescription, ocCountrySelectorList);
        }
        // Example: if only the list is absent, id holds R.id.oc_country_selector_list, and the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
