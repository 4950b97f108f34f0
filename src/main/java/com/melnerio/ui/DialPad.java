/*
 * Runs the dial pad screen, where the user builds a phone number from keypad taps and then calls,
 * texts or saves it. Digit taps insert text at the cursor and may play a DTMF tone. Each text
 * change then passes through a TextWatcher that resizes the font, updates the country flag and
 * name, and can rewrite the text into a formatted or prefixed form. The call, SMS, delete and
 * contact buttons all read the current EditText contents. The injected managers are only available
 * once onCreateView has run the Dagger injection.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.melnerio.AbstractClasses.DraggableScreen;
import com.melnerio.AbstractClasses.TrackableScreen;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageCallLogs;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageSms;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.tools.KeyPadDigitView;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.DialPadBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that must be hosted by MainActivity, because onAttach and onCreateView cast the context
 * to it.
 */
public class DialPad extends Fragment implements TrackableScreen, DraggableScreen {

    private DialPadBinding binding;
    @Inject
    Useful useful;
    @Inject
    WriteLog writeLog;
    @Inject
    GtmUtils gtmUtils;
    @Inject
    ManageContacts contactsManager;
    @Inject
    ManageCountries countriesManager;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    ManageCallLogs callLogsManager;
    @Inject
    ManageSpeedDials speedDialsManager;
    @Inject
    ManageSms smsManager;
    @Inject
    ManageUI UIManage;
    private String mFormatedNumber = "";
    /**
     * Keypad keys found by walking the layout in onCreateView; used for click wiring and for
     * hideAllCircles.
     */
    private List<KeyPadDigitView> digitViews = new ArrayList<>();

    EditText dialedNumberET;
    KeyPadDigitView digit0;
    RelativeLayout deleteButtonRL;
    ImageView smsButtonImg;
    ImageView callButtonImg;
    ImageView countryFlagImg;
    TextView countryNameTV;
    TextView addToContactsTV;
    TextView showBalanceTV;
    private ClipboardManager clipboardManager;
    Context mContext;
    Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Any host other than MainActivity throws ClassCastException here.
        mActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates from the fragment's own inflater with no parent, so the container argument
        // plays no part in layout parameters.
        binding = DialPadBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        digit0 = binding.dialPadDigit0;
        countryNameTV = binding.dialPadCountryName;
        showBalanceTV = binding.dialPadShowBalance;
        addToContactsTV = binding.dialPadAddToContacts;
        countryFlagImg = binding.dialPadFlag;
        callButtonImg = binding.call;
        smsButtonImg = binding.sms;
        dialedNumberET = binding.dialedNumber;
        deleteButtonRL = binding.delNum;

        // Listeners are attached before injection, which works because they only reach injected
        // fields when they fire, after this method returns.
        addListeners();
        DaggerBuilder.getDaggerComponent(mContext).inject(this);

        // Hides the SMS button when the device reports no SMS support; onClick_sms is then
        // unreachable.
        if (!useful.hasSms(mContext))
            smsButtonImg.setVisibility(View.GONE);
        UIManage.showOnBoardingTips(mActivity, "dial_pad", ((MainActivity)mContext).parentContainer);
        // onCreateView runs again whenever the view is recreated, so the list is emptied first to
        // avoid holding stale or duplicate keys.
        digitViews.clear();
        // The keypad layout holds rows, and each child is cast to LinearLayout; any other child
        // type there would throw ClassCastException. KeyPadDigitView children of the rows are
        // collected.
        LinearLayout parent = view.findViewById(R.id.keypad_linear_layout);
        for (int i = 0; i < parent.getChildCount(); i++){
            LinearLayout childAt = (LinearLayout) parent.getChildAt(i);
            for (int j = 0; j < parent.getChildCount(); j++){
                View view1 = childAt.getChildAt(j);
                if(view1 instanceof KeyPadDigitView){
                    digitViews.add((KeyPadDigitView)view1);
                }
            }
        }
        // Digit 0 gets this click listener plus a separate long-click listener from addListeners
        // that inserts "+".
        for (KeyPadDigitView digit: digitViews) {
            digit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDigitClicked(v);
                }
            });
        }
        return view;
    }
    /**
     * Maps the tapped key's view id to a tone value. Ids not listed, such as the delete button,
     * play nothing.
     */
    private void setAudioClickListenerOnDigits(View v){
        switch (v.getId()){
            case R.id.dial_pad_digit0:
                setToneOnDigits(ToneGenerator.TONE_DTMF_0);
                break;
            case R.id.keyDigitOne:
                setToneOnDigits(ToneGenerator.TONE_DTMF_1);
                break;
            case R.id.keyDigitTwo:
                setToneOnDigits(ToneGenerator.TONE_DTMF_2);
                break;
            case R.id.keyDigitThree:
                setToneOnDigits(ToneGenerator.TONE_DTMF_3);
                break;
            case R.id.keyDigitFour:
                setToneOnDigits(ToneGenerator.TONE_DTMF_4);
                break;
            case R.id.keyDigitFive:
                setToneOnDigits(ToneGenerator.TONE_DTMF_5);
                break;
            case R.id.keyDigitSix:
                setToneOnDigits(ToneGenerator.TONE_DTMF_6);
                break;
            case R.id.keyDigitSeven:
                setToneOnDigits(ToneGenerator.TONE_DTMF_7);
                break;
            case R.id.keyDigitEight:
                setToneOnDigits(ToneGenerator.TONE_DTMF_8);
                break;
            case R.id.keyDigitNine:
                setToneOnDigits(ToneGenerator.TONE_DTMF_9);
                break;
            // Star and hash both pass the literal 12 rather than a ToneGenerator constant, so the
            // two keys sound the same.
            case R.id.keyDigitStar:
                setToneOnDigits(12);
                break;
            case R.id.keyDigitHash:
                setToneOnDigits(12);
                break;
        }
    }

    /**
     * Also fires the screen-open analytics event, as onScreenView does.
     */
    @Override
    public void onResume() {
        super.onResume();
        gtmUtils.pushOpenScreenEvent(mContext, "dial_pad");
        // MainActivity hands over a number from outside the app through this static field. It is
        // consumed once and reset to "", so a later resume does not paste it again.
        if (!MainActivity.ADDRESS_BOOK_PARSED_NUMBER
                .equals("")) {
            dialedNumberET.setText(MainActivity.ADDRESS_BOOK_PARSED_NUMBER);
            MainActivity.ADDRESS_BOOK_PARSED_NUMBER = "";
            gtmUtils.pushCustomEvent("SourceNativeDialer", mContext);

        }
    }

    /**
     * Entry point for every keypad tap. Inserting into the Editable fires the TextWatcher
     * synchronously, so formatting and country updates finish before the tone starts.
     */
    public void onDigitClicked(View v) {
        KeyPadDigitView viewPressed = (KeyPadDigitView) v;
        // Inserts at the cursor rather than appending, so digits can be typed into the middle of a
        // number.
        dialedNumberET.getText().insert(dialedNumberET.getSelectionStart(), viewPressed.bigText);
        AudioManager audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        // Tones only play in normal ringer mode; silent and vibrate modes stay quiet, but the
        // digit is still inserted.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            setAudioClickListenerOnDigits(v);
        }

    }

    /**
     * Tone duration, and also the delay before the generator is released.
     */
    private static final int TONE_LENGTH_MS = 100;
    /**
     * Multiplier that turns the ring stream volume into the ToneGenerator volume; a ring volume of
     * 5 gives 70.
     */
    private static final int TONE_RELATIVE_VOLUME = 14;
    /**
     * Builds a new ToneGenerator for every key press and schedules its release once the tone has
     * finished.
     */
    private void setToneOnDigits(int droidtoneVal){
        AudioManager mAudioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        // Loudness follows the ring volume even though the tone plays on the music stream.
        int streamVolume = mAudioManager.getStreamVolume(
                AudioManager.STREAM_RING);
        try {
            // The ToneGenerator constructor can throw when the audio system cannot create one; the
            // catch below covers that case.
            ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, streamVolume * TONE_RELATIVE_VOLUME);
            toneGen1.stopTone();
            toneGen1.startTone(droidtoneVal, TONE_LENGTH_MS);
            // Releasing on the main looper after TONE_LENGTH_MS frees the generator once the tone
            // ends, so repeated taps do not pile up open generators.
            new Handler(Looper.getMainLooper()).postDelayed(toneGen1::release, TONE_LENGTH_MS);
        } catch (Exception e) {
            writeLog.printLog(getContext(), "Could not play sound: " + e, DialPad.class);
        }

    }

    /**
     * Called from the TextWatcher on every change, with the text as it stood when the watcher
     * fired.
     */
    private void updateCountry(String number) {
        // Looks up the country from the dialed text to update the label and flag.
        CountryCodeClass country = countriesManager.getCountryByNumber(number, mContext);
        countryNameTV.setText(country.getName());
        // The flag name is resolved to a drawable id at runtime by name; a name with no matching
        // drawable yields 0.
        int drawableResourceId = mContext.getResources().getIdentifier(country.getFlag(), "drawable", mContext.getPackageName());
        countryFlagImg.setImageResource(drawableResourceId);
        String formattedNumber = numbersManager.formatNumber(number);
        // Cursor goes to the end after a rewrite because setText resets the selection. A text with
        // no digits yet (a lone "+" from a long press on 0) formats to "" and is kept as typed.
        if (!formattedNumber.isEmpty() && !formattedNumber.equals(number)) {
            // setText fires the watcher again, which calls back into this method. The nested pass
            // only rewrites once more if formatting still changes the text.
            dialedNumberET.setText(formattedNumber);
            dialedNumberET.setSelection(dialedNumberET.getText().length());
        }

    }

    /**
     * Three size bands by character count: up to 17 uses the big size, 18 to 19 the normal size,
     * and 20 or more the small size. A length of 18, for example, gets dial_pad_number.
     */
    private void shrinkFontSize(int length) {
        if (length>17 && length <= 19) {
            dialedNumberET.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dial_pad_number));
        } else if (length > 19) {
            dialedNumberET.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dial_pad_number_small_size));
        }
        else {
            dialedNumberET.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dial_pad_number_big_size));
        }
    }

    /**
     * Gets the final number to call from speed dials, then places the call only if it has at least
     * 7 characters.
     */
    private void validateNumber(String toDial) {
        // The manager may resolve a short entry to a stored speed-dial number, so the length check
        // runs on the result, not on the typed text.
        String dialed = speedDialsManager.getNumberFromDigit(toDial, mContext);
        // For example, a resolved "12345" is 5 characters, so the alert is shown and the field
        // keeps its text.
        if (dialed.length() < 7)
            useful.showAlertDialog(mContext, getString(R.string.dialed_number_not_int_format));
        else {
            // Cleared before the call starts, so the pad is empty when the user returns.
            dialedNumberET.setText("");
            useful.makeCall(dialed, "DialPad", mContext);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // hide cursor
        dialedNumberET.setSelection(dialedNumberET.getText().length());
        // onClick_dialedNr shows the cursor again when the field is tapped.
        dialedNumberET.setCursorVisible(false);
    }

    /**
     * Can be called before onCreateView, while gtmUtils is still null, hence the early return.
     */
    @Override
    public void onScreenView() {
        if (gtmUtils == null) return;
        gtmUtils.pushOpenScreenEvent(mContext, "dial_pad");
    }

    /**
     * Hides the keys' circles while the screen is being dragged so that no key stays highlighted.
     */
    @Override
    public void onScreenStartDrag() {
        hideAllCircles();
    }

    public void hideAllCircles(){
        for (KeyPadDigitView digit: digitViews) {
           digit.hideCircle();
        }
    }

    //***** Listeners
    private void onClick_addContact() {
        String dialed = dialedNumberET.getText().toString();
        contactsManager.openAddNewContactScreen(dialed, false, mActivity);
        writeLog.printLog(mContext, "dial_pad_add_to_contacts pressed", getClass());
    }

    /**
     * Switches to the last tab in the host activity's TabLayout; the tab count is read at each
     * click.
     */
    private void onClick_showBalance() {
        TabLayout tabLayout = (TabLayout) mActivity.findViewById(R.id.tabLayout);
        writeLog.printLog(mContext, "dial_pad_show_balance pressed", getClass());
        // With 4 tabs this selects index 3. With no tabs, getTabAt(-1) returns null and nothing
        // happens.
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getTabCount() - 1);
        if(tab!=null) {
            tab.select();
        }
    }

    /**
     * With an empty or whitespace-only field, the first press only fills in the last recent call,
     * and a second press places it.
     */
    private void onClick_call() {
        String toDial = dialedNumberET.getText().toString();
        if (toDial.trim().length() == 0) {
            dialedNumberET.setText(callLogsManager.getLastRecentCall(mContext));
        } else validateNumber(toDial);
        // Logs the text as it was before the refill or the call, so an empty press logs an empty
        // number.
        writeLog.printLog(mContext, "call button pressed, number is: " + toDial, getClass());

    }

    /**
     * Hands the current text, even if empty, to the SMS intent, then clears the field.
     */
    private void onClick_sms() {
        String number = dialedNumberET.getText().toString();
        Intent smsApp = smsManager.getSmsIntentForNumber(number, mContext);
        startActivity(smsApp);
        writeLog.printLog(mContext, "sms button pressed, number is " + number, getClass());
        dialedNumberET.setText("");
    }

    /**
     * Deletes the character just before the cursor and puts the cursor back where it was. With the
     * cursor at the start, or an empty field, nothing happens.
     */
    private void onClick_del() {
        int pos = dialedNumberET.getSelectionStart();
        if (dialedNumberET.getText().toString().length() > 0 && pos > 0) {
            StringBuilder oldText = new StringBuilder(dialedNumberET.getText().toString());
            // Example: "12345" with the cursor at 3 deletes index 2, leaving "1245" with the
            // cursor at 2. setText resets the selection, so it has to be restored.
            dialedNumberET.setText(oldText.deleteCharAt(--pos));
            // The watcher fired by setText may reformat and shorten the text, so pos is clamped to
            // keep setSelection within range.
            if (pos > dialedNumberET.getText().toString().length())
                pos = dialedNumberET.getText().toString().length();
            dialedNumberET.setSelection(pos);
        }
    }

    /**
     * Tapping the field shows the cursor and hides the soft keyboard, so the on-screen keypad
     * stays the only input.
     */
    private void onClick_dialedNr(View view) {
        dialedNumberET.setCursorVisible(true);
        UIManage.hideKeyBoard(mContext, view.getWindowToken());
    }

    /**
     * Runs after every change to the text, including changes made by setText calls inside this
     * method and inside updateCountry.
     */
    private void afterTextChanged_dialedNr(String parsedNumber) {
        updateCountry(parsedNumber);
        // Re-reads the field because updateCountry may already have replaced the text that was
        // passed in.
        String newNr = dialedNumberET.getText().toString();

        // Example: a 7-character local entry that is not international is rewritten as "+", the
        // default country's prefix, and the national number. The setText re-enters the watcher
        // with the new international form.
        if (newNr.length() >= 7 && !numbersManager.isInternationalNumber(newNr)) {
            String prefix = "+" + countriesManager.getDefaultCountry(getContext()).getPrefix();
            String visibleText = prefix
                    + numbersManager.getNationalNumber(newNr, getContext());
            dialedNumberET.setText(visibleText);
        }
        // Non-empty text swaps the balance link for the add-to-contacts link; empty text swaps
        // them back.
        if (dialedNumberET.length() > 0) {
            showBalanceTV.setVisibility(View.GONE);
            addToContactsTV.setVisibility(View.VISIBLE);
        } else {
            addToContactsTV.setVisibility(View.GONE);
            showBalanceTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs during each change, so the font size already matches the new length before
     * afterTextChanged runs.
     */
    private void onTextChanged_dialedNr(CharSequence charSequence) {
        shrinkFontSize(dialedNumberET.length());
    }

    private void onLongClick_del() {
        dialedNumberET.setText("");
    }

    /**
     * A long press on 0 inserts "+" at the cursor; returning true in addListeners stops the normal
     * click from also adding a 0.
     */
    private void onLongClick_digit0() {
        dialedNumberET.getText().insert(dialedNumberET.getSelectionStart(), "+");
    }

    private void addListeners() {
        addToContactsTV.setOnClickListener(view -> onClick_addContact());
        showBalanceTV.setOnClickListener(view -> onClick_showBalance());
        callButtonImg.setOnClickListener(view -> onClick_call());
        smsButtonImg.setOnClickListener(view -> onClick_sms());
        deleteButtonRL.setOnClickListener(view -> onClick_del());
        // Returning true consumes the long press, so the single-character delete does not also
        // run.
        deleteButtonRL.setOnLongClickListener(view ->{ onLongClick_del(); return true;});
        dialedNumberET.setOnClickListener(this::onClick_dialedNr);
        digit0.setOnLongClickListener(view -> {onLongClick_digit0(); return true;});
        dialedNumberET.addTextChangedListener(myTextWatcher());

    }

    /**
     * onTextChanged resizes the font and afterTextChanged handles country, formatting and link
     * visibility; beforeTextChanged does nothing.
     */
    private TextWatcher myTextWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                onTextChanged_dialedNr(charSequence);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String parsedNumber = editable.toString();
                afterTextChanged_dialedNr(parsedNumber);
            }
        };
    }

}
