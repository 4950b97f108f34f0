/*
 * Composes an SMS to one or more recipients, each shown as a removable chip in a ChipGroup.
 * Recipients come from the launching intent's "number" extra or from a picker activity whose JSON
 * result is parsed into ContactClass objects. Every path ends in addChip, which records the chip's
 * view id and formatted number in mChipNumber. Closing a chip removes both the view and its map
 * entry, so the map mirrors the chips on screen. sendSMS reads only that map: it checks every
 * number first, sends one message per recipient, then finishes.
 */
package com.melnerio.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.GsonBuilder;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.melnerio.AbstractClasses.ComposeNewSms;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;
import com.melnerio.managers.ManageSms;
import com.melnerio.model.ContactClass;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.retrofit.ContactClassDeserializer;
import com.melnerio.tools.CircleTransform;
import com.melnerio.tools.Useful;
import com.melnerio.tools.WriteLog;
import com.melnerio.ui.databinding.NewSmsRedesignBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewSms extends ComposeNewSms {
    boolean addedThroughComma = false;
    private NewSmsRedesignBinding binding;
    ChipGroup chipGroup;
    boolean chipAdded = false;
    private int mSpannedLength = 0;
    // Maps each chip's view id to its formatted phone number
    private final Map<Integer, String> mChipNumber = new HashMap<>();
    @Inject
    ManageContacts contactsManager;
    String currentTypedNumber;
    @Inject
    ManageCountries countriesManager;
    @Inject
    GtmUtils gtmUtils;
    TextView hintTv;
    private ActivityResultLauncher<Intent> mActivityResultLauncher;
    private int mChipLength = 7;
    @Inject
    ManageNumbers numbersManager;
    boolean returnedFromPicker = false;
    ScrollView scrollView;
    @Inject
    ManageSms smsManager;
    @Inject
    Useful useful;
    @Inject
    WriteLog writeLog;

    protected Activity getLocalActivity() {
        return this;
    }

    /**
     * Inflates the layout and keeps the binding, which onCreate reads right after super.onCreate
     * returns; binding stays null until this runs.
     */
    protected View getViewBinding() {
        NewSmsRedesignBinding inflate = NewSmsRedesignBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        return inflate.getRoot();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must already have been set by getViewBinding at this point, since these lines
        // dereference it.
        this.chipGroup = this.binding.chipGroup;
        this.scrollView = this.binding.editNumber;
        this.hintTv = this.binding.hintText;
        // Injection runs only after super.onCreate, so the injected managers are null during the
        // parent's setup and usable from here on.
        DaggerBuilder.getDaggerComponent(this).inject(this);
        // The launcher is registered in onCreate, before the activity starts. Both picker options
        // in showSelectContactsOptions reuse it, so this one callback handles either picker's
        // result.
        this.mActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            public void onActivityResult(ActivityResult result) {
                Intent data;
                // -1 is Activity.RESULT_OK; a cancelled picker or a result without data adds
                // nothing.
                if (result.getResultCode() == -1 && (data = result.getData()) != null) {
                    String selectedContactsString = data.getStringExtra("selectedContacts");
                    Log.d("NEWSMS", "The selected contacts are: " + selectedContactsString);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.registerTypeAdapter(ContactClass.class, new ContactClassDeserializer());
                    // The extra holds a JSON array of contacts. The registered deserializer builds
                    // each ContactClass, and each one becomes a chip labelled with its name and
                    // carrying its default number.
                    for (ContactClass contact : gsonBuilder.create().fromJson(selectedContactsString, ContactClass[].class)) {
                        NewSms newSms = NewSms.this;
                        newSms.addChip(contact.getName(), newSms, contact.getDefNumber());
                    }
                    NewSms.this.returnedFromPicker = true;
                    NewSms.this.bodyET.requestFocus();
                }
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String number = extras.getString("number");
            String contentSms = extras.getString("content_sms");
            WriteLog writeLog2 = this.writeLog;
            writeLog2.printLog(this, "Intent received number: " + number, getClass());
            // A non-empty "content_sms" extra takes priority: the body is prefilled and any
            // "number" extra is ignored. If neither extra has a value, focus goes to the chip
            // group instead.
            if (contentSms != null && !contentSms.equals("")) {
                this.bodyET.setText(contentSms);
            } else if (number == null || number.equals("")) {
                this.chipGroup.requestFocus();
            } else {
                // Starts from the device's default country and switches to the country derived
                // from the number only when the number is international and that lookup returns a
                // non-empty name.
                CountryCodeClass CCC = this.countriesManager.getDefaultCountry(this);
                if (this.numbersManager.isInternationalNumber(number)) {
                    CountryCodeClass CCC2 = this.countriesManager.getCountryByNumber(number, this);
                    if (!CCC2.getName().equals("")) {
                        CCC = CCC2;
                    }
                }
                try {
                    PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                    // The number is cleaned, parsed against the chosen country code, formatted in
                    // INTERNATIONAL style and stripped of every '+', then given the
                    // getInternationalPrefix result in front. For example a number formatted as
                    // "+1 650-253-0000" becomes "1 650-253-0000" before the prefix is added.
                    String phoneNr = this.numbersManager.getInternationalPrefix(number) + phoneNumberUtil.format(phoneNumberUtil.parse(this.numbersManager.cleanNumber(number), CCC.getCode()), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL).replaceAll("[+]", "");
                    String contactName = this.contactsManager.getContactDetailsByNumber(phoneNr, this).getName();
                    // With no matching contact, or an empty name, the chip shows the formatted
                    // number itself.
                    if (contactName == null || contactName.equalsIgnoreCase("")) {
                        contactName = phoneNr;
                    }
                    WriteLog writeLog3 = this.writeLog;
                    writeLog3.printLog(this, "Formatted number is:" + phoneNr, getClass());
                    addChip(contactName, this, phoneNr);
                    this.bodyET.requestFocus();
                } catch (NumberParseException e) {
                    WriteLog writeLog4 = this.writeLog;
                    writeLog4.printLog(this, e.toString(), getClass());
                }
            }
        }
    }

    protected void onResume() {
        super.onResume();
        this.gtmUtils.pushOpenScreenEvent(this, "new_sms");
    }

    protected void sendSMS(String content) {
        // With no chips there is nothing to send; an alert is shown and the activity stays open.
        if (this.mChipNumber.size() < 1) {
            this.useful.showAlertDialog(this, getString(R.string.empty_number_sms_alert));
            return;
        }
        // Copies the map values; HashMap gives no order guarantee, so recipients are not
        // necessarily sent in the order they were added.
        List<String> destinations = new ArrayList<>(this.mChipNumber.values());
        boolean valid = true;
        // Every destination is checked before any is sent, so a single number that is not
        // international after cleanIntNumber blocks the whole send.
        for (int j = 0; j < destinations.size(); j++) {
            String destination = this.numbersManager.cleanIntNumber(destinations.get(j));
            if (!this.numbersManager.isInternationalNumber(destination)) {
                valid = false;
            }
        }
        if (!valid) {
            this.useful.showAlertDialog(this, getString(R.string.invalid_numbers_msg));
            return;
        }
        int j = 0;
        while (j < destinations.size()) {
            // Sends the stored formatted string; the cleaned copy was used only for validation.
            String destination = destinations.get(j);
            this.smsManager.sendSms(destination, content, this);
            j++;
        }
        // With exactly one recipient, the conversation list opens for its cleaned number before
        // this screen closes; with several, the activity just finishes.
        if (destinations.size() == 1) {
            Intent intent = new Intent(this, CustomSmsList.class);
            intent.putExtra("number", this.numbersManager.cleanNumber(destinations.get(0)));
            startActivity(intent);
        }
        finish();
    }

    private void addChip(String text, Context c, String phoneNumber) {
        // 8 and 0 are View.GONE and View.VISIBLE: the hint hides and the chip area shows as soon
        // as a chip exists.
        this.hintTv.setVisibility(8);
        this.scrollView.setVisibility(0);
        final Chip chip = new Chip(this);
        chip.setText(text);
        chip.setChipBackgroundColorResource(R.color.gray_very_light);
        chip.setCloseIconVisible(true);
        // TextView.setTextAppearance(int) exists only from API 23, hence the check for versions
        // above 22; older devices keep the default chip text style.
        if (Build.VERSION.SDK_INT > 22) {
            chip.setTextAppearance(R.style.ChipTextApperance);
        }
        // The generated id is unique among views and serves as the mChipNumber key, and the close
        // listener removes the entry by the same id. Adding the same contact twice yields two
        // chips and two entries.
        int id = ViewCompat.generateViewId();
        chip.setId(id);
        chip.setEnsureMinTouchTargetSize(false);
        // The photo lookup uses the raw number, while the map stores the result of formatNumber.
        Uri contactPhoto = this.contactsManager.getContactUriByNumber(phoneNumber, this);
        setCloseListener(chip);
        String formattedNumber = this.numbersManager.formatNumber(phoneNumber);
        this.mChipNumber.put(Integer.valueOf(id), formattedNumber);
        // Picasso shows the placeholder contact icon first, then the photo cropped to a circle, or
        // the same contact icon on failure; the Target writes each stage into the chip's icon.
        Picasso.get().load(contactPhoto).transform(new CircleTransform()).error(R.drawable.ic_contact_circle).placeholder(R.drawable.ic_contact_circle).into(getTargetOfPicasso(chip));
        this.chipGroup.addView(chip);
        Log.d("NEWSMS", "PhoneNumber Map size is " + this.mChipNumber.size() + " last number is " + this.mChipNumber.get(Integer.valueOf(id)));
    }

    private void setCloseListener(final Chip chip) {
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NewSms newSms = NewSms.this;
                // Removes the view, restores the hint when the last chip goes, and drops the
                // number so sendSMS no longer sees it.
                newSms.chipGroup.removeView(chip);
                if (NewSms.this.chipGroup.getChildCount() == 0) {
                    NewSms.this.scrollView.setVisibility(8);
                    NewSms.this.hintTv.setVisibility(0);
                }
                NewSms.this.mChipNumber.remove(Integer.valueOf(chip.getId()));
            }
        });
    }

    /**
     * Maps each Picasso loading stage to the chip icon: the placeholder while loading, the bitmap
     * wrapped in a BitmapDrawable on success, the error drawable on failure.
     */
    private Target getTargetOfPicasso(final Chip targetChip) {
        return new Target() {
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                targetChip.setChipIcon(new BitmapDrawable(NewSms.this.getResources(), bitmap));
            }

            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                targetChip.setChipIcon(errorDrawable);
            }

            public void onPrepareLoad(Drawable placeHolderDrawable) {
                targetChip.setChipIcon(placeHolderDrawable);
            }
        };
    }

    /**
     * Offers the speed-dial picker or the contacts picker; either choice closes the dialog and
     * starts the picker through the launcher registered in onCreate, so its result arrives in that
     * callback.
     */
    protected void showSelectContactsOptions() {
        final Dialog alertDialogOptions = new Dialog(this);
        ViewGroup container = (ViewGroup) findViewById(R.id.main_container);
        // The container supplies layout parameters only; attachToRoot is false, so the dialog
        // takes the view as its content.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.select_contacts_options, container, false);
        if (alertDialogOptions.getWindow() != null) {
            // A transparent window background lets only the inflated layout's own shape show.
            alertDialogOptions.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // 1 is Window.FEATURE_NO_TITLE; Android requires window features to be requested before
        // setContentView.
        alertDialogOptions.requestWindowFeature(1);
        alertDialogOptions.setContentView(dialogView);
        alertDialogOptions.setCancelable(true);
        alertDialogOptions.show();
        ((TextView) dialogView.findViewById(R.id.sco_cancel)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialogOptions.cancel();
            }
        });
        ((RelativeLayout) dialogView.findViewById(R.id.sco_from_speed_dial_list)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialogOptions.cancel();
                Intent intent = new Intent(NewSms.this, SpeedDialPicker.class);
                NewSms.this.mActivityResultLauncher.launch(intent);
            }
        });
        ((RelativeLayout) dialogView.findViewById(R.id.sco_from_contacts_list)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialogOptions.cancel();
                Intent intent = new Intent(NewSms.this, ContactsPicker.class);
                // Only the contacts picker is asked for multiple choice; the speed-dial picker
                // gets no extra.
                intent.putExtra("multipleChoice", true);
                NewSms.this.mActivityResultLauncher.launch(intent);
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action, menu);
        // Replaces the shared menu item's icon with the add-contacts icon for this screen.
        menu.findItem(R.id.menu_item).setIcon(R.drawable.add_contacts);
        return super.onCreateOptionsMenu(menu);
    }
}
