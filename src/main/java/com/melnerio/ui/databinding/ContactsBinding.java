/*
 * Binds the contacts screen layout under a RelativeLayout root. Its views include a ListView with
 * a side index LinearLayout and selected-index header, an empty-state text, a floating action
 * button, a progress bar and its container, and an included search layout. It also holds two
 * matching groups of container, bottom container, button, title, summary, description and face
 * image, one named rational and one named settings. inflate creates the tree from the contacts
 * layout and passes its root to bind, which looks up twenty-seven required children by ID in a
 * fixed order. The included search view is not stored raw but handed to SearchLayoutBinding.bind,
 * so one field holds a nested binding. A child that is absent stops binding with an exception
 * naming its resource, so no instance is ever built with a missing view.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnerio.ui.R;

/**
 * Implements ViewBinding; the private constructor leaves bind, reached directly or through
 * inflate, as the only source of instances.
 */
public final class ContactsBinding implements ViewBinding {
  /**
   * Private root, filled in bind by casting its argument to RelativeLayout, so binding a tree with
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contactsContainer;

  @NonNull
  public final ListView contactsListView;

  /**
   * Plain View type, so bind accepts any view class that carries contacts_search_divider.
   */
  @NonNull
  public final View contactsSearchDivider;

  @NonNull
  public final TextView emptyContacts;

  @NonNull
  public final RelativeLayout listsContainer;

  @NonNull
  public final FloatingActionButton newContact;

  /**
   * Found like any other child; nothing in this class shows or hides it.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final RelativeLayout rationalBottomContainer;

  @NonNull
  public final Button rationalButton;

  @NonNull
  public final RelativeLayout rationalContainer;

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
   * Holds a nested binding for the included search layout rather than the included view, built by
   * SearchLayoutBinding.bind from the view found under search_layout_id.
   */
  @NonNull
  public final SearchLayoutBinding searchLayoutId;

  @NonNull
  public final TextView selectedIndex;

  @NonNull
  public final RelativeLayout selectedIndexHeader;

  @NonNull
  public final RelativeLayout settingsBottomContainer;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final RelativeLayout settingsContainer;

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
   * Takes the nested SearchLayoutBinding, not a View, for the search slot. Only bind calls it,
   * once every lookup and the nested bind have succeeded, so no field is ever null.
   */
  private ContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactsContainer, @NonNull ListView contactsListView,
      @NonNull View contactsSearchDivider, @NonNull TextView emptyContacts,
      @NonNull RelativeLayout listsContainer, @NonNull FloatingActionButton newContact,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull RelativeLayout rationalBottomContainer, @NonNull Button rationalButton,
      @NonNull RelativeLayout rationalContainer, @NonNull TextView rationalDescription,
      @NonNull ImageView rationalImageFace, @NonNull TextView rationalSummary,
      @NonNull TextView rationalTitle, @NonNull RelativeLayout searchBar,
      @NonNull SearchLayoutBinding searchLayoutId, @NonNull TextView selectedIndex,
      @NonNull RelativeLayout selectedIndexHeader, @NonNull RelativeLayout settingsBottomContainer,
      @NonNull Button settingsButton, @NonNull RelativeLayout settingsContainer,
      @NonNull TextView settingsDescription, @NonNull ImageView settingsImageFace,
      @NonNull TextView settingsSummary, @NonNull TextView settingsTitle,
      @NonNull LinearLayout sideIndex) {
    this.rootView = rootView;
    this.contactsContainer = contactsContainer;
    this.contactsListView = contactsListView;
    this.contactsSearchDivider = contactsSearchDivider;
    this.emptyContacts = emptyContacts;
    this.listsContainer = listsContainer;
    this.newContact = newContact;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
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

  /**
   * Narrows the interface's View return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and false: the root is returned detached and without layout parameters from any
   * parent.
   */
  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the inflater returns the layout's own root rather than the
   * parent, which is what bind requires. Attaching, when requested, is done afterwards by addView
   * and needs a non-null parent.
   */
  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * As each lookup begins, id takes that view's ID, so a break leaves id on the first view not
   * found. Lookups follow field order. For example, if progress_bar and settings_title are both
   * absent, the message names progress_bar only. Views found before a failure are dropped, and a
   * failure never yields a partly filled instance.
   */
  @NonNull
  public static ContactsBinding bind(@NonNull View rootView) {
    int id;
    // Every path out of this block except a break ends in the return, so the code after it is
    // purely the failure path.
    missingId: {
      id = R.id.contacts_container;
      RelativeLayout contactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactsContainer == null) {
        break missingId;
      }

      id = R.id.contacts_list_view;
      ListView contactsListView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lists_container;
      RelativeLayout listsContainer = ViewBindings.findChildViewById(rootView, id);
      if (listsContainer == null) {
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

      id = R.id.progress_bar_container;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.rational_bottom_container;
      RelativeLayout rationalBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rationalBottomContainer == null) {
        break missingId;
      }

      id = R.id.rational_button;
      Button rationalButton = ViewBindings.findChildViewById(rootView, id);
      if (rationalButton == null) {
        break missingId;
      }

      id = R.id.rational_container;
      RelativeLayout rationalContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The included layout's root carries search_layout_id in this tree. It is first checked like
      // any other child, so an absent include is reported under this ID.
      id = R.id.search_layout_id;
      View searchLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutId == null) {
        break missingId;
      }
      // Hands the found view to SearchLayoutBinding.bind. Anything that call throws propagates
      // unchanged and skips the failure path below. This nested bind runs mid-sequence, so it
      // completes before selectedIndex and the later views are looked up.
      SearchLayoutBinding binding_searchLayoutId = SearchLayoutBinding.bind(searchLayoutId);

      // These three IDs, selectedIndex, selectedIndex_header and sideIndex, differ in style from
      // the rest; the R constants used here must match those exact spellings.
      id = R.id.selectedIndex;
      TextView selectedIndex = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndex == null) {
        break missingId;
      }

      id = R.id.selectedIndex_header;
      RelativeLayout selectedIndexHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndexHeader == null) {
        break missingId;
      }

      id = R.id.settings_bottom_container;
      RelativeLayout settingsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsBottomContainer == null) {
        break missingId;
      }

      id = R.id.settings_button;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.settings_container;
      RelativeLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all twenty-seven lookups and the nested bind succeeded. It passes
      // binding_searchLayoutId, not the raw view, into the searchLayoutId slot.
      return new ContactsBinding((RelativeLayout) rootView, contactsContainer, contactsListView,
          contactsSearchDivider, emptyContacts, listsContainer, newContact, progressBar,
          progressBarContainer, rationalBottomContainer, rationalButton, rationalContainer,
          rationalDescription, rationalImageFace, rationalSummary, rationalTitle, searchBar,
          binding_searchLayoutId, selectedIndex, selectedIndexHeader, settingsBottomContainer,
          settingsButton, settingsContainer, settingsDescription, settingsImageFace, settingsSummary,
          settingsTitle, sideIndex);
    }
    // Shared failure path for every break: it converts the stored ID into its resource name and
    // throws NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
