/*
 * Reads the device address book through ContactsContract and turns its phone rows into
 * ContactClass and ContactNumberClass objects, normalizing numbers with libphonenumber and the
 * country returned by countriesManager. Lookups by number go through a static map from cleaned,
 * internationally formatted number to contact id. The first getContactIdByNumber call builds the
 * map under a lock, and the edit, add and address-book update methods set it to null so the next
 * lookup rebuilds it. The class also handles the contacts permission flow: a disclosure dialog,
 * the request, and a result that is passed to BaseContactsList.handler as a message. It also
 * rewrites app-owned raw contacts in the native address book by deleting the old ones and
 * inserting new ones in batches of 100 operations.
 */
package com.melnerio.managers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.melnerio.AbstractClasses.BaseContactsList;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.model.ContactClass;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.tools.CircleTransform;
import com.melnerio.tools.WriteLog;
import com.squareup.picasso.Picasso;
import com.tello.ui.R;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Collaborators are field-injected in the constructor. The number cache, URIs and column names are
 * static, so every instance shares the same cache and its lock.
 */
public class ManageContacts {
    private static Uri PHONE_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    private static Uri CONTACTS_URI = ContactsContract.Contacts.CONTENT_URI;
    private static Uri EMAIL_URI = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
    private static Uri COMPANY_URI = ContactsContract.Data.CONTENT_URI;
    /**
     * Maps a cleaned formatted number to a contact id stored as a String. Null means not built
     * yet. It is only read or written while holding syncroniseFormattedNumbersList. When two phone
     * rows produce the same key, the later row's contact id replaces the earlier one.
     */
    private static HashMap<String, String> formattedNumbersList;
    /**
     * The order matters: grant results come back in this order, so grantResults[0] in
     * contactsPermissionsResult is the WRITE_CONTACTS result.
     */
    private static String[] PERMISSIONS_CONTACT = {Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS};
    /**
     * The permission request uses this value, and contactsPermissionsResult matches it with its
     * case 1. openAddNewContactScreen also uses it as its activity request code.
     */
    private static int REQUEST_CONTACTS = 1;
    /**
     * Phone number, email address and organization company all live in the generic DATA1 column of
     * their data rows, so one column name serves all three.
     */
    private static String COL_NUMBER = "data1";
    private static String COL_EMAIL = "data1";
    private static String COL_COMPANY = "data1";
    private static String COL_DISPLAY_NAME = "display_name";
    private static String COL_CONTACT_ID = "contact_id";
    /**
     * For phone rows, data2 holds the numeric Phone.TYPE and data3 holds the custom label used
     * when the type is TYPE_CUSTOM.
     */
    private static String COL_TYPE = "data2";
    private static String COL_LABEL = "data3";
    public static final int UPDATE_CONTACTS_LIST = 12;
    /**
     * Sent to BaseContactsList.handler with the permission outcome string as the message object.
     */
    public static final int UPDATE_CONTACTS_SCREEN = 13;
    public static final int UPDATE_CONTACT_DETAILS = 14;
    public static final int UPDATE_RATES = 15;
    /**
     * A string literal used as the shared lock, so every instance synchronizes on the same
     * interned object when building, reading or clearing formattedNumbersList.
     */
    private static final String syncroniseFormattedNumbersList = "SYNCRONIZEFORMATTEDNUMBERLIST";

    @Inject
    ManageCountries countriesManager;
    @Inject
    ManageNumbers numbersManager;
    @Inject
    WriteLog writeLog;
    @Inject
    ManageSpeedDials speedDialsManager;

    public ManageContacts(Context context) {
        // Injection must run before any method that uses countriesManager, numbersManager,
        // writeLog or speedDialsManager.
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }

    private synchronized static HashMap<String, String> getFormattedNumberList() {
        return formattedNumbersList;
    }

    public boolean writePermissionGranted(Context context) {
        // Only the runtime grant state is checked; nothing is requested here.
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        Log.d("Permissions", "Write contacts permission: " + granted);
        return granted;
    }

    public boolean readPermissionGranted(Context context) {
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        Log.d("Permissions", "Read contacts permission: " + granted);
        return granted;
    }

    public void requestContactsPermissions(Activity activity) {
        // The outcome arrives at the activity's permission callback with request code 1, the code
        // contactsPermissionsResult handles.
        ActivityCompat.requestPermissions(activity, PERMISSIONS_CONTACT, REQUEST_CONTACTS);
        writeLog.printLog(activity, "Asked for contact permissions.", activity.getClass());
    }

    /**
     * The dialog is not cancelable, so it closes only through its two buttons. Accept requests
     * both contacts permissions and then dismisses; deny only dismisses.
     */
    public void showDisclosureDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.disclosure_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);

        String companyName = activity.getString(R.string.app_name);
        String disclosureText = activity.getString(R.string.disclosure_contacts_text);

        // The disclosure string resource is a format string, and its placeholder receives the app
        // name.
        String htmlText = String.format(disclosureText, companyName);

        TextView textHolder = dialogView.findViewById(R.id.disclosure_text);
        textHolder.setText(htmlText);

        MaterialButton accept = dialogView.findViewById(R.id.accept_btn);
        MaterialButton deny = dialogView.findViewById(R.id.deny_btn);

        accept.setOnClickListener(e -> {
            requestContactsPermissions(activity);
            dialog.dismiss();
        });

        deny.setOnClickListener(e -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Returns one entry per contact, with name and id only. The phone table holds one row per
     * number, so a contact with three numbers yields three rows. Consecutive rows with the same
     * contact_id are collapsed by comparing each row's id with the previous one: rows
     * (Ann,7),(Ann,7),(bob,9) give two entries. Rows are ordered case-insensitively by display
     * name.
     */
    public ArrayList<ContactClass> getQuickContactsList(Context context) {
        ArrayList<ContactClass> contactList = new ArrayList<>();
        // Without read permission the result is an empty list and no query runs.
        if (!readPermissionGranted(context))
            return contactList;
        Trace trace = FirebasePerformance.getInstance().newTrace("getQuickContactsList");
        trace.start();
        String[] projection = {COL_DISPLAY_NAME, COL_CONTACT_ID};
        String orderBy = COL_DISPLAY_NAME + " COLLATE NOCASE";
        ContentResolver cr = context.getContentResolver();
        Cursor phones = cr.query(PHONE_URI, projection, null, null, orderBy);
        if (phones != null && phones.getCount() != 0) {
            // -1 acts as a "no previous contact" marker, so the first row always starts a new
            // entry.
            long contactId = -1;
            while (phones.moveToNext()) {
                long a_contactId = phones.getLong(phones.getColumnIndex(COL_CONTACT_ID));
                if (contactId != a_contactId) {
                    String name = phones.getString(phones.getColumnIndex(COL_DISPLAY_NAME));
                    contactId = a_contactId;
                    contactList.add(new ContactClass(name, contactId));
                }
            }
            phones.close();
            trace.stop();
        }
        return contactList;
    }

    /**
     * Groups phone rows by consecutive contact_id, like getQuickContactsList, but collects every
     * number of each contact. After each number is added it recomputes the default formatted
     * number. A contact is finalized with setDefaultCountry when a new id appears, and the last
     * contact after the loop. Example: rows (Ann,7,111),(Ann,7,222),(Bob,9,333). Ann is created
     * with 111, then gets 222, and is finalized when Bob's row arrives; Bob is finalized after the
     * loop.
     */
    public ArrayList<ContactClass> getFullContactsList(Context context) {
        ArrayList<ContactClass> contactList = new ArrayList<>();
        if (!readPermissionGranted(context))
            return contactList;
        Trace trace = FirebasePerformance.getInstance().newTrace("getFullContactsList");
        trace.start();
        String number, name;
        String[] projection = {COL_DISPLAY_NAME, COL_NUMBER, COL_CONTACT_ID};
        String orderBy = COL_DISPLAY_NAME + " COLLATE NOCASE";
        ContentResolver cr = context.getContentResolver();
        Cursor phones = cr.query(PHONE_URI, projection, null, null, orderBy);
        if (phones != null && phones.getCount() != 0) {
            long contactId = -1;
            // Fetched once and reused for every contact in this pass.
            CountryCodeClass defCC = countriesManager.getDefaultCountry(context);
            while (phones.moveToNext()) {
                number = phones.getString(phones.getColumnIndex(COL_NUMBER));
                long a_contactId = phones.getLong(phones.getColumnIndex(COL_CONTACT_ID));
                if (contactId != a_contactId) {
                    // Skipped on the first row, when contactId is still -1 and there is no
                    // previous contact to finalize.
                    if (contactId > 0) {
                        ContactClass cc = contactList.get(contactList.size() - 1);
                        contactList.set(contactList.size() - 1, setDefaultCountry(cc, defCC, context));
                    }
                    name = phones.getString(phones.getColumnIndex(COL_DISPLAY_NAME));
                    contactId = a_contactId;
                    ContactClass contactClass = new ContactClass(name, contactId);
                    // Dependencies are injected before numbers are added or formatted on the new
                    // object.
                    contactClass.injectDependencies(context);
                    contactClass.addInNumbersList(new ContactNumberClass(number, ""));
                    contactList.add(contactClass);
                    // Computed after the number is added, because getDefFormatedNumber reads the
                    // contact's default number through getDefNumber.
                    contactClass.setDefFormatedNumber(getDefFormatedNumber(context, contactClass));
                } else {
                    contactList.get(contactList.size() - 1).addInNumbersList(new ContactNumberClass(number, ""));
                    // Recomputed for every extra number, since getDefNumber's result may change as
                    // the list grows.
                    String formattedNumber = getDefFormatedNumber(context, contactList.get(contactList.size() - 1));
                    contactList.get(contactList.size() - 1).setDefFormatedNumber(formattedNumber);
                }
            }
            // At least one row was read because getCount() is non-zero, so the list has a last
            // entry to finalize here.
            ContactClass cc = contactList.get(contactList.size() - 1);
            contactList.set(contactList.size() - 1, setDefaultCountry(cc, defCC, context));
            phones.close();
            trace.stop();
        }
        return contactList;
    }

    /**
     * Returns the first email row's address for the contact, an empty string when the contact has
     * no email row, or null when the query returns no cursor.
     */
    private String getContactEmail(Context context, String contactId) {
        ContentResolver cr = context.getContentResolver();
        String email;
        String projection[] = {COL_EMAIL};
        String selecton = "contact_id = ?";
        String selectionArgs[] = {contactId};
        Cursor cursor = cr.query(EMAIL_URI, projection, selecton, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        if (cursor.moveToFirst()) {
            email = cursor.getString(cursor.getColumnIndex(COL_EMAIL));
        } else {
            email = "";
        }
        cursor.close();
        return email;
    }

    /**
     * Takes the first raw contact belonging to the aggregated contact. The result is "-1" when
     * there are no raw contact rows and null when the query returns no cursor.
     */
    private String getRawContactId(String contactId, Context context) {
        String[] projection = new String[]{ContactsContract.RawContacts._ID};
        String selection = ContactsContract.RawContacts.CONTACT_ID + "=?";
        String[] selectionArgs = new String[]{contactId};
        Cursor c = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, projection, selection, selectionArgs, null);
        if (c == null) {
            return null;
        }
        int rawContactId = -1;
        if (c.moveToFirst()) {
            int idColumnIndex = c.getColumnIndex(ContactsContract.RawContacts._ID);
            rawContactId = c.getInt(idColumnIndex);
        }
        c.close();
        return String.valueOf(rawContactId);
    }

    /**
     * Reads the first Organization data row of the raw contact; Organization.DATA is its company
     * column. Returns null when no row exists, when there is no cursor, or when any exception is
     * thrown, which is printed and then swallowed.
     */
    private String getCompanyName(String rawContactId, Context context) {
        try {
            String selection = ContactsContract.Data.RAW_CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?";
            String[] selectionArgs = new String[]{rawContactId, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE};
            String companyName;
            Cursor cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, selection, selectionArgs, null);
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToFirst()) {
                companyName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DATA));
            } else {
                companyName = null;
            }
            cursor.close();
            return companyName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Numbers that numbersManager treats as international pass through unchanged. Other numbers
     * get "+" plus the default country prefix in front of their national part. Example: with
     * prefix 44 and a national part of 7700900123, formatNumber receives +447700900123.
     */
    private String getDefFormatedNumber(Context context, ContactClass contactClass) {
        String internationalNumber;
        String defNumber = contactClass.getDefNumber();
        if (numbersManager.isInternationalNumber(contactClass.getDefNumber())) {
            internationalNumber = defNumber;
        } else {
            CountryCodeClass defaultCountry = countriesManager.getDefaultCountry(context);
            internationalNumber = "+" + defaultCountry.getPrefix() + numbersManager.getNationalNumber(defNumber, context);
        }
        return numbersManager.formatNumber(internationalNumber);
    }

    /**
     * Builds one ContactClass from all phone rows of the given contact id. The object is only
     * created while getName() returns null, so the first row's name, company and email are kept.
     * Every row then adds its number with a type label from getContactNumberType. When permission
     * is missing or there are no phone rows, the plain ContactClass is returned and a Crashlytics
     * log line records why.
     */
    public ContactClass getContactDetailsById(long contactIdToFind, Context context) {
        ContactClass contactClass = new ContactClass();
        if (!readPermissionGranted(context)) {
            FirebaseCrashlytics.getInstance().log("Contacts permissions not granted");
            return contactClass;
        }
        String name = "";
        String number = "";
        String type = "";
        String companyName = "";
        String email = "";
        // COL_TYPE and COL_LABEL must be in the projection because getContactNumberType reads them
        // from the current row.
        String[] projection = {COL_DISPLAY_NAME, COL_NUMBER, COL_CONTACT_ID, COL_TYPE, COL_LABEL};
        String selection = COL_CONTACT_ID + " = ?";
        String[] selectionArgs = {String.valueOf(contactIdToFind)};
        ContentResolver cr = context.getContentResolver();
        Cursor phones = cr.query(PHONE_URI, projection, selection, selectionArgs, null);
        if (phones == null || phones.getCount() == 0) {
            FirebaseCrashlytics.getInstance().log("Cursor is null");
            return contactClass;
        }
        while (phones.moveToNext()) {
            number = phones.getString(phones.getColumnIndex(COL_NUMBER));
            name = phones.getString(phones.getColumnIndex(COL_DISPLAY_NAME));
            // Raw id, company and email depend only on contactIdToFind, not on the current row.
            String contactRawId = getRawContactId(String.valueOf(contactIdToFind), context);
            companyName = getCompanyName(contactRawId, context);
            email = getContactEmail(context, String.valueOf(contactIdToFind));
            type = getContactNumberType(phones, context);
            if (contactClass.getName() == null) {
                contactClass = new ContactClass(name, contactIdToFind, companyName, email);
                contactClass.injectDependencies(context);
            }
            ContactNumberClass contactNumberClass = new ContactNumberClass(number, type);
            contactClass.addInNumbersList(contactNumberClass);
        }
        phones.close();
        return contactClass;
    }

    public ContactClass getContactDetailsByNumber(String number, Context context) {
        // 0 means no match. getContactIdByNumber also returns 0 without read permission or when
        // the phone table has no rows.
        long contactId = getContactIdByNumber(number, context);
        if (contactId == 0)
            return new ContactClass();
        else
            return getContactDetailsById(contactId, context);
    }

    /**
     * Returns null for a null or empty number. When the contact found has no numbers list, the
     * name comes from speedDialsManager instead.
     */
    public String getContactName(String number, Context context) {
        if (number == null || number.length() == 0)
            return null;

        ContactClass contactClass = getContactDetailsByNumber(number, context);
        if (contactClass.getNumbersList() == null)
            contactClass.setName(speedDialsManager.getNameFromSpeedDial(number, context));

        return contactClass.getName();
    }

    /**
     * Resolves a number to a contact id through the cached map, which is built here on first use
     * while holding the shared lock. Because lookups hold the same lock, they cannot overlap with
     * a rebuild or with the resets in the other methods. The query number is cleaned and then
     * matched exactly against the keys.
     */
    public long getContactIdByNumber(String number, Context context) {
        if (!readPermissionGranted(context)) {
            return 0;
        }
        synchronized (syncroniseFormattedNumbersList) {
            if (formattedNumbersList == null) {
                formattedNumbersList = new HashMap<>();
                String formattedNumbers;

                String[] projection = {COL_NUMBER, COL_CONTACT_ID};
                ContentResolver cr = context.getContentResolver();
                Cursor phones = cr.query(PHONE_URI, projection, null, null, null);
                if (phones != null && phones.getCount() != 0) {

                    while (phones.moveToNext()) {
                        String a_number = phones.getString(phones.getColumnIndex(COL_NUMBER));
                        long a_contactId = phones.getLong(phones.getColumnIndex(COL_CONTACT_ID));
                        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                        CountryCodeClass countryCodeClass = countriesManager.getDefaultCountry(context);
                        if (numbersManager.isInternationalNumber(a_number)) {
                            CountryCodeClass countryByNumber = countriesManager.getCountryByNumber(a_number, context);
                            if (!countryByNumber.getName().equals("")) {
                                countryCodeClass = countryByNumber;
                            }
                        }
                        try {
                            String internationalPrefix = numbersManager.getInternationalPrefix(a_number);
                            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(numbersManager.cleanNumber(a_number), countryCodeClass.getCode());
                            // The INTERNATIONAL format gives something like "+1 650-253-0000".
                            // Removing "+" leaves "1 650-253-0000", and the number's own
                            // international prefix from numbersManager is put in front.
                            formattedNumbers = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                            formattedNumbers = formattedNumbers.replaceAll("[+]", "");
                            formattedNumbers = internationalPrefix + formattedNumbers;
                        } catch (NumberParseException e) {
                            // If parsing fails, the raw number is used as the key source.
                            formattedNumbers = a_number;
                        }
                        // Keys pass through cleanNumber just like the query number below, so both
                        // sides are compared in the same form.
                        formattedNumbers = numbersManager.cleanNumber(formattedNumbers);
                        formattedNumbersList.put(formattedNumbers, String.valueOf(a_contactId));
                    }
                    phones.close();
                } else {
                    // With no cursor or no rows the map stays as an empty non-null map. Later
                    // calls then return 0 without querying until one of the reset methods sets it
                    // to null.
                    return 0;
                }
            }
            number = numbersManager.cleanNumber(number);
            long contactClass = 0;
            if (formattedNumbersList.containsKey(number)) {
                contactClass = Long.valueOf(formattedNumbersList.get(number));
            }
            return contactClass;
        }
    }

    /**
     * Mutates and returns the same ContactClass. When the default number is international and the
     * detected country's flag is not "blank", the contact is marked international and takes that
     * country. Otherwise the passed default country is used and the flag is false.
     */
    public ContactClass setDefaultCountry(ContactClass cc, CountryCodeClass defCC, Context context) {
        boolean isInternational = false;
        if (numbersManager.isInternationalNumber(cc.getDefNumber())) {
            CountryCodeClass countryCodeClass = countriesManager.getCountryByNumber(cc.getDefNumber(), context);
            if (!countryCodeClass.getFlag().equals("blank")) {
                isInternational = true;
                defCC = countryCodeClass;
            }
        }
        cc.setInternationalNumber(isInternational);
        cc.setDefCountry(defCC);
        return cc;
    }

    /**
     * Maps the row's numeric Phone.TYPE to a localized label. TYPE_CUSTOM uses the user-entered
     * label column instead. Any type not listed, such as TYPE_OTHER or TYPE_WORK_MOBILE, falls
     * back to the "other" string. The cursor must be positioned on a row that includes data2 and
     * data3.
     */
    private static String getContactNumberType(Cursor phones, Context context) {
        String label;
        int type = phones.getInt(phones.getColumnIndex(COL_TYPE));
        switch (type) {
            case ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM:
                label = phones.getString(phones.getColumnIndex(COL_LABEL));
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                label = context.getString(R.string.phone_type_home);
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                label = context.getString(R.string.phone_type_mobile);
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                label = context.getString(R.string.phone_type_main);
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME:
                label = context.getString(R.string.phone_type_home_fax);
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_PAGER:
                label = context.getString(R.string.phone_type_pager);
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                label = context.getString(R.string.phone_type_work);
                break;
            case ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK:
                label = context.getString(R.string.phone_type_work_fax);
                break;
            default:
                label = context.getString(R.string.phone_type_other);
                break;
        }
        return label;
    }

    /**
     * Fills in display fields on each ContactNumberClass and returns the same objects in a new
     * list; a null input gives an empty list. The international flag is only set for numbers that
     * numbersManager treats as international. Those with an unknown country get the default
     * country and false.
     */
    public ArrayList<ContactNumberClass> formatNumbersList(ArrayList<ContactNumberClass> contactsNumbers, Context context) {
        ArrayList<ContactNumberClass> returnedList = new ArrayList<>();

        if (contactsNumbers == null)
            return returnedList;

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        CountryCodeClass defaultCountry = countriesManager.getDefaultCountry(context);
        for (ContactNumberClass contact : contactsNumbers) {
            CountryCodeClass countryCodeClass;
            if (numbersManager.isInternationalNumber(contact.getNumber())) {
                CountryCodeClass temp = countriesManager.getCountryByNumber(contact.getNumber(), context);
                if (!temp.getName().equals("")) {
                    countryCodeClass = temp;
                    contact.setInternational(true);
                } else {
                    countryCodeClass = defaultCountry;
                    contact.setInternational(false);
                }
            } else {
                countryCodeClass = defaultCountry;
            }
            try {
                String internationalPrefix = numbersManager.getInternationalPrefix(contact.getNumber());
                String cleanNumber = numbersManager.cleanNumber(contact.getNumber());
                // On success, the national number and the country code come from the parse. For
                // example, country code 44 with national number 2079460000 gives local
                // "2079460000" and prefix "+44 ".
                final Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(cleanNumber, countryCodeClass.getCode());
                String formatedNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                formatedNumber = formatedNumber.replaceAll("[+]", "");
                formatedNumber = internationalPrefix + formatedNumber;

                contact.setFormattedNumber(formatedNumber);
                contact.setLocalNumber(String.valueOf(phoneNumber.getNationalNumber()));
                contact.setPrefix("+" + String.valueOf(phoneNumber.getCountryCode()) + " ");
            } catch (NumberParseException e) {
                // Numbers that fail to parse are marked international and shown exactly as stored.
                contact.setInternational(true);
                contact.setFormattedNumber(contact.getNumber());
            }
            contact.setCountry(countryCodeClass);
            // Rates are reset to empty strings on every pass.
            contact.setCall_rate("");
            contact.setSms_rate("");
            returnedList.add(contact);
        }
        return returnedList;
    }

    /**
     * Picasso loads the contact's photo from its Contacts URI, crops it with CircleTransform and
     * fits it to the view. init selects the large default face, otherwise the small one, and that
     * drawable is shown both while loading and when no photo can be loaded.
     */
    public void displayProfileImage(long contactId, ImageView contact_face, boolean init, Context context) {
        int drawableId;
        if (init)
            drawableId = com.melnerio.ui.R.drawable.default_contact_face;
        else
            drawableId = com.melnerio.ui.R.drawable.default_contact_face_small;

        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        Picasso.get()
                .load(contactUri)
                .transform(new CircleTransform())
                .fit()
                .placeholder(drawableId)
                .error(drawableId)
                .into(contact_face);
    }

    /**
     * Shows the banner for the first number that is not international, provided a default country
     * exists; its text is the explanation string followed by the country name and a period. If no
     * number qualifies, including an empty list, the banner is hidden.
     */
    public void displayDefaultCountryView(ArrayList<ContactNumberClass> contactNumberList,
                                          RelativeLayout defaultCountryContacts,
                                          Context context) {
        CountryCodeClass defaultCountry = countriesManager.getDefaultCountry(context);
        String message;
        for (ContactNumberClass number : contactNumberList) {
            if (!number.isInternational() && defaultCountry != null) {
                message = context.getString(R.string.default_country_contact_explanation) + defaultCountry.getName() + ".";
                TextView dcText = defaultCountryContacts.findViewById(R.id.dc_text);
                dcText.setText(message);
                defaultCountryContacts.setVisibility(View.VISIBLE);
                return;
            }
        }
        defaultCountryContacts.setVisibility(View.GONE);
    }

    /**
     * Handles only request code 1 and looks only at the first grant result. A grant shows a toast
     * and reports "loadAdapter". A denial reports "rational" when READ_CONTACTS rationale should
     * be shown, otherwise "settings". If BaseContactsList.handler is null, nothing is reported.
     */
    public void contactsPermissionsResult(int requestCode, int[] grantResults, Activity activity) {
        switch (requestCode) {
            case 1:
                String state;
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String message = activity.getString(R.string.contacts_permission_granted);
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    state = "loadAdapter";
                } else {
                    boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS);
                    state = rationale ? "rational" : "settings";
                }
                if (BaseContactsList.handler != null) {
                    Message taskStarting = Message.obtain(BaseContactsList.handler, UPDATE_CONTACTS_SCREEN, state);
                    taskStarting.sendToTarget();
                }
                break;
        }
    }

    /**
     * The cache is cleared before opening the editor because saved edits can change which numbers
     * belong to which contact. The finishActivityOnSaveCompleted extra asks the contacts app to
     * return here after saving.
     */
    public void openEditContactScreen(long contactId, Activity activity) {
        synchronized (syncroniseFormattedNumbersList) {
            formattedNumbersList = null;
        }
        Intent intent = new Intent(Intent.ACTION_EDIT);
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        intent.setData(uri);
        intent.putExtra("finishActivityOnSaveCompleted", true);
        activity.startActivity(intent);
    }

    /**
     * With newContact true it opens a blank insert form for a new raw contact. With false it uses
     * ACTION_INSERT_OR_EDIT, which lets the user pick an existing contact to add the number to.
     * Either way the phone field is prefilled and the cache is cleared first.
     */
    public void openAddNewContactScreen(String number, boolean newContact, Activity activity) {
        String action, type;
        synchronized (syncroniseFormattedNumbersList) {
            formattedNumbersList = null;
            action = newContact ? Intent.ACTION_INSERT : Intent.ACTION_INSERT_OR_EDIT;
            type = newContact ? ContactsContract.RawContacts.CONTENT_TYPE : ContactsContract.Contacts.CONTENT_ITEM_TYPE;
        }
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
        intent.putExtra("finishActivityOnSaveCompleted", true);
        activity.startActivityForResult(intent, REQUEST_CONTACTS);
    }

    /**
     * Returns the data1 column of the URI's first row, or "" when there is no cursor or no row.
     * The result is only a phone number when the URI points at phone data rows.
     */
    public String getPhoneNumberFromUri(Uri contactUri, Context context) {
        String phone = "";
        Cursor cursor = context.getContentResolver().query(contactUri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                phone = cursor.getString(cursor.getColumnIndex("data1"));
            }
            cursor.close();
        }
        return phone;
    }

    /**
     * Returns null when no contact matches, otherwise the aggregated contact URI for the cached
     * id.
     */
    public Uri getContactUriByNumber(String phoneNumber, Context context) {
        long id = getContactIdByNumber(phoneNumber, context);

        if (id == 0) {
            return null;
        }

        return ContentUris.withAppendedId(CONTACTS_URI, id);

    }

    /**
     * Requires write permission. The app's old raw contacts are deleted before the phone table is
     * read, so they are not read back and duplicated. If the delete fails, the whole update stops,
     * and the cache is cleared because the address book is about to change.
     */
    public void updateNativeAddressBookContacts(Context context) {
        if (!writePermissionGranted(context))
            return;
        ContentResolver contentResolver = context.getContentResolver();

        if (!deleteAppLinksInNativeAddressBook(contentResolver, context))
            return;

        synchronized (syncroniseFormattedNumbersList) {
            formattedNumbersList = null;
        }
        String[] projection = new String[]{COL_DISPLAY_NAME, COL_NUMBER, COL_TYPE};
        String orderBy = COL_DISPLAY_NAME;
        Cursor phones = contentResolver.query(PHONE_URI, projection, null, null, orderBy);
        if (phones != null && phones.getCount() != 0) {
            addAppLinkInNativeDialer(phones, contentResolver, context);
            phones.close();
        }
    }

    /**
     * For each phone row with a name and a number that numbersManager treats as international,
     * inserts four operations: an app-account raw contact, its name, its phone number and a row
     * with the app's call mimetype. A row is skipped when its cleaned number equals the last
     * inserted one; rows are sorted by name, so this removes consecutive repeats.
     */
    private void addAppLinkInNativeDialer(Cursor phones, ContentResolver contentResolver, Context context) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        Uri uri = ContactsContract.Data.CONTENT_URI;
        String lastNumber = "", name, number, cleanNumber;
        int type;
        while (phones.moveToNext()) {
            name = phones.getString(phones.getColumnIndex(COL_DISPLAY_NAME));
            number = phones.getString(phones.getColumnIndex(COL_NUMBER));
            try {
                // A null or non-numeric type makes parseInt throw NumberFormatException, and the
                // row then defaults to mobile.
                type = Integer.parseInt(phones.getString(phones.getColumnIndex(COL_TYPE)));
            } catch (NumberFormatException e) {
                type = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
            }
            if (name == null || number == null ||
                    !numbersManager.isInternationalNumber(number)) {
                continue;
            }
            cleanNumber = numbersManager.cleanNumber(number);
            if (cleanNumber.equals(lastNumber)) {
                continue;
            }
            // op_id is the index of the raw-contact insert within the current batch, used as the
            // back reference by the three data rows that follow.
            int op_id = ops.size();
            // Each number adds four operations, so the size hits 100 exactly after 25 numbers. The
            // batch is then applied, and op_id resets to 0 because back references index the new
            // list. For example, the 26th number starts a fresh batch at index 0.
            if (op_id == 100) {
                applyContactsBatch(ops, contentResolver);
                ops = new ArrayList<>();
                op_id = 0;
            }
            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, context.getString(R.string.app_name))
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, context.getString(R.string.sync_account_type))
                    .withYieldAllowed(true)
                    .build());

            ops.add(ContentProviderOperation.newInsert(uri)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, op_id)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue("data1", name)
                    .build());

            ops.add(ContentProviderOperation.newInsert(uri)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, op_id)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue("data1", number)
                    .withValue("data2", type)
                    .build());

            // Custom-mimetype data row whose data3 text "Voice Call " plus the number is the label
            // shown for the app's call action.
            ops.add(ContentProviderOperation.newInsert(uri)
                    .withValueBackReference(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, op_id)
                    .withValue(ContactsContract.Data.MIMETYPE, context.getString(R.string.native_dialer_call))
                    .withValue("data1", number)
                    .withValue("data3", "Voice Call " + number)
                    .build());
            lastNumber = cleanNumber;
        }
        // Applies the remainder after the loop, which may be an empty list.
        applyContactsBatch(ops, contentResolver);
    }

    /**
     * Failures are reported to Crashlytics and not rethrown, so one failed batch does not stop
     * later batches. Operations in the failed batch are not retried.
     */
    private void applyContactsBatch(ArrayList<ContentProviderOperation> ops, ContentResolver contentResolver) {
        try {
            contentResolver.applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            String error = e.toString();
            FirebaseCrashlytics.getInstance().recordException(new Exception("Can't add link to native contact. Error: " + error));
        }

    }

    /**
     * Deletes raw contacts whose account name equals the app name or whose account type equals the
     * sync account type, then notifies observers of RawContacts. Only IllegalStateException is
     * turned into false; other exceptions propagate to the caller.
     */
    private boolean deleteAppLinksInNativeAddressBook(ContentResolver contentResolver, Context context) {
        try {
            contentResolver.delete(ContactsContract.RawContacts.CONTENT_URI,
                    ContactsContract.RawContacts.ACCOUNT_NAME + " = ? OR " + ContactsContract.RawContacts.ACCOUNT_TYPE + "= ?",
                    new String[]{context.getString(R.string.app_name), context.getString(R.string.sync_account_type)});
            contentResolver.notifyChange(ContactsContract.RawContacts.CONTENT_URI, null);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
