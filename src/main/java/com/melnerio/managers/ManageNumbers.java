/*
 * Normalises and formats phone number strings using libphonenumber. cleanNumber strips everything
 * but digits and then the 00 or 011 international prefix. getInternationalPrefix remembers which
 * of those prefixes was typed, so formatNumber can put it back in front of the grouped digits.
 * getNationalNumber parses against the default country obtained through the injected
 * ManageCountries.
 */
package com.melnerio.managers;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.melnerio.Dagger.DaggerBuilder;

import dagger.Lazy;

import javax.inject.Inject;

public class ManageNumbers {

    @Inject
    Lazy<ManageCountries> countriesManager;

    /**
     * Field injection runs first, then the argument replaces the injected value.
     */
    public ManageNumbers(Context context, Lazy<ManageCountries> countriesManager) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
        this.countriesManager = countriesManager;
    }

    /**
     * Returns "" for null input. Both prefix checks run in turn, so "00 44 20 1234" becomes
     * "0044201234" and then "44201234".
     */
    public String cleanNumber(String destination) {
        if (destination == null)
            return "";
        else
            destination = destination.replaceAll("[^\\d]", "");

        //Replace the 1st 2 0s with nothing; 00 means that the country is international
        if (destination.length() > 1 && destination.substring(0, 2).equals("00"))
            destination = destination.substring(2, destination.length());
        if (destination.length() > 2 && destination.substring(0, 3).equals("011"))
            destination = destination.substring(3, destination.length());
        return destination;
    }

    /**
     * Unlike cleanNumber, this keeps '+', so "+1 (555) 010" becomes "+1555010".
     */
    public String cleanIntNumber(String destination) {
        if (destination == null)
            return "";
        else
            destination = destination.replaceAll("[^\\d+]", "");

        //Drop the leading 00 of a 001 prefix, keeping the 1
        if (destination.length() > 2 && destination.substring(0, 3).equals("001"))
            destination = destination.substring(2, destination.length());
        return destination;
    }

    /**
     * Checks the raw string, so any leading symbol stops a match; for example, "+0044" gives "+".
     * The returned prefixes carry a trailing space that separates them from the digits.
     */
    public String getInternationalPrefix(String destination) {
        if (destination != null) {
            if (destination.length() > 1 && destination.substring(0, 2).equals("00"))
                return "00 ";
            else if (destination.length() > 2 && destination.substring(0, 3).equals("011"))
                return "011 ";
        }
        return "+";
    }

    /**
     * Example: "0044 20 7946 0000" gives prefix "00 " and digits "442079460000". Parsing
     * "+442079460000" under the unknown region "ZZ" formats as "+44 20 7946 0000", which becomes
     * "00 44 20 7946 0000". A parse failure returns the input unchanged.
     */
    public String formatNumber(String number) {
        String formattedNumber;
        String prefix = getInternationalPrefix(number);
        String cleaned = cleanNumber(number);

        if (cleaned.isEmpty())
            return cleaned;

        String withPlus = "+" + cleaned;
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            PhoneNumber phone = phoneUtil.parse(withPlus, "ZZ");
            formattedNumber = phoneUtil.format(phone, PhoneNumberFormat.INTERNATIONAL);
            formattedNumber = formattedNumber.replaceAll("[+]", "");
            formattedNumber = prefix + formattedNumber;
            return formattedNumber;
        } catch (NumberParseException e) {
            //Not a valid number according to libphonenumber -> keep the original input
            return number;
        }
    }

    /**
     * Accepts 7 to 18 characters. An 11-character string starting with 1, such as "15551234567",
     * counts as international, as does anything starting with "+", "00" or "011". The minimum
     * length of 7 keeps the three-character substring in range.
     */
    public boolean isInternationalNumber(String number) {
        if (number == null || number.length() < 7 || number.length() > 18) {
            return false;
        } else if (number.substring(0, 1).equals("1") && number.length() == 11) {
            return true;
        } else if (number.substring(0, 1).equals("+") || number.substring(0, 2).equals("00")
                || number.substring(0, 3).equals("011")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The default country code, uppercased, serves as the region for numbers without a country
     * prefix. The result is the national significant number as digits, or the cleaned digits if
     * parsing fails.
     */
    public String getNationalNumber(String number, Context context) {
        String result = cleanNumber(number);
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            PhoneNumber phone = phoneUtil.parse(result, countriesManager.get().getDefaultCountryCode(context).toUpperCase());
            result = String.valueOf(phone.getNationalNumber());
            return result;
        } catch (NumberParseException e) {
            //Not a valid number according to libphonenumber -> return cleanNumber only
            return result;
        }
    }
}
