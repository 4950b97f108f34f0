/*
 * Keeps the offline-calling settings in the private "offline_calling" preferences file and drives
 * the screens that offer offline calling. The flags, the residential country, the available
 * countries and the pinless numbers each have their own key, and objects and arrays are written as
 * Gson JSON and read back the same way. saveAvailableCountries and getResidentialCountry keep the
 * residential entry in line with the country list, and the speed-dial lookups search that list by
 * code. The dialog methods use hasOfflineCalling and isEnabled to choose between offering setup,
 * opening the confirmation screen and opening the settings screen, and they notify other screens
 * through their static handlers.
 */
package com.melnerio.managers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.gtm.GtmUtils;
import com.melnerio.model.ContactClass;
import com.melnerio.model.ContactNumberClass;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.OfflineCallingCountry;
import com.melnerio.model.OfflineCallingCountrySpeedDialNumber;
import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.MoreMenu;
import com.melnerio.ui.OfflineCalling;
import com.melnerio.ui.OfflineCallingConfirmation;
import com.melnerio.ui.SuggestOfflineCalling;
import com.tello.ui.R;

import dagger.Lazy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

public class ManageOfflineCalls {

    public static final int ADD_PINLESS = 1;
    public static final int DELETE_PINLESS = 2;
    public static final int SET_FORWARD = 3;

    /**
     * Resolved only on its first get(), in getPinlessList; the constructor replaces the injected
     * wrapper with the one passed in.
     */
    @Inject
    Lazy<ManageNumbers> numbersManager;
    @Inject
    ManageCountries countriesManager;
    @Inject
    ManageUI UIManage;
    @Inject
    GtmUtils gtmUtils;

    /**
     * Field injection runs first, so the numbersManager argument is the value that stays in the
     * field; swapping the two lines would let the injected wrapper win.
     */
    public ManageOfflineCalls(Context context, Lazy<ManageNumbers> numbersManager) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
        this.numbersManager = numbersManager;
    }

    public boolean hasOfflineCalling(Context context) {

        PackageManager packageManager = context.getPackageManager();
        // Both conditions are required: a device without telephony reports false even when the
        // has_offline_calling resource is true.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return false;
        }

        return context.getResources().getBoolean(R.bool.has_offline_calling);
    }

    public boolean isEnabled(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "offline_calling", Context.MODE_PRIVATE);

        // Reads false until changeStatus has stored a value.
        return sharedPreferences.getBoolean("enabled", false);
    }

    public void changeStatus(boolean enabled, Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "offline_calling", Context.MODE_PRIVATE);

        sharedPreferences.edit().putBoolean("enabled",
                enabled).apply();

    }

    public boolean notificationDisplayed(Context context) {

        // Without offline calling the notification counts as already shown, and preferences are
        // not read.
        if (!hasOfflineCalling(context)) {
            return true;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "offline_calling", Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean("notification_displayed", false);

    }

    public void changeNotificationStatus(boolean displayed, Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "offline_calling", Context.MODE_PRIVATE);

        sharedPreferences.edit().putBoolean("notification_displayed",
                displayed).apply();

        // The static handlers are null when their screens are not running, so each message is sent
        // only if its handler exists.
        if (MoreMenu.handler != null) {
            Message.obtain(MoreMenu.handler, ManageMoreMenu.UPDATE_MORE_MENU, "").sendToTarget();
        }

        if (MainActivity.handler != null) {
            // The message object is 0 when the notification is marked displayed and 1 otherwise.
            Message.obtain(MainActivity.handler, MainActivity.SHOW_NOTIFICATIONS, displayed ? 0 : 1).sendToTarget();
        }
    }

    public void saveResidentialCountry(OfflineCallingCountry country, Context context) {

        Gson gson = new Gson();
        String json = gson.toJson(country);

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "offline_calling", Context.MODE_PRIVATE);

        sharedPreferences.edit().putString("residential_country",
                json).apply();

    }

    public OfflineCallingCountry getResidentialCountry(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "offline_calling", Context.MODE_PRIVATE);

        String json = sharedPreferences.getString("residential_country", "");
        // An empty string means nothing was saved yet; the fallback below builds the entry from
        // the default country and saves it, so later calls read it from preferences.
        if (json.length() > 0) {

            Type type = new TypeToken<OfflineCallingCountry>() {
            }.getType();
            Gson gson = new Gson();
            return gson.fromJson(json, type);
        }

        CountryCodeClass defaultCountry = countriesManager.getDefaultCountry(context);
        OfflineCallingCountry residentialCountry = new OfflineCallingCountry(defaultCountry.getName(),
                defaultCountry.getCode());

        saveResidentialCountry(residentialCountry, context);
        return residentialCountry;

    }

    public void saveAvailableCountries(OfflineCallingCountry[] aCountries, Context context) {

        Gson gson = new Gson();
        String json = gson.toJson(aCountries);

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "offline_calling", Context.MODE_PRIVATE);

        sharedPreferences.edit().putString("available_countries",
                json).apply();

        // On a code match the list's entry replaces the stored residential one, so its fields come
        // from the latest list.
        OfflineCallingCountry residentialCountry = getResidentialCountry(context);
        boolean found = false;
        for (OfflineCallingCountry country : aCountries) {

            if (country.getCode().equals(residentialCountry.getCode())) {
                saveResidentialCountry(country, context);
                found = true;
                break;
            }
        }

        // When the residential country is absent from the list, offline calling is switched off
        // and the access number is cleared, while name and code are kept. Example: a residential
        // code missing from a list of five countries leaves found false and takes this branch.
        if (!found) {
            changeStatus(false, context);
            residentialCountry.setAccess_number(null);
            saveResidentialCountry(residentialCountry, context);
        }

    }

    public OfflineCallingCountry[] getAvailableCountries(Context context) {

        OfflineCallingCountry[] countries = new OfflineCallingCountry[0];

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "offline_calling", Context.MODE_PRIVATE);

        String json = sharedPreferences.getString("available_countries", "");

        // Nothing stored yields an empty array rather than null, so callers can loop over the
        // result directly.
        if (json.length() == 0) {
            return countries;
        }

        Type type = new TypeToken<OfflineCallingCountry[]>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public void savePinlessNumbers(String[] pinlessNumbers, Context context) {

        Gson gson = new Gson();
        String json = gson.toJson(pinlessNumbers);

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "offline_calling", Context.MODE_PRIVATE);

        sharedPreferences.edit().putString("pinless_numbers",
                json).apply();
    }

    public ArrayList<ContactNumberClass> getPinlessList(Context context) {

        ArrayList<ContactNumberClass> pinlessNumbers = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "offline_calling", Context.MODE_PRIVATE);

        String json = sharedPreferences.getString("pinless_numbers", "");

        if (json.length() == 0) {
            return pinlessNumbers;
        }

        Type type = new TypeToken<String[]>() {
        }.getType();
        Gson gson = new Gson();
        String[] numbers = gson.fromJson(json, type);
        // Each stored raw number becomes a row with its formatted text and the country matched
        // from the raw number; the two other constructor fields are left empty.
        for (String number : numbers) {

            CountryCodeClass country = countriesManager.getCountryByNumber(number, context);
            String formattedNumber = numbersManager.get().formatNumber(number);
            ContactNumberClass pinlessNumber = new ContactNumberClass(formattedNumber, "",
                    "", country);
            pinlessNumbers.add(pinlessNumber);
        }

        return pinlessNumbers;
    }

    /**
     * Handles the server reply to a pinless-number change; message code 2 sent to the
     * OfflineCalling handler redraws the list.
     */
    public void updatePinlessList(ResultAddPinlessNumber result, Context context) {

        // A failed delete redraws the list too, so its row shows the delete icon again instead of
        // the spinner.
        if ((result == null || !result.getStatus().equals("successful")) && OfflineCalling.handler != null) {
            Message.obtain(OfflineCalling.handler, 2, null).sendToTarget();
        }

        // A null reply shows the generic delete error and stops; the redraw above has already been
        // sent.
        if (result == null) {
            Toast.makeText(context, context.getString(R.string.unable_delete_number),
                    Toast.LENGTH_LONG).show();
            return;
        }

        // A failed reply without an error message shows no toast and has no effect beyond the
        // redraw already sent.
        if (result.getStatus().equals("failed") && result.getErrorMessage() != null) {
            Toast.makeText(context, result.getErrorMessage(),
                    Toast.LENGTH_LONG).show();
            return;
        }

        // The list is saved before the redraw message so the screen reads the new numbers; a
        // successful reply without a list changes nothing.
        if (result.getStatus().equals("successful") && result.getPinlessNumbers() != null) {

            savePinlessNumbers(result.getPinlessNumbers(), context);
            if (OfflineCalling.handler != null) {
                Message.obtain(OfflineCalling.handler, 2, null).sendToTarget();
            }

        }
    }

    /**
     * Shows a dialog listing the numbers; the tapped row's number text is passed to
     * suggestOfflineCallingSetup, and then the picker is dismissed.
     */
    private void pickNumberToCallOffline(ArrayList<ContactNumberClass> numbersList,
                                         ViewGroup footerVG, Activity activity) {

        Dialog pickNumberDlg = new Dialog(activity);

        AdapterView.OnItemClickListener pickNumberListener =
                new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        final String number = ((TextView) view.findViewById(R.id.number)).getText().toString();
                        suggestOfflineCallingSetup(number, activity);
                        pickNumberDlg.cancel();

                    }
                };

        String title = activity.getString(R.string.call_offline);
        UIManage.displayNumbersSelector(numbersList, title, footerVG,
                pickNumberListener, pickNumberDlg, activity);

    }

    public ViewGroup addCallOfflineButton(final ArrayList<ContactNumberClass> numbersList,
                                          ListView numbersListView, final Activity activity,
                                          long contactId) {

        final ViewGroup footerVG = (ViewGroup) activity.getLayoutInflater()
                .inflate(R.layout.contact_list_footer_redesign, numbersListView, false);

        // The footer is attached only when the list has none, so repeated calls do not add a
        // second one.
        if (numbersListView.getFooterViewsCount() == 0) {

            numbersListView.addFooterView(footerVG, null, false);
        }

        ManageContacts addressBookManager = new ManageContacts(activity);
        ContactClass details = addressBookManager.getContactDetailsById(contactId, activity);
        String company = details.getCompany();
        String email = details.getEmail();

        TextInputEditText companyEdit = footerVG.findViewById(R.id.company_edit);
        TextInputEditText emailEdit = footerVG.findViewById(R.id.email_edit);

        companyEdit.setText(company);
        emailEdit.setText(email);

        // Company and email are filled before this check, so the footer shows them even when the
        // call-offline row is hidden.
        if (!hasOfflineCalling(activity)) {

            RelativeLayout container = footerVG.findViewById(R.id.contact_call_offline_container);
            container.setVisibility(View.GONE);
            return footerVG;
        }

        TextView callOffline = footerVG.findViewById(R.id.contact_call_offline);
        callOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With more than one number the user picks one; otherwise the first entry is used,
                // so the list must hold at least one number.
                if (numbersList.size() > 1) {
                    pickNumberToCallOffline(numbersList, footerVG, activity);
                } else {
                    suggestOfflineCallingSetup(numbersList.get(0).getFormattedNumber(), activity);
                }
            }
        });

        return footerVG;

    }

    /**
     * Starts from a plain not-connected message with an OK button. When offline calling is
     * available, the message and negative label change and a positive button leads to
     * suggestOfflineCallingSetup. Each choice pushes its own analytics event.
     */
    public void suggestOfflinePopUp(final String number, final Context context) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String suggestionMsg = context.getString(R.string.not_connected);
        String negativeBtnMsg = context.getString(R.string.ok);

        if (hasOfflineCalling(context)) {
            suggestionMsg = context.getString(R.string.not_connected_suggest_offline);
            negativeBtnMsg = context.getString(R.string.no);

            gtmUtils.pushCustomEvent("oc_nc_suggest_offline", context);
            builder.setPositiveButton(context.getString(R.string.yes_call_offline),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.cancel();
                            gtmUtils.pushCustomEvent("oc_nc_suggest_click_yes", context);
                            suggestOfflineCallingSetup(number, context);
                        }
                    });
        }

        builder.setMessage(suggestionMsg);
        builder.setNegativeButton(negativeBtnMsg,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                        gtmUtils.pushCustomEvent("oc_nc_suggest_click_no", context);
                    }
                });

        builder.create().show();
    }

    public void suggestOfflineCallingSetup(final String number, final Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "offline_calling", Context.MODE_PRIVATE);

        String residentialCountryCode = sharedPreferences.getString("current_location", "");
        String deviceCountryCode = countriesManager.getDeviceCountryCode(context);
        // Offline calling is switched off when the stored "current_location" code differs from the
        // device country, so after a country change the isEnabled check below fails and the user
        // is asked to enable it again.
        if (!residentialCountryCode.equals(deviceCountryCode)) { //country changed
            changeStatus(false, context);

        }

        if (isEnabled(context)) {

            // When enabled, the number is passed as the "number" extra to the confirmation screen.
            Intent offlineConfirmationInt = new Intent(context, OfflineCallingConfirmation.class);
            offlineConfirmationInt.putExtra("number", number);
            // A SuggestOfflineCalling screen is finished before the next screen starts, here and
            // in both dialog buttons.
            if (context instanceof SuggestOfflineCalling) {
                ((Activity) context).finish();
            }
            context.startActivity(offlineConfirmationInt);

            return;
        }

        // When not enabled, asks whether to open the offline-calling settings screen and logs the
        // prompt and each answer.
        gtmUtils.pushCustomEvent("oc_ask_enable", context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.call_offline_sett_up_suggestion));
        builder.setPositiveButton(context.getString(R.string.enable_offline_calling),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        gtmUtils.pushCustomEvent("oc_ask_enable_choose_yes", context);
                        dialog.cancel();

                        if (context instanceof SuggestOfflineCalling) {
                            ((Activity) context).finish();
                        }

                        Intent offlineCallingInt = new Intent(context, OfflineCalling.class);
                        context.startActivity(offlineCallingInt);
                    }
                });
        builder.setNegativeButton(context.getString(R.string.no),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        gtmUtils.pushCustomEvent("oc_ask_enable_choose_no", context);
                        dialog.cancel();
                        if (context instanceof SuggestOfflineCalling) {
                            ((Activity) context).finish();
                        }

                    }
                });

        builder.create().show();

    }

    /**
     * Returns the available-country entry whose code equals the residential one, or null when none
     * matches or the list is empty; reading the residential country may save a default first.
     */
    public OfflineCallingCountry getCurrentSelectedCountry(Context context) {
        //Get current country object of selected country
        OfflineCallingCountry currentCountry = null;
        OfflineCallingCountry[] aCountries = getAvailableCountries(context);
        OfflineCallingCountry residentialCountry = getResidentialCountry(context);
        for (OfflineCallingCountry oc : aCountries) {
            if (oc.getCode().equals(residentialCountry.getCode())) {
                currentCountry = oc;
                break;
            }
        }

        return currentCountry;
    }

    public Map<String, OfflineCallingCountrySpeedDialNumber> getCurrentSelectedCountrySpeedDialAccessNumbers(Context context) {

        OfflineCallingCountry currentCountry = getCurrentSelectedCountry(context);
        // A missing current country is passed on as null instead of a map.
        if (currentCountry == null) {
            return null;
        }

        Map<String, OfflineCallingCountrySpeedDialNumber> accessNumbers = currentCountry.getSpeed_dial_numbers();

        return accessNumbers;

    }

    public String getSpeedDialAccessNumber(Context context, Integer speedDialValue) {

        Map<String, OfflineCallingCountrySpeedDialNumber> speedDialAccessNumbers = getCurrentSelectedCountrySpeedDialAccessNumbers(context);
        if (speedDialAccessNumbers == null) {
            return null;
        }

        // Map keys are strings, so the integer is converted first: speed dial 3 looks up key "3".
        // Null is returned when no country is selected or the key is absent.
        if (speedDialAccessNumbers.containsKey(speedDialValue.toString())) {
            return speedDialAccessNumbers.get(speedDialValue.toString()).getAccess_number();
        }

        return null;

    }
}
