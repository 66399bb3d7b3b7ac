/*
 * Binds a load-details form's views to its view model: a date picker dialog, two dropdowns for
 * trailer size and trailer type, and a weight field that regroups its digits as the user types.
 * All setup happens during construction: the init block gets the input method service, attaches
 * adapters and listeners, then registers observers tied to the fragment's view lifecycle. User
 * input flows into the view model through its setters, and the observers push view model values
 * back into the views. The weight field and its observer use focus to keep each side from
 * overwriting the other.
 */
package com.jaldazo.ui.eventBindings

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.DatePicker
import android.widget.Filter
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jaldazo.R
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.utils.helpers.isNumeric
import com.jaldazo.databinding.LbDetailsBinding
import com.jaldazo.util.TrailerTypeAdapter
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LBDetailsEventBindings(
    private val mContext: Context,
    fragment: Fragment,
    binding: LbDetailsBinding,
    searchRequest: LoadBuilderRequest
) {
    /**
     * Last date chosen in the dialog, with the month zero-based as DatePicker reports it; all
     * three stay 0 until a date is set.
     */
    private var year = 0
    private var month = 0
    private var day = 0
    /**
     * Last weight parsed from the field, digits only; it is updated on every successful reformat,
     * even when the field has no focus.
     */
    var weightText = 0
    private var binding: LbDetailsBinding? = binding
    /**
     * Assigned in init; it is null when the system service is not an InputMethodManager.
     */
    private val inputMethodManager: InputMethodManager?
    fun onClickDateDialog(): DatePickerDialog {
        val datePickerDialog = DatePickerDialog(
            mContext, R.style.CustomDatePickerDialog, { view, year, month, dayOfMonth ->
                onDateSet(view, year, month, dayOfMonth)
            }, year, month, day
        )
        // Moving the minimum ten seconds before the current time keeps today selectable while
        // blocking earlier days.
        datePickerDialog.datePicker.minDate = Date().time - 10000
        return datePickerDialog
    }

    /**
     * The date is stored before validation, so an invalid pick is still where the next dialog
     * opens; the view model's boolean result decides whether the toast is shown.
     */
    private fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.day = dayOfMonth
        if (binding != null && binding!!.viewModel != null) {
            val isValidate =
                binding!!.viewModel!!.setAvailableDate(this.day, this.month, this.year)
            if (!isValidate) {
                Toast.makeText(mContext, R.string.txt_valid_date, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The clicked position indexes trailerSizeList directly, which holds only because
     * TrailerSizeArrayAdapter never filters and so shows that same list in the same order.
     */
    private fun onTrailerSizeSelected(
        binding: LbDetailsBinding,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val viewModel = binding.viewModel
        if (viewModel != null) {
            val listSize = viewModel.trailerSizeList
            if (listSize != null) {
                val selectedTrailerSize = listSize[position]
                viewModel.setTrailerSize(selectedTrailerSize)
            }
        }
    }

    /**
     * As with trailer size, the position indexes the view model's trailer type list, and the
     * selected entry's trailerId is what gets stored.
     */
    private fun onTrailerTypeSelected(
        binding: LbDetailsBinding, parent: AdapterView<*>?, view: View?,
        position: Int, id: Long
    ) {
        val viewModel = binding.viewModel
        if (viewModel != null) {
            val trailerTypeList: List<TrailerType> = viewModel.getTrailerTypeList()
            viewModel.setTrailerTypeId(trailerTypeList[position].trailerId)
        }
    }

    /**
     * Hides the keyboard when the weight field loses focus; nothing happens if the service was not
     * obtained.
     */
    private fun onWeightFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            inputMethodManager?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * The adapter is attached only when both the view model and its list exist, but the click
     * listener is attached whenever a binding exists.
     */
    private fun setUpTrailerSizeAdapter() {
        val binding = this.binding
        if (binding != null) {
            val viewModel = binding.viewModel
            if (viewModel != null) {
                val list = viewModel.trailerSizeList
                if (list != null) {
                    val trailerSizeAdapter = TrailerSizeArrayAdapter(mContext, list)
                    binding.tvTrailerSizeText.setAdapter(trailerSizeAdapter)
                    trailerSizeAdapter.notifyDataSetChanged()
                }
            }


            // Intialize Event Listeners
            binding.tvTrailerSizeText.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    onTrailerSizeSelected(
                        binding,
                        parent,
                        view,
                        position,
                        id
                    )
                }
        }
    }

    /**
     * Mirrors the trailer size setup, using TrailerTypeAdapter and leaving the click listener in
     * place even when no list is available.
     */
    private fun setUpTrailerTypeAdapter() {
        val binding = this.binding
        if (binding != null) {
            val viewModel = binding.viewModel
            if (viewModel != null) {
                val list = viewModel.getTrailerTypeList()
                list?.let {
                    val customAdapter = TrailerTypeAdapter(mContext, list)
                    binding.tvTrailerType.setAdapter(customAdapter)
                }
            }
            binding.tvTrailerType.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    onTrailerTypeSelected(
                        binding,
                        parent,
                        view,
                        position,
                        id
                    )
                }
        }
    }

    private fun setUpWeightText() {
        val binding = this.binding
        if (binding != null) {

            // Initialize Event Listeners
            binding.etWeightText.onFocusChangeListener =
                View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                    onWeightFocusChanged(
                        v,
                        hasFocus
                    )
                }


            // Change input format.
            binding.etWeightText.addTextChangedListener(object : TextWatcher {
                // Re-entry guard for afterTextChanged, since setText inside it raises text change
                // events again.
                var setTextListener = false
                var changeFormat = ""
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // The watcher detaches itself before rewriting the text and reattaches at the end,
                // so its own setText does not call it recursively. For example, typing "12345"
                // strips to "12345", displays "12,345" and stores 12345. A value beyond Int range
                // fails toIntOrNull and is left as typed, and text with no digits is also left
                // unchanged.
                override fun afterTextChanged(editable: Editable) {
                    binding.etWeightText.removeTextChangedListener(this)
                    if (!setTextListener) {
                        setTextListener = true
                        if (binding.etWeightText.text != null) {
                            changeFormat = binding.etWeightText.text.toString()
                            if (changeFormat != "") {
                                val format: NumberFormat = DecimalFormat("###,###")
                                val number = changeFormat.replace(Regex("[^0-9]"), "")
                                if (number.isNumeric() && number.toIntOrNull() != null) {
                                    binding.etWeightText.setText(format.format(number.toInt()))

                                    //set cursor at the end of the editbox
                                    val text = binding.etWeightText.text
                                    if (text != null) {
                                        binding.etWeightText.setSelection(text.length)
                                    }
                                    weightText = number.toInt()

                                    // Only set data if field has focus.
                                    if (binding.etWeightText.hasFocus()) {
                                        binding.viewModel?.setWeight(weightText)
                                    }
                                }
                            }
                        } else {
                            binding.etWeightText.setText("")
                        }
                        setTextListener = false
                    }
                    binding.etWeightText.addTextChangedListener(this)
                }
            })
        }
    }

    /**
     * Exposes the input method manager obtained in init, which may be null.
     */
    val imm: InputMethodManager?
        get() = inputMethodManager

    /**
     * Prevent filter on Trailer Size list.
     */
    inner class TrailerSizeArrayAdapter(c: Context, trailerTypes: ArrayList<String>) :
        ArrayAdapter<String>(c, android.R.layout.simple_list_item_1, trailerTypes) {
        /**
         * The filter returns no results and publishes nothing, so typing in the dropdown never
         * narrows the list and positions stay aligned with trailerSizeList.
         */
        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(charSequence: CharSequence?): FilterResults? {
                    return null
                }

                override fun publishResults(
                    charSequence: CharSequence?,
                    filterResults: FilterResults?
                ) {
                }
            }
        }
    }

    /**
     * The setup methods read the binding property, which is already assigned here because its
     * initializer comes earlier in the class.
     */
    init {
        inputMethodManager =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        setUpTrailerSizeAdapter()
        setUpTrailerTypeAdapter()
        setUpWeightText()
        val viewModel = binding.viewModel
        if (viewModel != null) {

            // Intialize data observers.
            viewModel.availableDate.observe(
                fragment.viewLifecycleOwner
            ) { loadDate ->
                if (loadDate.length == 0) {
                    val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    viewModel.availableDate.setValue(formatter.format(Date()))
                }
                binding.tvLoadDate.setText(loadDate)
            }
            // The field is only overwritten while unfocused, so an observed value never replaces
            // text the user is typing.
            viewModel.weight.observe(fragment.viewLifecycleOwner) { weight ->
                if (!binding.etWeightText.hasFocus()) {
                    binding.etWeightText.setText(weight.toString())
                }
            }
            // Passing false to setText updates the dropdown's text without triggering filtering.
            viewModel.trailerTypeId.observe(
                fragment.viewLifecycleOwner
            ) { trailerTypeId ->
                binding.tvTrailerType.setText(
                    viewModel.getTrailerTypeFromId(
                        trailerTypeId
                    ), false
                )
            }
            viewModel.trailerSizeId.observe(
                fragment.viewLifecycleOwner
            ) { trailerSizeId -> binding.tvTrailerSizeText.setText(viewModel.getTrailerSizeFromId(trailerSizeId), false) }
        }
    }
}
