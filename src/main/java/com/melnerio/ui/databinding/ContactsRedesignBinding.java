/*
 * Binds the contacts_redesign layout, whose root is a ConstraintLayout, to twenty-four typed final
 * fields. These cover a contacts RecyclerView with a side index and a selected-index header card,
 * a search bar with a nested search binding and divider, an empty-list text, a progress bar, and a
 * floating new-contact button. They also cover two parallel groups, rational and settings, each
 * with a container, a bottom card, a title, a summary, a description, an image and a button. Both
 * inflate methods reach bind, which resolves every view by id in a fixed order before building the
 * binding, and throws for the first one that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnerio.ui.R;

public final class ContactsRedesignBinding implements ViewBinding {
  /**
   * Root of the whole layout, returned by getRoot as a ConstraintLayout; the children below all
   * live under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactsListView;

  @NonNull
  public final View contactsSearchDivider;

  @NonNull
  public final TextView emptyContacts;

  @NonNull
  public final FloatingActionButton newContact;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * The rational fields and the settings fields share the same set of view types, so code that
   * fills one group can be mirrored for the other.
   */
  @NonNull
  public final CardView rationalBottomContainer;

  @NonNull
  public final MaterialButton rationalButton;

  @NonNull
  public final ConstraintLayout rationalContainer;

  @NonNull
  public final TextView rationalDescription;

  @NonNull
  public final ImageView rationalImageFace;

  @NonNull
  public final TextView rationalSummary;

  @NonNull
  public final TextView rationalTitle;

  @NonNull
  public final RelativeLayout searchBar;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's own children are
   * reached through this object and not through fields of this class.
   */
  @NonNull
  public final SearchLayoutBinding searchLayoutId;

  @NonNull
  public final TextView selectedIndex;

  @NonNull
  public final CardView selectedIndexHeader;

  @NonNull
  public final CardView settingsBottomContainer;

  @NonNull
  public final MaterialButton settingsButton;

  @NonNull
  public final ConstraintLayout settingsContainer;

  @NonNull
  public final TextView settingsDescription;

  @NonNull
  public final ImageView settingsImageFace;

  @NonNull
  public final TextView settingsSummary;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final LinearLayout sideIndex;

  /**
   * Private, and reached only from bind once all twenty-four entries are resolved, so no field is
   * ever null.
   */
  private ContactsRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsListView, @NonNull View contactsSearchDivider,
      @NonNull TextView emptyContacts, @NonNull FloatingActionButton newContact,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull CardView rationalBottomContainer, @NonNull MaterialButton rationalButton,
      @NonNull ConstraintLayout rationalContainer, @NonNull TextView rationalDescription,
      @NonNull ImageView rationalImageFace, @NonNull TextView rationalSummary,
      @NonNull TextView rationalTitle, @NonNull RelativeLayout searchBar,
      @NonNull SearchLayoutBinding searchLayoutId, @NonNull TextView selectedIndex,
      @NonNull CardView selectedIndexHeader, @NonNull CardView settingsBottomContainer,
      @NonNull MaterialButton settingsButton, @NonNull ConstraintLayout settingsContainer,
      @NonNull TextView settingsDescription, @NonNull ImageView settingsImageFace,
      @NonNull TextView settingsSummary, @NonNull TextView settingsTitle,
      @NonNull LinearLayout sideIndex) {
    this.rootView = rootView;
    this.contactsListView = contactsListView;
    this.contactsSearchDivider = contactsSearchDivider;
    this.emptyContacts = emptyContacts;
    this.newContact = newContact;
    this.progressBar = progressBar;
    this.rationalBottomContainer = rationalBottomContainer;
    this.rationalButton = rationalButton;
    this.rationalContainer = rationalContainer;
    this.rationalDescription = rationalDescription;
    this.rationalImageFace = rationalImageFace;
    this.rationalSummary = rationalSummary;
    this.rationalTitle = rationalTitle;
    this.searchBar = searchBar;
    this.searchLayoutId = searchLayoutId;
    this.selectedIndex = selectedIndex;
    this.selectedIndexHeader = selectedIndexHeader;
    this.settingsBottomContainer = settingsBottomContainer;
    this.settingsButton = settingsButton;
    this.settingsContainer = settingsContainer;
    this.settingsDescription = settingsDescription;
    this.settingsImageFace = settingsImageFace;
    this.settingsSummary = settingsSummary;
    this.settingsTitle = settingsTitle;
    this.sideIndex = sideIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contacts_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsRedesignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Twenty-four lookups run in the order below, and the first null one ends the block. For
    // example, if progress_bar and sideIndex are both absent, id holds R.id.progress_bar at the
    // break, and sideIndex is never looked up.
    missingId: {
      id = R.id.contacts_list_view;
      RecyclerView contactsListView = ViewBindings.findChildViewById(rootView, id);
      if (contactsListView == null) {
        break missingId;
      }

      id = R.id.contacts_search_divider;
      View contactsSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactsSearchDivider == null) {
        break missingId;
      }

      id = R.id.empty_contacts;
      TextView emptyContacts = ViewBindings.findChildViewById(rootView, id);
      if (emptyContacts == null) {
        break missingId;
      }

      id = R.id.new_contact;
      FloatingActionButton newContact = ViewBindings.findChildViewById(rootView, id);
      if (newContact == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rational_bottom_container;
      CardView rationalBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rationalBottomContainer == null) {
        break missingId;
      }

      id = R.id.rational_button;
      MaterialButton rationalButton = ViewBindings.findChildViewById(rootView, id);
      if (rationalButton == null) {
        break missingId;
      }

      id = R.id.rational_container;
      ConstraintLayout rationalContainer = ViewBindings.findChildViewById(rootView, id);
      if (rationalContainer == null) {
        break missingId;
      }

      id = R.id.rational_description;
      TextView rationalDescription = ViewBindings.findChildViewById(rootView, id);
      if (rationalDescription == null) {
        break missingId;
      }

      id = R.id.rational_image_face;
      ImageView rationalImageFace = ViewBindings.findChildViewById(rootView, id);
      if (rationalImageFace == null) {
        break missingId;
      }

      id = R.id.rational_summary;
      TextView rationalSummary = ViewBindings.findChildViewById(rootView, id);
      if (rationalSummary == null) {
        break missingId;
      }

      id = R.id.rational_title;
      TextView rationalTitle = ViewBindings.findChildViewById(rootView, id);
      if (rationalTitle == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_layout_id;
      // The included layout is found as a plain View first, so its absence is reported as
      // search_layout_id before anything inside it is looked at.
      View searchLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutId == null) {
        break missingId;
      }
      // Looking up the nested children is left to SearchLayoutBinding.bind; this method checks
      // only that the included root exists.
      SearchLayoutBinding binding_searchLayoutId = SearchLayoutBinding.bind(searchLayoutId);

      id = R.id.selectedIndex;
      TextView selectedIndex = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndex == null) {
        break missingId;
      }

      id = R.id.selectedIndex_header;
      CardView selectedIndexHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndexHeader == null) {
        break missingId;
      }

      id = R.id.settings_bottom_container;
      CardView settingsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsBottomContainer == null) {
        break missingId;
      }

      id = R.id.settings_button;
      MaterialButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.settings_container;
      ConstraintLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.settings_description;
      TextView settingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsDescription == null) {
        break missingId;
      }

      id = R.id.settings_image_face;
      ImageView settingsImageFace = ViewBindings.findChildViewById(rootView, id);
      if (settingsImageFace == null) {
        break missingId;
      }

      id = R.id.settings_summary;
      TextView settingsSummary = ViewBindings.findChildViewById(rootView, id);
      if (settingsSummary == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.sideIndex;
      LinearLayout sideIndex = ViewBindings.findChildViewById(rootView, id);
      if (sideIndex == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ContactsRedesignBinding((ConstraintLayout) rootView, contactsListView,
          contactsSearchDivider, emptyContacts, newContact, progressBar, rationalBottomContainer,
          rationalButton, rationalContainer, rationalDescription, rationalImageFace,
          rationalSummary, rationalTitle, searchBar, binding_searchLayoutId, selectedIndex,
          selectedIndexHeader, settingsBottomContainer, settingsButton, settingsContainer,
          settingsDescription, settingsImageFace, settingsSummary, settingsTitle, sideIndex);
    }
    // Turns the recorded id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
