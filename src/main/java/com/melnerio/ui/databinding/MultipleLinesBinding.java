/*
 * Binds the multiple_lines layout, which holds a RecyclerView, an empty-state text, a description,
 * a logo, a ProgressBar and a button with its holder and border. inflate builds the tree from that
 * resource and calls bind. bind looks up eight children by id in a fixed order. It returns a
 * binding whose fields point at those views and the RelativeLayout root, or throws a
 * NullPointerException with the name of the first id not found. All eight are required at once, so
 * list, empty text and spinner always exist together in the bound tree.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

public final class MultipleLinesBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button multipleLinesButton;

  /**
   * Declared as plain View, so any view class under multiple_lines_button_border is accepted.
   */
  @NonNull
  public final View multipleLinesButtonBorder;

  @NonNull
  public final RelativeLayout multipleLinesButtonHolder;

  @NonNull
  public final TextView multipleLinesDescription;

  @NonNull
  public final TextView multipleLinesEmpty;

  @NonNull
  public final RecyclerView multipleLinesList;

  @NonNull
  public final ImageView multipleLinesLogo;

  @NonNull
  public final ProgressBar multipleLinesSpinner;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private MultipleLinesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button multipleLinesButton, @NonNull View multipleLinesButtonBorder,
      @NonNull RelativeLayout multipleLinesButtonHolder,
      @NonNull TextView multipleLinesDescription, @NonNull TextView multipleLinesEmpty,
      @NonNull RecyclerView multipleLinesList, @NonNull ImageView multipleLinesLogo,
      @NonNull ProgressBar multipleLinesSpinner) {
    this.rootView = rootView;
    this.multipleLinesButton = multipleLinesButton;
    this.multipleLinesButtonBorder = multipleLinesButtonBorder;
    this.multipleLinesButtonHolder = multipleLinesButtonHolder;
    this.multipleLinesDescription = multipleLinesDescription;
    this.multipleLinesEmpty = multipleLinesEmpty;
    this.multipleLinesList = multipleLinesList;
    this.multipleLinesLogo = multipleLinesLogo;
    this.multipleLinesSpinner = multipleLinesSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does it, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleLinesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one that failed whenever the block is
    // left by break.
    int id;
    // The first null result breaks out of this block, skipping the later lookups and the
    // constructor.
    missingId: {
      // Example: if multiple_lines_button is missing, the block is left right away with id equal
      // to R.id.multiple_lines_button, and none of the other seven ids are checked.
      id = R.id.multiple_lines_button;
      Button multipleLinesButton = ViewBindings.findChildViewById(rootView, id);
      if (multipleLinesButton == null) {
        break missingId;
      }

      id = R.id.multiple_lines_button_border;
      View multipleLinesButtonBorder = ViewBindings.findChildViewById(rootView, id);
      if (multipleLinesButtonBorder == null) {
        break missingId;
      }

      id = R.id.multiple_lines_button_holder;
      RelativeLayout multipleLinesButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (multipleLinesButtonHolder == null) {
        break missingId;
      }

      id = R.id.multiple_lines_description;
      TextView multipleLinesDescription = ViewBindings.findChildViewById(rootView, id);
      if (multipleLinesDescription == null) {
        break missingId;
      }

      id = R.id.multiple_lines_empty;
      TextView multipleLinesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (multipleLinesEmpty == null) {
        break missingId;
      }

      id = R.id.multiple_lines_list;
      RecyclerView multipleLinesList = ViewBindings.findChildViewById(rootView, id);
      if (multipleLinesList == null) {
        break missingId;
      }

      id = R.id.multiple_lines_logo;
      ImageView multipleLinesLogo = ViewBindings.findChildViewById(rootView, id);
      if (multipleLinesLogo == null) {
        break missingId;
      }

      id = R.id.multiple_lines_spinner;
      ProgressBar multipleLinesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (multipleLinesSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all eight ids
      // were found.
      return new MultipleLinesBinding((RelativeLayout) rootView, multipleLinesButton,
          multipleLinesButtonBorder, multipleLinesButtonHolder, multipleLinesDescription,
          multipleLinesEmpty, multipleLinesList, multipleLinesLogo, multipleLinesSpinner);
    }
    // getResourceName maps the numeric id to its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
