/*
 * Models one address-book contact: its name, id, optional company and email, a list of phone
 * numbers, and a chosen default number with its country and international flag. Numbers are added
 * one at a time through addInNumbersList, which both picks the default number and drops
 * duplicates. That method and getFormatedNumber call the injected number and country managers, so
 * injectDependencies must run before either one. The lighter constructors set only a name and a
 * default number, for cases that need no list.
 */
package com.melnerio.model;

import android.content.Context;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageCountries;
import com.melnerio.managers.ManageNumbers;

import java.util.ArrayList;

import javax.inject.Inject;

public class ContactClass {

    private String name;
    private long contactId;
    private String company;
    private String email;
    private String defNumber;
    private String defFormatedNumber;
    private String defType;
    private CountryCodeClass defCountry;
    /**
     * Defaults to false. It is recomputed from numbersManager each time a number is added, or
     * passed in by one constructor.
     */
    private boolean isInternationalNumber = false;

    /**
     * Filled by injectDependencies through the Dagger component and null until then. The numbers
     * manager below follows the same rule.
     */
    @Inject
    ManageCountries countriesManager;

    @Inject
    ManageNumbers numbersManager;

    private ArrayList<ContactNumberClass> numbersList;

    public ContactClass(){}

    public ContactClass(String name, long contactId, String company, String email) {
        this.setName(name);
        this.setContactId(contactId);
        this.setCompany(company);
        this.setEmail(email);
        this.setNumbersList(this.numbersList);
    }

    public ContactClass(String name, long contactId) {
        this.setName(name);
        this.setContactId(contactId);
        this.setNumbersList(this.numbersList);
    }

    public ContactClass(String name, String defNumber, CountryCodeClass defCountry, boolean isInternationalNumber) {
        this.setName(name);
        this.setDefNumber(defNumber);
        this.setDefCountry(defCountry);
        this.setInternationalNumber(isInternationalNumber);
    }

    public ContactClass(String name, String defNumber) {
        this.setName(name);
        this.setDefNumber(defNumber);
    }

    public ContactClass(String name, String defNumber, String defType) {
        this.setName(name);
        this.setDefNumber(defNumber);
        this.setDefType(defType);
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ContactNumberClass> getNumbersList() {
        return numbersList;
    }

    private void setNumbersList(ArrayList<ContactNumberClass> numbersList) {
        this.numbersList = numbersList;
    }

    /**
     * Chooses the default number first and only then checks for duplicates, so a duplicate can
     * still replace a national default. The current default is kept only when it is international;
     * otherwise the incoming number takes over. Example: with a default of 0123 judged national,
     * adding 0456 makes 0456 the default, and the flag is recomputed for 0456.
     */
    public void addInNumbersList(ContactNumberClass contactNumberClass) {
        if (this.defNumber == null) {
            this.setDefNumber(contactNumberClass.getNumber());
        } else if (!numbersManager.isInternationalNumber(this.defNumber)) {
            this.setDefNumber(contactNumberClass.getNumber());
        } else {
            this.setDefNumber(this.defNumber);
        }
        this.setInternationalNumber(numbersManager.isInternationalNumber(this.defNumber));

        // The list is created lazily on the first add; before that, getNumbersList returns null.
        if (this.numbersList == null) {
            numbersList = new ArrayList<ContactNumberClass>();
            this.numbersList.add(contactNumberClass);
        } else {
            // skip numbers that are already in the list once cleaned
            for (ContactNumberClass number : numbersList) {
                // Both sides pass through cleanNumber, so two numbers count as the same when their
                // cleaned forms are equal strings, even if the raw strings differ. On a match the
                // new number is not added.
                if (numbersManager.cleanNumber(number.getNumber()).equals(numbersManager.cleanNumber(contactNumberClass.getNumber()))) {
                    return;
                }
            }
            this.numbersList.add(contactNumberClass);
        }
    }

    public String getDefNumber() {
        return defNumber;
    }

    private void setDefNumber(String defNumber) {
        this.defNumber = defNumber;
    }

    public String getDefType() {
        return defType;
    }

    private void setDefType(String defType) {
        this.defType = defType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactClass that = (ContactClass) o;

        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (contactId != that.contactId) return false;
        if (getDefNumber() != null ? !getDefNumber().equals(that.getDefNumber()) : that.getDefNumber() != null) return false;
        if (getDefType() != null ? !getDefType().equals(that.getDefType()) : that.getDefType() != null) return false;
        return getNumbersList() != null ? getNumbersList().equals(that.getNumbersList()) : that.getNumbersList() == null;

    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public CountryCodeClass getDefCountry() {
        return defCountry;
    }

    public void setDefCountry(CountryCodeClass defCountry) {
        this.defCountry = defCountry;
    }

    public boolean isInternationalNumber() {
        return isInternationalNumber;
    }

    public void setInternationalNumber(boolean internationalNumber) {
        isInternationalNumber = internationalNumber;
    }

    /**
     * Stores a preformatted string that only getDefFormatedNumber returns; getFormatedNumber does
     * not read it.
     */
    public void setDefFormatedNumber(String formatedNumber) {
        this.defFormatedNumber = formatedNumber;
    }

    /**
     * Given a context and a number not marked international, this rebuilds the number as "+", then
     * the default country's prefix, then the national part. For example, prefix 44 and national
     * part 20123 give +4420123, which is then passed to formatNumber. With a null context or an
     * international number, the stored default is formatted as it is.
     */
    public String getFormatedNumber(Context context) {
        String number = getDefNumber();
        if(null!=context) {
            if (!isInternationalNumber()) {
                CountryCodeClass country = countriesManager.getDefaultCountry(context);
                number = "+" + country.getPrefix() + numbersManager.getNationalNumber(number, context);
            }
        }
        return numbersManager.formatNumber(number);
    }

    public String getDefFormatedNumber() {
        return defFormatedNumber;
    }

    /**
     * Must be called before addInNumbersList or getFormatedNumber, because both dereference the
     * injected managers.
     */
    public void injectDependencies(Context context) {
        DaggerBuilder.getDaggerComponent(context).inject(this);
    }
}
