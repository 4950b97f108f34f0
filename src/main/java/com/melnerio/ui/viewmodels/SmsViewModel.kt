/*
 * Resolves a display name for an SMS counterpart by number through ContactRepository, filling in a
 * missing name before returning it.
 */
package com.melnerio.ui.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageCountries
import com.melnerio.managers.ManageNumbers
import com.melnerio.retrofit.ApiCallsRef
import logging.AppLogger
import repositories.ContactRepository

/**
 * SmsViewModel class provides SMS data
 */
class SmsViewModel(private val application: Application, private val mRepository: ContactRepository, manageContacts: ManageContacts,
                   private val manageNumbers: ManageNumbers,
                   private val manageCountries: ManageCountries,
                   private val apiCalls: ApiCallsRef,
                   private val appLogger: AppLogger
) : ViewModel() {

    val liveData1 = MutableLiveData<String?>()
   var flag = false

    /**
     * Task to find contact name by number
     */
    suspend fun fetchContactName(
        context: Context,
        contactNumber: String?
    ): String? {
            // A null or empty number returns null before any repository lookup.
            if (contactNumber.isNullOrEmpty()) return null
            val contactId = mRepository.findContactId(context, contactNumber)
            val previousContact =
                mRepository.getContact(contactId, context)

            // The record fetched by id may lack a name, so the name found directly by number is
            // set on it; displayName() then decides what is shown.
            if (previousContact.name == null) {
                val contactName = mRepository.getContactName(context, contactNumber)
                previousContact.setName(contactName)
            }
        return previousContact.displayName()
    }
}
