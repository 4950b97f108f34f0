/*
 * Shows the device's contacts as a RecyclerView list with a letter header before each run of
 * names, a side index of letters, a search field, and panels that ask for the contacts permission
 * or send the user to settings. When started with "is_picker", it also returns the chosen contacts
 * to the calling activity. Permission state goes from onResume into viewModel.errors, and loaded
 * contacts arrive through viewModel.contacts; onViewCreated observes both. Content-state changes
 * arrive as messages with what 13 on the shared uiHandler, and the state "loadAdapter" starts
 * loading on an IO coroutine. updateContactList rebuilds the adapter rows, the section tables and
 * the side index together, and scrollToSection reads those same fields.
 */
package com.melnerio.ui.contact

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callbacks.ContactsCallback
import callbacks.TextChangeWatcher

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageMoreMenu
import com.melnerio.managers.ManageUI
import com.melnerio.model.ContactClass
import com.tello.ui.R

import contactsui.BaseContactsFragment
import contactsui.ClickListener
import contactsui.ContactItemListener
import contactsui.ContactsAdapter
import contactsui.ContactsObserverCallback
import contactsui.DecorLayoutListener
import contactsui.ObserverWrapper
import contactsui.SideIndexClickListener
import contactsui.SideIndexGestureListener

import helpers.GlobalLayoutListener

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listeners.FocusChangeListener
import listeners.TouchListener

import logging.AppLogger

import tasks.DelayedTask

class ContactsList : BaseContactsFragment(), ContactsCallback, Handler.Callback, ContactItemListener {

    var rootView: View? = null
    /**
     * Read from the "is_picker" argument in onCreate. It turns on the options menu, is passed to
     * the adapter, and lets the menu items close the activity.
     */
    var isPicker: Boolean = false
    /**
     * Read from "multiple_choice"; in this class it is only handed to the adapter.
     */
    var pickerMultipleChoice: Boolean = false
    var startTimeMillis = 0L
    @Inject
    lateinit var writeLog: AppLogger
    @Inject
    lateinit var manageContacts: ManageContacts
    @Inject
    lateinit var UIManage: ManageUI
    @Inject
    lateinit var manageMoreMenu: ManageMoreMenu
    lateinit var contactsAdapter: ContactsAdapter
    lateinit var contactsListLV: RecyclerView
    lateinit var newContactBtn: FloatingActionButton
    lateinit var inputSearchET: EditText
    /**
     * The adapter's backing list, shared by reference. It holds every contact plus a header
     * ContactClass before each letter run. updateContactList clears and refills it in place, so
     * the adapter never needs a new list.
     */
    val contacts: ArrayList<ContactClass> = arrayListOf()
    /**
     * These indices point into the raw list given to updateContactList, not into the rows of
     * contacts. scrollToSection adds the number of earlier headers to convert them.
     */
    val sectionStartIndices: ArrayList<Int> = arrayListOf() // Stores the start index of each section
    /**
     * Row count of contacts with headers included; scrollToSection uses it to cap its scroll
     * target.
     */
    var contactCount: Int = 0
    var lastTouchX: Float = 0f
    var lastTouchY: Float = 0f
    /**
     * After updateContactList this holds the full display height in pixels. scrollToSection splits
     * it evenly among sectionCount sections.
     */
    var screenHeight: Int = 0
    /**
     * Number of letter runs among named contacts. It can be larger than the number of letters
     * drawn in the side index.
     */
    var sectionCount: Int = 0
    /**
     * The raw list last passed to updateContactList, without headers.
     */
    var contactList: ArrayList<ContactClass> = ArrayList()
    /**
     * First character of each run in its original case, in the same order as sectionStartIndices.
     */
    val sectionLabels: ArrayList<String> = ArrayList()

    lateinit var rationaleRL: ConstraintLayout
    lateinit var settingsRL: ConstraintLayout
    lateinit var acceptBtn: MaterialButton
    lateinit var settingsBtn: Button
    lateinit var progressBar: ProgressBar
    lateinit var laterBtn: MaterialButton
    lateinit var shimmerFrameLayoutContainer: LinearLayout
    lateinit var shimmerFrameItem1: ShimmerFrameLayout
    lateinit var shimmerFrameItem2: ShimmerFrameLayout
    lateinit var shimmerFrameItem3: ShimmerFrameLayout
    lateinit var shimmerFrameItem4: ShimmerFrameLayout
    lateinit var searchIcon: ImageView
    lateinit var closeIconImg: ImageView
    lateinit var toolbar: Toolbar
    var privacySetting: String = "no_one"
    lateinit var sideIndexLL: LinearLayout
    lateinit var selectedIndex: TextView
    lateinit var selectedIndexHolder: CardView

    val touchThreshold = 150
    /**
     * finishPicker serializes this list to JSON when the picker is confirmed.
     */
    var selectedContacts: ArrayList<ContactClass> = arrayListOf()

    val viewModel: ContactsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, both flags stay false and the fragment acts as a plain list.
        arguments?.let {
            isPicker = it.getBoolean("is_picker")
            pickerMultipleChoice =
                it.getBoolean("multiple_choice")
        }
        if (isPicker) {
            setHasOptionsMenu(true)
        }
        Log.d("debug_d", "isPicker=$isPicker pickerMultipleChoice=$pickerMultipleChoice")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        startTimeMillis = System.currentTimeMillis()
        return inflater.inflate(R.layout.contacts_redesign, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                if(isPicker) finishPicker(true)
                return true
            }
            R.id.menu_item -> {
                if(isPicker)finishPicker(false)
                return true
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a permission granted in system settings is picked up on
        // return. The value is true when READ_CONTACTS is granted and false otherwise.
        viewModel.errors.value = ContextCompat.checkSelfPermission(
            viewModel.appContext,
            "android.permission.READ_CONTACTS"
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        newContactBtn = view.findViewById(R.id.new_contact)
        contactsListLV = view.findViewById(R.id.contacts_list_view)

        selectedIndex = view.findViewById(R.id.selectedIndex)
        selectedIndexHolder = view.findViewById(R.id.selectedIndex_header)
        sideIndexLL = view.findViewById(R.id.sideIndex)

        rationaleRL = view.findViewById(R.id.rational_container)
        settingsRL = view.findViewById(R.id.settings_container)
        acceptBtn = view.findViewById(R.id.agree_btn)
        laterBtn = view.findViewById(R.id.later_btn)
        settingsBtn = view.findViewById(R.id.settings_button)

        val emptyContactsData: TextView = view.findViewById(R.id.empty_contacts)
        inputSearchET = view.findViewById(R.id.search_input)
        contactsListLV = view.findViewById(R.id.contacts_list_view)
        progressBar = view.findViewById(R.id.progress_bar)
        val summary: TextView = view.findViewById(R.id.rational_summary)
        searchIcon = view.findViewById(R.id.search_icon)
        closeIconImg = view.findViewById(R.id.close_search)

        shimmerFrameLayoutContainer = view.findViewById(R.id.shimmer_view_container_contacts_list_view)
        sideIndexLL = view.findViewById(R.id.sideIndex)
        selectedIndex = view.findViewById(R.id.selectedIndex)
        selectedIndexHolder = view.findViewById(R.id.selectedIndex_header)
        contactsListLV = view.findViewById(R.id.contacts_list_view)

        shimmerFrameItem1 = view.findViewById(R.id.shimmer_view_list_item_1)
        shimmerFrameItem2 = view.findViewById(R.id.shimmer_view_list_item_2)
        shimmerFrameItem3 = view.findViewById(R.id.shimmer_view_list_item_3)
        shimmerFrameItem4 = view.findViewById(R.id.shimmer_view_list_item_4)

        // The toolbar is set up only when the "has_mr" preference is false or missing. Otherwise
        // toolbar stays uninitialized, and reading it would throw.
        if(!manageMoreMenu.sharedPreferences.getBoolean("has_mr", false)) {
            toolbar = view.findViewById(R.id.my_toolbar)
            toolbar.visibility = View.VISIBLE
            toolbar.setTitle(R.string.contacts)
            toolbar.setTitleTextAppearance(requireContext(), R.style.AppBarTitleAppearance)
        }

        // uiHandler is a companion field shared by every instance and replaced each time a view is
        // created. Messages sent to it run this instance's handleMessage on the looper that is
        // current here.
        uiHandler = Handler(Looper.myLooper()!!, this)
        // The adapter keeps the same contacts list object, so in-place changes followed by
        // notifyDataSetChanged show up on screen.
        contactsAdapter = ContactsAdapter(requireContext(), contacts, isPicker, pickerMultipleChoice, this)

        sideIndexLL.setOnClickListener(SideIndexClickListener())

        val gestureDetector = GestureDetector(requireContext(), SideIndexGestureListener(this))
        sideIndexLL.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this, 3))

        rootView = requireActivity().window.decorView
        rootView!!.viewTreeObserver.addOnGlobalLayoutListener( DecorLayoutListener(this))

        writeLog.log(requireActivity(), ContactsList::class.java, "Contact list size: ${contacts.size}")
        refreshContactsState()

        contactsListLV.layoutManager = LinearLayoutManager(context)
        contactsListLV.setHasFixedSize(true)

        contactsListLV.addItemDecoration(
            DividerItemDecoration(
            contactsListLV.context,
            (contactsListLV.layoutManager as LinearLayoutManager).orientation)
                .apply { ContextCompat.getDrawable(requireActivity(),
                    R.drawable.new_divider
                )?.let { setDrawable(it) } }
        )
        contactsListLV.adapter = contactsAdapter

        // Both observers are tied to viewLifecycleOwner. They are removed with the view and
        // registered again on each onViewCreated.
        viewModel.errors.observe(viewLifecycleOwner, ObserverWrapper(1, ContactsObserverCallback(this, 1)))
        viewModel.contacts.observe(viewLifecycleOwner, ObserverWrapper(1, ContactsObserverCallback(this, 0)))

        // All these controls share one listener class, told apart only by the number passed with
        // this fragment.
        newContactBtn.setOnClickListener(ClickListener(this,0))
        settingsBtn.setOnClickListener(ClickListener(this,1))
        acceptBtn.setOnClickListener(ClickListener(this,2))
        laterBtn.setOnClickListener(ClickListener(this,3))
        closeIconImg.setOnClickListener(ClickListener(this,4))
        inputSearchET.setOnFocusChangeListener(FocusChangeListener(this, 4))
        inputSearchET.addTextChangedListener(TextChangeWatcher(this,9))
    }

    override fun postDelayedLoad() {
        // A Handler built without a looper uses the calling thread's looper. DelayedTask runs
        // there after 100 ms.
        Handler().postDelayed(DelayedTask(this), 100)
    }
    /**
     * ar must not be null; the !! below throws NullPointerException otherwise.
     */
    fun updateContactList(ar: ArrayList<ContactClass>?) {
        contacts.clear()
        sectionStartIndices.clear()
        var lastSection: String? = null
        val temp: ArrayList<ContactClass> = arrayListOf() // To store contacts in order

        // Example: names Anna, Ben, Bob give contacts [A, Anna, B, Ben, Bob] and
        // sectionStartIndices [0, 1]. A contact with a null or empty name is added without
        // affecting sections. A letter that comes back after a different letter gets a second
        // header.
        for ((index, contact) in ar!!.withIndex()) {
            if (contact.displayName() != null && contact.displayName()!!.isNotEmpty()) {
                val section = contact.displayName()!!.substring(0, 1).lowercase(Locale.getDefault())
                if (!section.equals(lastSection, ignoreCase = true)) {
                    lastSection = section
                    temp.add(ContactClass(section.uppercase(Locale.getDefault()))) // Add section header
                    sectionStartIndices.add(index) // Store approximate start index for scrolling
                }
            }
            temp.add(contact)
        }

        // Update the contact list
        contacts.addAll(temp)
        contactsAdapter.notifyDataSetChanged()
        contactList = ar
        contactCount = contacts.size
        W()
        // Get dimensions
        screenHeight = sideIndexLL.height
        // Get screen height
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The final value is the full display height; the sideIndexLL.height read above is
        // overwritten here.
        screenHeight = displayMetrics.heightPixels
        sideIndexLL.removeAllViews()

        // Store labels and their indices
        val sideIndexMap = ArrayList<Array<Any?>>()
        // First characters of named contacts are packed from index 0. Unnamed contacts leave
        // trailing nulls, which the next loop skips.
        val section: Array<String?> = arrayOfNulls(contactList.size)
        var i = 0
        for (contactClass in contactList) {
            if (contactClass.displayName() != null && contactClass.displayName()!!.isNotEmpty()) {
                section[i] = contactClass.displayName()!!.substring(0, 1)
                i++
            }
        }

        var curSection = ""
        var count = 0

        // Each letter change closes the previous run as [label, start, end] in packed indices.
        // Example: [A, B, B] pushes ["", -1, -1] at a=0 and ["A", 0, 0] at a=1. The line after the
        // loop then adds ["B", 1, 2].
        for (a in section.indices) {
            if (section[a] != null && !section[a]!!.equals(curSection, ignoreCase = true)) {
                val array = arrayOfNulls<Any>(3)
                array[0] = curSection
                array[1] = count - 1
                array[2] = a - 1
                count = a + 1
                curSection = section[a]!!
                sideIndexMap.add(array)
            }
        }
        sideIndexMap.add(arrayOf(curSection, count - 1, contactList.size - 1))

        // Remove empty labels
        if (sideIndexMap.size > 0) {
            // The first entry is always the placeholder for curSection "", or the only entry when
            // no contact has a name. Removing it leaves only real sections; an empty input ends
            // with sectionCount 0.
            sideIndexMap.removeAt(0)
        }

        sectionCount = sideIndexMap.size
        sectionLabels.clear()
        for (entry in sideIndexMap) {
            sectionLabels.add(entry[0].toString()) // Store for quick lookup
        }

        // Adjust step based on height
        val maxLabels = screenHeight / 25  // Rough estimate of TextView height
        var displayCount = sectionCount
        // Halving repeats until the count fits. Example: 26 sections with maxLabels 20 gives
        // displayCount 13.
        while (displayCount > maxLabels) {
            displayCount /= 2
        }

        val step = if (displayCount > 0) (sectionCount / displayCount).toDouble() else 1.0
        var sectionNumber = 1.0
        while (sectionNumber <= sectionCount) {
            val displayedIndex = sideIndexMap[sectionNumber.toInt() - 1]
            val letter = displayedIndex[0].toString()
            val textView = TextView(requireContext()).apply {
                text = letter.uppercase(Locale.getDefault())
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
                textSize = 11f
                // Weight 1 makes the labels share the side index height equally.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            }
            sideIndexLL.addView(textView)
            sectionNumber += step
        }

        // Set touch listener to select correct index
        sideIndexLL.setOnTouchListener(TouchListener(this, 1))

        shimmerFrameItem1.c()
        shimmerFrameItem2.c()
        shimmerFrameItem3.c()
        shimmerFrameItem4.c()
        shimmerFrameLayoutContainer.visibility = View.GONE
    }

    // Function to accurately scroll to the section based on touch position
    fun scrollToSection() {
        // Example: screenHeight 2000 and 20 sections give sectionHeight 100, so a lastTouchY of
        // 350 picks index 3.
        val sectionHeight = screenHeight.toDouble() / sectionCount
        var index = (lastTouchY / sectionHeight).toInt()

        // Clamping happens before the emptiness check, so index can briefly be -1 and is raised to
        // 0 before the early return.
        if (index >= sectionStartIndices.size) index = sectionStartIndices.size - 1
        if (index >= sectionLabels.size) index = sectionLabels.size - 1
        if (index < 0) index = 0
        if (sectionLabels.size == 0 || sectionStartIndices.size == 0) return

        selectedIndex.text = sectionLabels[index]?.uppercase(Locale.getDefault())
        selectedIndexHolder.visibility = View.VISIBLE

        // Scroll to the approximate section (handling edge case)
        var targetPosition = sectionStartIndices[index] + index
        if (targetPosition > contactCount) {
            targetPosition = contactCount
        }

        // Scroll to section start
        val layoutManager = contactsListLV.layoutManager as LinearLayoutManager?
        layoutManager!!.scrollToPositionWithOffset(targetPosition, 0)
    }

    fun finishPicker(back: Boolean){
        UIManage.hideKeyboard(requireContext(),contactsListLV.windowToken)
        val data= Intent()
        // Cancel returns an empty Intent; confirm puts the JSON under "selectedContacts".
        if (back) requireActivity().setResult(Activity.RESULT_CANCELED, data)
        else {
            val selectedContactsJson  = Gson().toJson(selectedContacts)
            Log.d("debug_d", "selectedContacts=$selectedContactsJson")
            data.putExtra("selectedContacts", selectedContactsJson)
            requireActivity().setResult(Activity.RESULT_OK, data)
        }
        // The host activity is finished on both paths.
        requireActivity().finish()
    }

    override fun handleMessage(m: Message): Boolean {
        // Other message codes are ignored. obj must be a String, or the cast throws
        // ClassCastException.
        if (m.what == 13) {
            val state = m.obj as String
            showContentState(state)
            if (state == "loadAdapter") {
                // The view model and activity are captured on the handler thread before launching,
                // because requireActivity throws when the fragment is detached. The new
                // CoroutineScope is not tied to any lifecycle, so loading continues after the view
                // is gone.
                val contactsViewModel = viewModel
                val activity = requireActivity()
                CoroutineScope(Dispatchers.IO).launch {
                    contactsViewModel.loadContacts(activity)
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }

    fun showContentState(view: String) {
        // All three panels are hidden first, then one is shown. Any string other than "rational"
        // or "settings", including "loadAdapter", shows the list.
        settingsRL.visibility = View.GONE
        rationaleRL.visibility = View.GONE
        contactsListLV.visibility  = View.GONE
        when (view) {
            "rational" -> rationaleRL.visibility = View.VISIBLE
            "settings" -> settingsRL.visibility  = View.VISIBLE
            else       -> contactsListLV.visibility  = View.VISIBLE
        }
    }

    companion object {
        /**
         * This is lateinit, so reading it before any onViewCreated throws
         * UninitializedPropertyAccessException.
         */
        lateinit var uiHandler: Handler
    }
}
