/*
 * Binds the multiple_lines_item layout, a RelativeLayout row with top and bottom borders, a name,
 * a check-mark image and two nested RelativeLayout containers. inflate builds the tree and hands
 * it to bind. bind requires six child ids and returns a binding holding them with the root, or
 * throws a NullPointerException naming the first id it could not find.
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

public final class MultipleLinesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both border fields are typed as plain View, so bind accepts any view class under bottom_border
   * and top_border.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ImageView multipleLineCheckMark;

  @NonNull
  public final TextView multipleLineName;

  @NonNull
  public final RelativeLayout multipleLineRowContainer;

  @NonNull
  public final RelativeLayout multipleLinesRow;

  @NonNull
  public final View topBorder;

  /**
   * Private, so bind is the only way to create an instance, and only after all six lookups have
   * returned views.
   */
  private MultipleLinesItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBorder,
      @NonNull ImageView multipleLineCheckMark, @NonNull TextView multipleLineName,
      @NonNull RelativeLayout multipleLineRowContainer, @NonNull RelativeLayout multipleLinesRow,
      @NonNull View topBorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.multipleLineCheckMark = multipleLineCheckMark;
    this.multipleLineName = multipleLineName;
    this.multipleLineRowContainer = multipleLineRowContainer;
    this.multipleLinesRow = multipleLinesRow;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleLinesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleLinesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_lines_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleLinesItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the remaining lookups and goes straight to the exception code.
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.multiple_line_check_mark;
      ImageView multipleLineCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (multipleLineCheckMark == null) {
        break missingId;
      }

      id = R.id.multiple_line_name;
      TextView multipleLineName = ViewBindings.findChildViewById(rootView, id);
      if (multipleLineName == null) {
        break missingId;
      }

      id = R.id.multiple_line_row_container;
      RelativeLayout multipleLineRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (multipleLineRowContainer == null) {
        break missingId;
      }

      // multiple_lines_row and multiple_line_row_container are separate ids and each is required;
      // finding one does not satisfy the other.
      id = R.id.multiple_lines_row;
      RelativeLayout multipleLinesRow = ViewBindings.findChildViewById(rootView, id);
      if (multipleLinesRow == null) {
        break missingId;
      }

      id = R.id.top_border;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout, even when
      // every child was found.
      return new MultipleLinesItemBinding((RelativeLayout) rootView, bottomBorder,
          multipleLineCheckMark, multipleLineName, multipleLineRowContainer, multipleLinesRow,
          topBorder);
    }
    // Example: if only top_border is missing, the first five lookups succeed, id equals
    // R.id.top_border here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
