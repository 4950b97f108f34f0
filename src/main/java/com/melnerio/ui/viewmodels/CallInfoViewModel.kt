/*
 * Builds the list of numbers shown for one call log entry. setNameOnCallLog looks up the linked
 * contact, copies its name into displayName and caches the contact's formatted numbers in
 * numberList. createContactNumber then returns that cache, or, when it is empty, builds a single
 * entry from the call log and caches that. Calling setNameOnCallLog first therefore decides
 * whether the contact's numbers or the call log's own number are shown. formatNumbers uses the
 * saved default country unless an international number carries its own dial code.
 */
package com.melnerio.ui.viewmodels

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageNumbers
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.model.CallLog
import com.melnerio.model.ContactNumberClass
import com.tello.ui.R
import data.ContactRepository
import java.util.Locale
import logging.AppLogger

class CallInfoViewModel(
    application: Application,
    contacts: ManageContacts,
    private val numbers: ManageNumbers,
    calls: ManageOfflineCalls,
    private val mRepository: ContactRepository,
    private val logger: AppLogger
) : ViewModel() {

    private val appContext: Context = application.applicationContext

    private val _callLogs = MutableLiveData<CallLog>()
    val callLogs: LiveData<CallLog>
        get() = _callLogs

    var liveCallData: LiveData<CallLog>? = null
    private var numberList = mutableListOf<ContactNumberClass>()


    /**
     * Returns the cached list when it has entries, so repeated calls add no duplicates. The first
     * call on an empty list adds one entry and returns that same list object.
     */
    suspend fun createContactNumber( callLog: CallLog, context: Context): List<ContactNumberClass> {

        if (numberList?.size != 0) {
            return numberList
        } else {
            val numberStr = numbers.cleanNumber(callLog.number)
            val code = mRepository.getCountryCodeByNumber(numberStr)
            var callType = context.getString(R.string.phone_type_mobile)

            // A call log name that differs from the display name gets the speed dial label instead
            // of the mobile label.
            if (callLog.name != callLog.displayName) {
                callType = context.getString(R.string.phone_type_speed_dial)
            }

            val contactNumber = ContactNumberClass(number = callLog.number, name = callLog.name, type = callType, countryCode = code)
            contactNumber.isValid = true
            numberList.add(contactNumber)
        }

        return numberList
    }



    suspend fun setNameOnCallLog(callLog: CallLog): CallLog {

        // A contactId that cannot be converted to Long is treated as 0, while a null id stays
        // null.
        val contactId = try {
            callLog.contactId?.toLong()
        } catch(e: Exception) {
            Log.d("CallInfoViewModel", "setNameOnCallLog: Exception thrown $e")
            0L
        }
        if (contactId != null) {
            // A zero id, including one that failed to parse, returns early with contactId set to
            // "0" and leaves numberList untouched.
            if (contactId.toInt() == 0) {
                return callLog.apply { this.contactId = "0" }
            }
        }

        Log.d("CallInfoViewModel", "setNameOnCallLog: ContactId is ${contactId?.toInt()}")

        // With a null id no lookup is made, so formatNumbers receives null and numberList becomes
        // empty. createContactNumber then falls back to the call log's own number.
        val contactClass = if (contactId != null) {
            mRepository.getContactById(contactId, appContext)
        } else { null }

        val contactNumbers = formatNumbers(contactClass?.numbers, appContext)
        // Replaces the cache that createContactNumber reads.
        numberList = contactNumbers

        // displayName is only overwritten when both the contact and its name exist.
        return callLog.apply { contactClass?.name?.let { this.displayName = it} }
    }

    private suspend fun formatNumbers(x: ArrayList<ContactNumberClass>?, context: Context?): ArrayList<ContactNumberClass> {

        val y = ArrayList<ContactNumberClass>()
        // A null list returns an empty one before the context is read.
        if (x == null) return y

        val phoneUtil = PhoneNumberUtil.getInstance()
        val prefs = context!!.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val capitalDefault = prefs.getString("default_country", "us")!!.lowercase(Locale.getDefault()).uppercase(Locale.getDefault())
        val default = mRepository.getCountryCode(capitalDefault)


        for (contactNumberClass in x) {

            // A country code found for an international number applies to that number only
            var code = default
            // An international number whose lookup returns null keeps its earlier isValid value
            // and the default country.
            if (numbers.isInternational(contactNumberClass.number)) {
                val newCode = mRepository.getCountryCodeByNumber(numbers.cleanNumber(contactNumberClass.number))
                if (newCode != null) {
                    // An empty dial code marks the number invalid and keeps the default country
                    // for parsing.
                    if (newCode.dialCode != "") {
                        code = newCode
                        contactNumberClass.isValid = true
                    } else {
                        contactNumberClass.isValid = false
                    }
                }
            }

            try {
                val prefix = numbers.numberPrefix(contactNumberClass.number)
                val numberToParse = numbers.cleanNumber(contactNumberClass.number)
                // code must be non-null here, so any number not resolved by its own dial code
                // needs the settings country to resolve in the repository.
                val phoneNumber = phoneUtil.parse(numberToParse, code!!.region)
                val formatted = phoneUtil.format(phoneNumber, PhoneNumberFormat.INTERNATIONAL).replace(Regex("[+]"), "")
                contactNumberClass.formatted = prefix + formatted
                contactNumberClass.nationalNumber = phoneNumber.nationalNumber.toString()
                contactNumberClass.countryPrefix = "+${phoneNumber.countryCode} "
            } catch (e: NumberParseException) {
                // Unparseable numbers are kept, marked valid and shown exactly as entered.
                contactNumberClass.isValid = true
                contactNumberClass.formatted = contactNumberClass.number
                logger.log(context, CallInfoViewModel::class.java, "OnError called for: formatNumbersList with error: ${e.message}")
            }

            // Every number, whether or not it parsed, gets the country code chosen above, with
            // rate and currency reset to empty.
            contactNumberClass.countryCode = code
            contactNumberClass.rate = ""
            contactNumberClass.currency = ""
            y.add(contactNumberClass)
        }

        return y
    }



}
