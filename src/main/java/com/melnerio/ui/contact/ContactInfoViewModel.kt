/*
 * Prepares a contact's phone numbers for display and pricing. formatNumbersList formats each
 * number with libphonenumber, using a country taken from the saved default or from the number
 * itself. fetchRates then fills in each number's rate and currency, from the repository or, when
 * nothing is stored, from an API flow. fetchRates reads the formatted field, so it depends on
 * formatNumbersList having run on the same numbers first.
 */
package com.melnerio.ui.contact

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageNumbers
import com.melnerio.model.ContactClass
import com.melnerio.model.ContactNumberClass
import com.melnerio.retrofit.ApiCallsRef
import data.ContactRepository
import java.util.Locale
import kotlinx.coroutines.launch
import logging.AppLogger

class ContactInfoViewModel(
    application: Application,
    val repository: ContactRepository,
    contacts: ManageContacts,
    private val numbers: ManageNumbers,
    private val logger: AppLogger,
    private val apiCalls: ApiCallsRef
) : ViewModel() {

    private val _results = MutableLiveData<List<ContactClass>>()
    val results: LiveData<List<ContactClass>>
        get() = _results

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    init {
        // The loading flag starts as true as soon as the view model is created.
        _isLoading.value = true
    }


    /**
     * Fills in the same ContactNumberClass objects and returns them in a new list, in input order,
     * and an empty input gives an empty list. Each number gets formatted, nationalNumber,
     * countryPrefix and countryCode set, and its rate and currency cleared to empty strings.
     */
    suspend fun formatNumbersList(x: ArrayList<ContactNumberClass>, context: Context): ArrayList<ContactNumberClass> {

        val y = ArrayList<ContactNumberClass>()
        val phoneUtil = PhoneNumberUtil.getInstance()
        val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // The saved default country, which falls back to "us", is uppercased to a region code such
        // as "US" for both the repository lookup and the parser fallback.
        val capitalDefault = prefs.getString("default_country", "us")!!.lowercase(Locale.getDefault()).uppercase(Locale.getDefault())
        var defaultCode = repository.getCountryCode(capitalDefault)
        // Kept so that each number starts again from the settings country.
        val settingsCode = defaultCode


        for (contactNumberClass in x) {
            defaultCode = settingsCode

            // In this method a country code found for an international number replaces defaultCode
            // for this number only; it is reset to the settings code before each number.
            if (numbers.isInternational(contactNumberClass.number)) {
                val newCode = repository.getCountryCodeByNumber(numbers.cleanNumber(contactNumberClass.number))
                contactNumberClass.isValid = false
                if (newCode != null && newCode.dialCode!!.isNotEmpty()) {
                    defaultCode = newCode
                    contactNumberClass.isValid = true
                }
            }

            try {
                val prefix = numbers.numberPrefix(contactNumberClass.number)
                val numberToParse = numbers.cleanNumber(contactNumberClass.number)
                // When no country code object was found, the parser falls back to the uppercased
                // settings region.
                val region = defaultCode?.region ?: capitalDefault
                val phoneNumber = phoneUtil.parse(numberToParse, region)
                // Example: a number that formats as "+1 650-253-0000" becomes "1 650-253-0000",
                // the result of numberPrefix is put in front of it, and countryPrefix becomes "+1
                // ".
                val formatted = phoneUtil.format(phoneNumber, PhoneNumberFormat.INTERNATIONAL).replace(Regex("[+]"), "")
                contactNumberClass.formatted = prefix + formatted
                contactNumberClass.nationalNumber = phoneNumber.nationalNumber.toString()
                contactNumberClass.countryPrefix = "+${phoneNumber.countryCode} "
            } catch (e: NumberParseException) {
                // A number the library cannot parse is still kept, marked valid and shown as
                // entered. Its nationalNumber and countryPrefix keep whatever values they had
                // before.
                contactNumberClass.isValid = true
                contactNumberClass.formatted = contactNumberClass.number
                logger.log(context, ContactInfoViewModel::class.java, "OnError called for: formatNumbersList with error: ${e.message}")
            }

            contactNumberClass.countryCode = defaultCode
            contactNumberClass.rate = ""
            contactNumberClass.currency = ""
            y.add(contactNumberClass)
        }

        return y
    }

    private suspend fun fetchRates (cc: ContactClass, context: Context) {

        for (contactNumberClass in cc.numbers!!) {
            val cleanedNumber = numbers.cleanNumber(contactNumberClass.formatted)
            // Rates are looked up by at most the first eight characters of the cleaned formatted
            // number, so "4930123456" gives "49301234". Shorter numbers are used whole.
            val rateClass = if (cleanedNumber.length >= 8) repository.getRates(cleanedNumber.slice(0..7)) else repository.getRates(cleanedNumber)

            if (rateClass != null) {
                contactNumberClass.rate = rateClass.rate
                contactNumberClass.currency = rateClass.currency

                // When a stored rate is found, the update is launched in viewModelScope and the
                // loop continues without waiting for it.
                viewModelScope.launch {
                    sendRatesUpdate(this@ContactInfoViewModel, cc)
                }
            } else {

                // Without a stored rate, the API is given the contact's whole numbers list. Its
                // flow is collected for this number before the loop moves on, and a null flow is
                // skipped.
                val apiCall = apiCalls.getRatesByNumber(cc.numbers!!, context)
                apiCall?.collect(rateCollector(cnc = contactNumberClass, vm = this, context, cc))

            }

        }

    }

}
