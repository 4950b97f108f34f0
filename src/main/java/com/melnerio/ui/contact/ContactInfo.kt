/*
 * Shows one contact's details in a list whose header carries the name, image and three shimmer
 * placeholders. onCreate builds the views, reads the contact id from the intent, and wires view
 * model observers that reload the contact, switch the loading placeholders and toggle the settings
 * link. onResume reloads the contact again, and the options menu hands the contact's content URI
 * to an external edit screen. MainActivity.activeScreenCount is raised on each resume and lowered
 * on each stop.
 */
package com.melnerio.ui.contact

import analytics.GtmUtils
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.model.CountryCodeClass
import com.melnerio.ui.MainActivity
import com.tello.ui.R
import com.tello.ui.databinding.ContactInfoBinding
import contacts.ContactAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import reporting.CrashReporter

class ContactInfo : BaseActivity() {
    @Inject
    lateinit var gtmUtils: GtmUtils
    @Inject
    lateinit var contactsManager: ManageContacts
    @Inject
    lateinit var offlineCallsManager: ManageOfflineCalls
    @Inject
    lateinit var speedDialsManager: ManageSpeedDials
    @Inject
    lateinit var writeLog: AppLogger

    /**
     * Stays 0 when the intent carries no id, which onCreate treats as an error.
     */
    private var contactId: Long = 0
    var countryCode: CountryCodeClass? = null

    private lateinit var nameTV: TextView
    private lateinit var headerVG: ViewGroup

    private lateinit var viewBinding: ContactInfoBinding
    private lateinit var settingsLinkTV: TextView
    private lateinit var listView: ListView
    private lateinit var defaultCountryExplanation: RelativeLayout

    private val viewModel: ContactInfoViewModel by viewModels()

    /**
     * Replaced by the list emitted in onCreate; a separate list from listBuffer, which the adapter
     * reads.
     */
    var contactItems: List<Any> = ArrayList()
    private val listBuffer = ArrayList<Any>()
    private lateinit var contactAdapter: ContactAdapter

    private lateinit var contactImage: ImageView
    private lateinit var shimmerContactName: ShimmerFrameLayout
    private lateinit var shimmerContactDetails: ShimmerFrameLayout
    private lateinit var shimmerContactButtons: ShimmerFrameLayout
    /**
     * true hides the name with INVISIBLE, so its layout space stays, calls b() on all three
     * placeholders and returns early. false calls c() on each, sets it GONE and shows the name
     * again.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            nameTV.visibility = View.INVISIBLE
            shimmerContactName.b()
            shimmerContactDetails.b()
            shimmerContactButtons.b()
            return
        }
        shimmerContactName.c()
        shimmerContactName.visibility = View.GONE
        shimmerContactDetails.c()
        shimmerContactDetails.visibility = View.GONE
        shimmerContactButtons.c()
        shimmerContactButtons.visibility = View.GONE
        nameTV.visibility = View.VISIBLE
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ContactInfoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        settingsLinkTV = viewBinding.dcLink
        listView = viewBinding.contactLv
        defaultCountryExplanation = viewBinding.defaultCountryExplanation

        settingsLinkTV.setOnClickListener { openDefaultCountrySettings(this) }

        // Inflated with the list as parent but not attached (false), so the list lays out its
        // params and addHeaderView below does the adding.
        val headerView = layoutInflater.inflate(R.layout.contact_list_header, listView, false)
        headerVG = headerView as ViewGroup

        // The false flag makes the header unselectable, so taps on it give no item click.
        listView.addHeaderView(headerVG, null, false)

        nameTV = headerVG.findViewById(R.id.contact_name)

        contactImage = headerVG.findViewById(R.id.profile_contact_img)

        shimmerContactName = headerVG.findViewById(R.id.shimmer_view_container_contact_name)
        shimmerContactDetails = headerVG.findViewById(R.id.shimmer_view_container_contact_details)
        shimmerContactButtons = headerVG.findViewById(R.id.shimmer_view_container_contact_buttons)

        // Placeholders run from the start and stay until isLoading emits false.
        setLoading(true)

        // The adapter holds listBuffer itself, so any change to that list shows after the adapter
        // is told it changed.
        contactAdapter = ContactAdapter(this, listBuffer)

        listView.adapter = contactAdapter

        contactAdapter.loading = false

        val mActionBar = supportActionBar
        mActionBar?.setDisplayHomeAsUpEnabled(true)
        mActionBar?.title = getString(R.string.contact_info)

        // Null extras and a missing key both give 0L, because Bundle.getLong returns 0 for an
        // absent key.
        contactId = intent.extras?.getLong("contactId") ?: 0L
        writeLog.log(this, ContactInfo::class.java, "ContactId from Intent is: $contactId")

        // finish() does not return, so the rest of onCreate still runs and the observers below are
        // registered with id 0.
        if (contactId == 0L)
        {
            CrashReporter.get().record(Exception("Contact error: can't get contact ID."))
            finish()
        }

        // Each emission from the repository's contacts LiveData starts a new loadContact in the
        // view model's scope.
        viewModel.repository.contactsLiveData.observe(this) {
            viewModel.viewModelScope.launch {
                loadContact(contactId, this@ContactInfo, viewModel)
            }
        }
        // The builder emits once, when first observed, and the result replaces contactItems.
        liveData {
            emit(loadContactNumbers(viewModel, this@ContactInfo))
        }.observe(this) {
            contactItems = it
        }
        // A null value counts as not loading.
        viewModel.isLoading.observe(this) {
            setLoading(it ?: false)
        }
        viewModel.results.observe(this) {
            // The link is shown only for a non-null, non-empty result and hidden for both null and
            // empty.
            settingsLinkTV.isVisible = it?.isNotEmpty() ?: false
        }


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_action, menu)
        // The shared menu resource is reused, with its single item retitled for editing.
        menu.findItem(R.id.menu_item).title = getString(R.string.edit_speed_dial_item)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.menu_item) {
            val contactUri: Uri
            synchronized("SYNCRONIZEFORMATTEDNUMBERLIST") {
                // Builds the contact's URI by appending contactId to ManageContacts.CONTENT_URI.
                contactUri = ContentUris.withAppendedId(
                    ManageContacts.CONTENT_URI,
                    contactId
                )
            }

            val editIntent = Intent(Intent.ACTION_EDIT)
            editIntent.data = contactUri
            // Asks the editor to close once the save completes, so the user lands back on this
            // screen.
            editIntent.putExtra("finishActivityOnSaveCompleted", true)
            startActivity(editIntent)

            writeLog.log(this, ContactInfo::class.java, "OpenEditContactScreen pressed.")
        }
        // Returns true for any item, including unhandled ones.
        return true
    }

    override fun onResume() {
        super.onResume()
        ++MainActivity.activeScreenCount
        // Runs on the IO dispatcher in a fresh scope that is not tied to this activity, so it can
        // outlive the screen.
        CoroutineScope(Dispatchers.IO).launch {
            loadContact(contactId, this@ContactInfo, viewModel)
        }
        gtmUtils.trackScreen(this, "contact_info", false)
    }

    override fun onStop() {
        super.onStop()
        --MainActivity.activeScreenCount
    }

    companion object {
        const val NO_ID = 0
    }
}
