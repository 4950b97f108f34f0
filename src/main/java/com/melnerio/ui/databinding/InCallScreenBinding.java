/*
 * Binds the views of the in-call layout into one object of typed, non-null fields, so callers need
 * no repeated lookups. A caller gets an instance from either inflate method, which builds the view
 * tree from R.layout.in_call_screen and hands its root to bind, or calls bind directly on a tree
 * that is already inflated. bind looks up every required child by resource id in a fixed order and
 * wraps the digits pad view in its own DigitsBinding. Only when every lookup succeeds does it pass
 * the results to the private constructor. The first id that cannot be found aborts binding with an
 * exception naming that id, so a returned binding never holds a null field.
 */
package com.melnerio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnerio.ui.R;

/**
 * Immutable holder: every field is final and set once by the private constructor, which is reached
 * only through bind, so the fields stay tied to one view tree for the binding's lifetime.
 */
public final class InCallScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the supplied root to RelativeLayout,
   * so a root of any other type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectedForText;

  @NonNull
  public final EditText digits;

  /**
   * Not a view but a nested binding, built by DigitsBinding.bind from the view with id digits_pad;
   * the pad's own views are reached through this field.
   */
  @NonNull
  public final DigitsBinding digitsPad;

  @NonNull
  public final LinearLayout dtmfMenu;

  /**
   * The bluetooth, keypad, mute and speaker controls each come as an image, a holder layout and a
   * text, with one field for each part.
   */
  @NonNull
  public final ImageView icsBluetoothButt;

  @NonNull
  public final RelativeLayout icsBluetoothButtHolder;

  @NonNull
  public final TextView icsBluetoothText;

  @NonNull
  public final LinearLayout icsBottomButtons;

  @NonNull
  public final ImageView icsBtnEndCall;

  @NonNull
  public final ImageView icsBtnHideKeypad;

  @NonNull
  public final ImageView icsBtnResumeCall;

  @NonNull
  public final Chronometer icsChronometer;

  @NonNull
  public final RelativeLayout icsChronometerHolder;

  @NonNull
  public final TextView icsDstName;

  @NonNull
  public final TextView icsDstNr;

  @NonNull
  public final RelativeLayout icsEndCall;

  @NonNull
  public final TextView icsEndCallText;

  @NonNull
  public final ImageView icsKeypadButt;

  @NonNull
  public final RelativeLayout icsKeypadButtHolder;

  @NonNull
  public final TextView icsKeypadText;

  @NonNull
  public final LinearLayout icsMenu;

  @NonNull
  public final ImageView icsMuteButt;

  @NonNull
  public final RelativeLayout icsMuteButtHolder;

  @NonNull
  public final TextView icsMuteText;

  @NonNull
  public final RelativeLayout icsPressedKeypadButtHolder;

  @NonNull
  public final TextView icsPressedKeypadText;

  @NonNull
  public final ImageView icsProfileContactImg;

  @NonNull
  public final RelativeLayout icsResumeCall;

  @NonNull
  public final TextView icsResumeCallText;

  @NonNull
  public final ImageView icsSpeakerButt;

  @NonNull
  public final RelativeLayout icsSpeakerButtHolder;

  /**
   * The speaker has a second, pressed set of image, holder and text, bound separately from the
   * normal speaker set; both sets are always present in a returned binding.
   */
  @NonNull
  public final ImageView icsSpeakerPressedButt;

  @NonNull
  public final RelativeLayout icsSpeakerPressedButtHolder;

  @NonNull
  public final TextView icsSpeakerPressedText;

  @NonNull
  public final TextView icsSpeakerText;

  @NonNull
  public final RelativeLayout inCallScreenGoodInternetConnection;

  @NonNull
  public final RelativeLayout inCallScreenHeader;

  @NonNull
  public final RelativeLayout inCallScreenLowInternetConnection;

  @NonNull
  public final RelativeLayout inCallScreenNameAndNumber;

  @NonNull
  public final RelativeLayout inCallScreenNoInternetConnection;

  @NonNull
  public final RelativeLayout inCallScreenStateBar;

  @NonNull
  public final TextView inCallScreenStoreName;

  @NonNull
  public final RelativeLayout inCallScreenTopBar;

  /**
   * Holds the same instance as rootView, so changes made through mainContainer and through
   * getRoot() act on one and the same view.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RelativeLayout numberHolder;

  /**
   * Called only from bind after every lookup has returned non-null. The argument order must match
   * the call in bind exactly, because many parameters share a type and a swapped pair would still
   * compile.
   */
  private InCallScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView connectedForText,
      @NonNull EditText digits, @NonNull DigitsBinding digitsPad, @NonNull LinearLayout dtmfMenu,
      @NonNull ImageView icsBluetoothButt, @NonNull RelativeLayout icsBluetoothButtHolder,
      @NonNull TextView icsBluetoothText, @NonNull LinearLayout icsBottomButtons,
      @NonNull ImageView icsBtnEndCall, @NonNull ImageView icsBtnHideKeypad,
      @NonNull ImageView icsBtnResumeCall, @NonNull Chronometer icsChronometer,
      @NonNull RelativeLayout icsChronometerHolder, @NonNull TextView icsDstName,
      @NonNull TextView icsDstNr, @NonNull RelativeLayout icsEndCall,
      @NonNull TextView icsEndCallText, @NonNull ImageView icsKeypadButt,
      @NonNull RelativeLayout icsKeypadButtHolder, @NonNull TextView icsKeypadText,
      @NonNull LinearLayout icsMenu, @NonNull ImageView icsMuteButt,
      @NonNull RelativeLayout icsMuteButtHolder, @NonNull TextView icsMuteText,
      @NonNull RelativeLayout icsPressedKeypadButtHolder,
      @NonNull TextView icsPressedKeypadText, @NonNull ImageView icsProfileContactImg,
      @NonNull RelativeLayout icsResumeCall, @NonNull TextView icsResumeCallText,
      @NonNull ImageView icsSpeakerButt, @NonNull RelativeLayout icsSpeakerButtHolder,
      @NonNull ImageView icsSpeakerPressedButt,
      @NonNull RelativeLayout icsSpeakerPressedButtHolder,
      @NonNull TextView icsSpeakerPressedText, @NonNull TextView icsSpeakerText,
      @NonNull RelativeLayout inCallScreenGoodInternetConnection,
      @NonNull RelativeLayout inCallScreenHeader,
      @NonNull RelativeLayout inCallScreenLowInternetConnection,
      @NonNull RelativeLayout inCallScreenNameAndNumber,
      @NonNull RelativeLayout inCallScreenNoInternetConnection,
      @NonNull RelativeLayout inCallScreenStateBar, @NonNull TextView inCallScreenStoreName,
      @NonNull RelativeLayout inCallScreenTopBar, @NonNull RelativeLayout mainContainer,
      @NonNull RelativeLayout numberHolder) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.connectedForText = connectedForText;
    this.digits = digits;
    this.digitsPad = digitsPad;
    this.dtmfMenu = dtmfMenu;
    this.icsBluetoothButt = icsBluetoothButt;
    this.icsBluetoothButtHolder = icsBluetoothButtHolder;
    this.icsBluetoothText = icsBluetoothText;
    this.icsBottomButtons = icsBottomButtons;
    this.icsBtnEndCall = icsBtnEndCall;
    this.icsBtnHideKeypad = icsBtnHideKeypad;
    this.icsBtnResumeCall = icsBtnResumeCall;
    this.icsChronometer = icsChronometer;
    this.icsChronometerHolder = icsChronometerHolder;
    this.icsDstName = icsDstName;
    this.icsDstNr = icsDstNr;
    this.icsEndCall = icsEndCall;
    this.icsEndCallText = icsEndCallText;
    this.icsKeypadButt = icsKeypadButt;
    this.icsKeypadButtHolder = icsKeypadButtHolder;
    this.icsKeypadText = icsKeypadText;
    this.icsMenu = icsMenu;
    this.icsMuteButt = icsMuteButt;
    this.icsMuteButtHolder = icsMuteButtHolder;
    this.icsMuteText = icsMuteText;
    this.icsPressedKeypadButtHolder = icsPressedKeypadButtHolder;
    this.icsPressedKeypadText = icsPressedKeypadText;
    this.icsProfileContactImg = icsProfileContactImg;
    this.icsResumeCall = icsResumeCall;
    this.icsResumeCallText = icsResumeCallText;
    this.icsSpeakerButt = icsSpeakerButt;
    this.icsSpeakerButtHolder = icsSpeakerButtHolder;
    this.icsSpeakerPressedButt = icsSpeakerPressedButt;
    this.icsSpeakerPressedButtHolder = icsSpeakerPressedButtHolder;
    this.icsSpeakerPressedText = icsSpeakerPressedText;
    this.icsSpeakerText = icsSpeakerText;
    this.inCallScreenGoodInternetConnection = inCallScreenGoodInternetConnection;
    this.inCallScreenHeader = inCallScreenHeader;
    this.inCallScreenLowInternetConnection = inCallScreenLowInternetConnection;
    this.inCallScreenNameAndNumber = inCallScreenNameAndNumber;
    this.inCallScreenNoInternetConnection = inCallScreenNoInternetConnection;
    this.inCallScreenStateBar = inCallScreenStateBar;
    this.inCallScreenStoreName = inCallScreenStoreName;
    this.inCallScreenTopBar = inCallScreenTopBar;
    this.mainContainer = mainContainer;
    this.numberHolder = numberHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not generated for any container
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static InCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly. With attachToParent false, parent may be null and is used only by the
   * inflater.
   */
  @NonNull
  public static InCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, and bind receives the real layout root. Passing parent still lets the
    // inflater build the root's layout parameters for that container.
    View root = inflater.inflate(R.layout.in_call_screen, parent, false);
    // addView without an index appends root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, root is already in parent by the time bind runs, including when
    // bind then throws.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in the fixed order below and returns only when all
   * are found; otherwise it throws NullPointerException naming the first missing id. Example: if
   * ics_menu were absent, every lookup before it succeeds, the break leaves id equal to
   * R.id.ics_menu, no later id is checked, and the message names ics_menu.
   */
  @NonNull
  public static InCallScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives the break and
    // tells the code after the block which lookup failed.
    int id;
    // Labeled block used as an early exit: each null check breaks out of it and skips the return,
    // so control falls to the exception code after the block. Only a full pass reaches the
    // constructor call.
    missingId: {
      // Each step assigns id before its lookup, so a break at that step leaves id pointing at the
      // view that was not found.
      id = R.id.connected_for_text;
      TextView connectedForText = ViewBindings.findChildViewById(rootView, id);
      if (connectedForText == null) {
        break missingId;
      }

      // The generic lookup result is assigned to EditText, so a view of another type under this id
      // fails with ClassCastException rather than the missing-view exception.
      id = R.id.digits;
      EditText digits = ViewBindings.findChildViewById(rootView, id);
      if (digits == null) {
        break missingId;
      }

      // Looked up as a plain View because it is never stored directly; only the DigitsBinding
      // built from it is kept.
      id = R.id.digits_pad;
      View digitsPad = ViewBindings.findChildViewById(rootView, id);
      if (digitsPad == null) {
        break missingId;
      }
      // The nested binding is created at this point, before the remaining lookups, so any
      // exception DigitsBinding.bind throws surfaces before the later ids in this method are
      // checked.
      DigitsBinding binding_digitsPad = DigitsBinding.bind(digitsPad);

      id = R.id.dtmf_menu;
      LinearLayout dtmfMenu = ViewBindings.findChildViewById(rootView, id);
      if (dtmfMenu == null) {
        break missingId;
      }

      id = R.id.ics_bluetooth_butt;
      ImageView icsBluetoothButt = ViewBindings.findChildViewById(rootView, id);
      if (icsBluetoothButt == null) {
        break missingId;
      }

      id = R.id.ics_bluetooth_butt_holder;
      RelativeLayout icsBluetoothButtHolder = ViewBindings.findChildViewById(rootView, id);
      if (icsBluetoothButtHolder == null) {
        break missingId;
      }

      id = R.id.ics_bluetooth_text;
      TextView icsBluetoothText = ViewBindings.findChildViewById(rootView, id);
      if (icsBluetoothText == null) {
        break missingId;
      }

      id = R.id.ics_bottom_buttons;
      LinearLayout icsBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (icsBottomButtons == null) {
        break missingId;
      }

      id = R.id.ics_btn_end_call;
      ImageView icsBtnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (icsBtnEndCall == null) {
        break missingId;
      }

      id = R.id.ics_btn_hide_keypad;
      ImageView icsBtnHideKeypad = ViewBindings.findChildViewById(rootView, id);
      if (icsBtnHideKeypad == null) {
        break missingId;
      }

      id = R.id.ics_btn_resume_call;
      ImageView icsBtnResumeCall = ViewBindings.findChildViewById(rootView, id);
      if (icsBtnResumeCall == null) {
        break missingId;
      }

      // The chronometer is only found and stored here; this method does not start, stop or
      // configure it.
      id = R.id.ics_chronometer;
      Chronometer icsChronometer = ViewBindings.findChildViewById(rootView, id);
      if (icsChronometer == null) {
        break missingId;
      }

      id = R.id.ics_chronometer_holder;
      RelativeLayout icsChronometerHolder = ViewBindings.findChildViewById(rootView, id);
      if (icsChronometerHolder == null) {
        break missingId;
      }

      id = R.id.ics_dst_name;
      TextView icsDstName = ViewBindings.findChildViewById(rootView, id);
      if (icsDstName == null) {
        break missingId;
      }

      // The destination name and number are two separate TextViews; binding sets no text on
      // either.
      id = R.id.ics_dst_nr;
      TextView icsDstNr = ViewBindings.findChildViewById(rootView, id);
      if (icsDstNr == null) {
        break missingId;
      }

      id = R.id.ics_end_call;
      RelativeLayout icsEndCall = ViewBindings.findChildViewById(rootView, id);
      if (icsEndCall == null) {
        break missingId;
      }

      id = R.id.ics_end_call_text;
      TextView icsEndCallText = ViewBindings.findChildViewById(rootView, id);
      if (icsEndCallText == null) {
        break missingId;
      }

      id = R.id.ics_keypad_butt;
      ImageView icsKeypadButt = ViewBindings.findChildViewById(rootView, id);
      if (icsKeypadButt == null) {
        break missingId;
      }

      id = R.id.ics_keypad_butt_holder;
      RelativeLayout icsKeypadButtHolder = ViewBindings.findChildViewById(rootView, id);
      if (icsKeypadButtHolder == null) {
        break missingId;
      }

      id = R.id.ics_keypad_text;
      TextView icsKeypadText = ViewBindings.findChildViewById(rootView, id);
      if (icsKeypadText == null) {
        break missingId;
      }

      id = R.id.ics_menu;
      LinearLayout icsMenu = ViewBindings.findChildViewById(rootView, id);
      if (icsMenu == null) {
        break missingId;
      }

      id = R.id.ics_mute_butt;
      ImageView icsMuteButt = ViewBindings.findChildViewById(rootView, id);
      if (icsMuteButt == null) {
        break missingId;
      }

      id = R.id.ics_mute_butt_holder;
      RelativeLayout icsMuteButtHolder = ViewBindings.findChildViewById(rootView, id);
      if (icsMuteButtHolder == null) {
        break missingId;
      }

      id = R.id.ics_mute_text;
      TextView icsMuteText = ViewBindings.findChildViewById(rootView, id);
      if (icsMuteText == null) {
        break missingId;
      }

      // The pressed keypad holder and text are required separately from the normal keypad set, so
      // both sets must exist in the tree for binding to succeed.
      id = R.id.ics_pressed_keypad_butt_holder;
      RelativeLayout icsPressedKeypadButtHolder = ViewBindings.findChildViewById(rootView, id);
      if (icsPressedKeypadButtHolder == null) {
        break missingId;
      }

      id = R.id.ics_pressed_keypad_text;
      TextView icsPressedKeypadText = ViewBindings.findChildViewById(rootView, id);
      if (icsPressedKeypadText == null) {
        break missingId;
      }

      id = R.id.ics_profile_contact_img;
      ImageView icsProfileContactImg = ViewBindings.findChildViewById(rootView, id);
      if (icsProfileContactImg == null) {
        break missingId;
      }

      // ics_resume_call is the RelativeLayout, distinct from the ImageView icsBtnResumeCall bound
      // earlier. Likewise ics_end_call and icsBtnEndCall are different views.
      id = R.id.ics_resume_call;
      RelativeLayout icsResumeCall = ViewBindings.findChildViewById(rootView, id);
      if (icsResumeCall == null) {
        break missingId;
      }

      id = R.id.ics_resume_call_text;
      TextView icsResumeCallText = ViewBindings.findChildViewById(rootView, id);
      if (icsResumeCallText == null) {
        break missingId;
      }

      id = R.id.ics_speaker_butt;
      ImageView icsSpeakerButt = ViewBindings.findChildViewById(rootView, id);
      if (icsSpeakerButt == null) {
        break missingId;
      }

      id = R.id.ics_speaker_butt_holder;
      RelativeLayout icsSpeakerButtHolder = ViewBindings.findChildViewById(rootView, id);
      if (icsSpeakerButtHolder == null) {
        break missingId;
      }

      id = R.id.ics_speaker_pressed_butt;
      ImageView icsSpeakerPressedButt = ViewBindings.findChildViewById(rootView, id);
      if (icsSpeakerPressedButt == null) {
        break missingId;
      }

      id = R.id.ics_speaker_pressed_butt_holder;
      RelativeLayout icsSpeakerPressedButtHolder = ViewBindings.findChildViewById(rootView, id);
      if (icsSpeakerPressedButtHolder == null) {
        break missingId;
      }

      id = R.id.ics_speaker_pressed_text;
      TextView icsSpeakerPressedText = ViewBindings.findChildViewById(rootView, id);
      if (icsSpeakerPressedText == null) {
        break missingId;
      }

      id = R.id.ics_speaker_text;
      TextView icsSpeakerText = ViewBindings.findChildViewById(rootView, id);
      if (icsSpeakerText == null) {
        break missingId;
      }

      // The three connection-state layouts are each required. findViewById also finds gone or
      // invisible views, so hidden ones still count as present, but a layout without any one of
      // them fails to bind.
      id = R.id.in_call_screen_good_internet_connection;
      RelativeLayout inCallScreenGoodInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (inCallScreenGoodInternetConnection == null) {
        break missingId;
      }

      id = R.id.in_call_screen_header;
      RelativeLayout inCallScreenHeader = ViewBindings.findChildViewById(rootView, id);
      if (inCallScreenHeader == null) {
        break missingId;
      }

      id = R.id.in_call_screen_low_internet_connection;
      RelativeLayout inCallScreenLowInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (inCallScreenLowInternetConnection == null) {
        break missingId;
      }

      id = R.id.in_call_screen_name_and_number;
      RelativeLayout inCallScreenNameAndNumber = ViewBindings.findChildViewById(rootView, id);
      if (inCallScreenNameAndNumber == null) {
        break missingId;
      }

      id = R.id.in_call_screen_no_internet_connection;
      RelativeLayout inCallScreenNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (inCallScreenNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.in_call_screen_state_bar;
      RelativeLayout inCallScreenStateBar = ViewBindings.findChildViewById(rootView, id);
      if (inCallScreenStateBar == null) {
        break missingId;
      }

      id = R.id.in_call_screen_store_name;
      TextView inCallScreenStoreName = ViewBindings.findChildViewById(rootView, id);
      if (inCallScreenStoreName == null) {
        break missingId;
      }

      id = R.id.in_call_screen_top_bar;
      RelativeLayout inCallScreenTopBar = ViewBindings.findChildViewById(rootView, id);
      if (inCallScreenTopBar == null) {
        break missingId;
      }

      // The main container is the root view itself
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      // Looked up after mainContainer is taken from the root, which makes number_holder the last
      // id that can cause a missing-view failure.
      id = R.id.number_holder;
      RelativeLayout numberHolder = ViewBindings.findChildViewById(rootView, id);
      if (numberHolder == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. This cast and the earlier one for
      // mainContainer apply to the same object, so getRoot() and mainContainer return one
      // instance. A non-RelativeLayout root fails here only after all children were found.
      return new InCallScreenBinding((RelativeLayout) rootView, connectedForText, digits,
          binding_digitsPad, dtmfMenu, icsBluetoothButt, icsBluetoothButtHolder, icsBluetoothText,
          icsBottomButtons, icsBtnEndCall, icsBtnHideKeypad, icsBtnResumeCall, icsChronometer,
          icsChronometerHolder, icsDstName, icsDstNr, icsEndCall, icsEndCallText, icsKeypadButt,
          icsKeypadButtHolder, icsKeypadText, icsMenu, icsMuteButt, icsMuteButtHolder, icsMuteText,
          icsPressedKeypadButtHolder, icsPressedKeypadText, icsProfileContactImg, icsResumeCall,
          icsResumeCallText, icsSpeakerButt, icsSpeakerButtHolder, icsSpeakerPressedButt,
          icsSpeakerPressedButtHolder, icsSpeakerPressedText, icsSpeakerText,
          inCallScreenGoodInternetConnection, inCallScreenHeader,
          inCallScreenLowInternetConnection, inCallScreenNameAndNumber,
          inCallScreenNoInternetConnection, inCallScreenStateBar, inCallScreenStoreName,
          inCallScreenTopBar, mainContainer, numberHolder);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name, so
    // the message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, raised as
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
