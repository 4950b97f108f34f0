/*
 * Runs a billing form: it fills the name and email fields from the view model's billing info and
 * sends every field's text to submitInfo when continue is pressed. The screen finishes once a
 * non-null billing response arrives, and non-null billing errors show as long toasts. A global
 * layout listener compares the visible window with the root height to tell when the soft keyboard
 * is open, and moves a guideline to match. Typing into the watched fields clears their error
 * state, and any change to the country resets the state field.
 */
package com.melnerio.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.melnerio.managers.ManageNumbers
import com.melnerio.tools.CustomTextInputLayout
import com.melnerio.ui.viewmodels.BillingInfoViewModel
import com.tello.ui.R
import fe.BaseActivity
import com.melnerio.gtm.GtmUtils
import javax.inject.Inject
import le.Preferences
import com.melnerio.ui.databinding.ActivityBillingInfoBinding

class BillingInfoActivity : BaseActivity(4) {

    private val viewModel: BillingInfoViewModel by viewModels()
    private lateinit var binding: ActivityBillingInfoBinding
    @Inject
    lateinit var manageNumbers: ManageNumbers
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var gtmUtils: GtmUtils
    var stateList: List<Any> = emptyList()
    /**
     * Starts empty and is replaced by each country list the database observer emits.
     */
    var countryList: List<Any> = emptyList()


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillingInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.run{
            setDisplayHomeAsUpEnabled(false)
            title = "Billing Information"
        }
        gtmUtils.pushOpenScreenEvent(this,"BillingInfo_activity", false)
        // Each emission overwrites whatever the user has typed in these three fields.
        viewModel.billingInfo.observe(this) { billingInfo ->
            binding.editFirstName.setText(billingInfo.firstName)
            binding.editLastName.setText(billingInfo.lastName)
            binding.editEmail.setText(billingInfo.email)
        }
        viewModel.billingError.observe(this) { error ->
            if (error != null) {
                Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show()
            }
        }
        val mainLayout: ConstraintLayout = binding.root
        // Runs after every layout pass, so the guideline follows the keyboard as it opens and
        // closes.
        mainLayout.viewTreeObserver.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener  {

            override fun onGlobalLayout() {
                val r: Rect = Rect()
                mainLayout.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = mainLayout.getRootView().getHeight()

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                val keypadHeight: Int = screenHeight - r.bottom
                // Example: with a 2000 px root and r.bottom of 1200, keypadHeight is 800, which is
                // over 300, so the guideline moves to 0.65. With r.bottom of 1950, keypadHeight is
                // 50 and the guideline goes back to 0.80.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    binding.veticalGuideLine.setGuidelinePercent(0.65f)
                    // keyboard is opened
                } else {
                    binding.veticalGuideLine.setGuidelinePercent(0.80f)
                }
            }
        })
        watchTextChanges(binding.tiEditCity)
        watchTextChanges(binding.tiEditFirstName)
        watchTextChanges(binding.tiEditLastName)
        watchTextChanges(binding.tiEditAddress)
        watchTextChanges(binding.tiEditZipCode)
        watchTextChanges(binding.tiEditEmail)
        // The zip code field also has its helper text cleared, on top of the error reset from
        // watchTextChanges.
        binding.editZipCode.addTextChangedListener {
            binding.tiEditZipCode.isErrorEnabled = false
            binding.tiEditZipCode.helperText = ""
        }
        // Any country text change, including a pick from the dropdown, resets the state to the
        // all-states string. Passing false keeps the dropdown from opening.
        binding.countryAutocompleteTv.addTextChangedListener {
            binding.stateAutocompleteTv.setText(getString(R.string.all_state_text), false)
        }

        // The adapter is rebuilt whenever the stored countries change.
        viewModel.repository.fetchCountriesFromDatabase().observe(this) { countries ->
            countryList = countries
            binding.countryAutocompleteTv.setAdapter(
                ArrayAdapter(this, android.R.layout.simple_list_item_1, countries)
            )
        }

        viewModel.billingInformationResponse.observe(this) { response ->
            if (response != null) {
                finish()
            }
        }
        binding.continueButton.setOnClickListener {
            closeKeyboard()
            binding.continueButton.text = ""
            // Fields are sent as plain strings, so an empty field arrives as an empty string.
            viewModel.submitInfo(binding.editFirstName.text.toString(),
                binding.editLastName.text.toString(),
                binding.editPhoneNumber.text.toString(),
                binding.editEmail.text.toString(),
                binding.editAddress.text.toString(),
                binding.editCity.text.toString(),
                binding.editZipCode.text.toString(),
                binding.countryAutocompleteTv.text.toString(),
                binding.stateAutocompleteTv.text.toString()
            )
        }
    }

    /**
     * Needs the layout's edit text to be a TextInputEditText, or the cast throws.
     */
    private fun watchTextChanges(view: CustomTextInputLayout) {
        (view.editText as TextInputEditText).doAfterTextChanged {
            view.isErrorEnabled = false
        }
    }

}
