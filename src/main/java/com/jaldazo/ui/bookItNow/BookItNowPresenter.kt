/*
 * Runs the book-it-now screen's work for a view of type V: checking a posting, booking the load,
 * validating and uploading the extra booking details, or sending an incomplete-booking email
 * instead. Each network action launches a new coroutine on the IO dispatcher, shows the view's
 * processing layout, calls a controller, then switches to the main dispatcher for every view call.
 * Booking a load starts an OLB timer keyed by the PO number from the booking response, and a
 * successful details upload or the incomplete email calls stopOLBTimer with a PO number.
 * Validation and the trailer-type list are synchronous and return their results directly.
 */
package com.jaldazo.ui.bookItNow

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.analytics.AnalyticsActions
import com.jaldazo.apis.shared.EmailController
import com.jaldazo.apis.shared.OnlineLoadBookingController
import com.jaldazo.core.data.apis.shared.LocationController
import com.jaldazo.core.data.models.common.TrailerType
import com.jaldazo.core.data.prefs.SharedPreferencesManager
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.core.utils.helpers.isEmailValid
import com.jaldazo.core.utils.helpers.isPhoneNumberValid
import com.jaldazo.models.bookItNow.BookItNowDetailsRequest
import com.jaldazo.models.bookItNow.BookItNowLoad
import com.jaldazo.models.bookItNow.BookItNowLoadRequest

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gson is read only by getTrailerTypes, to parse the fallback trailer list.
 */
class BookItNowPresenter<V : IBookItNowView> @Inject constructor(
    private val context: Context,
    private val emailController: EmailController,
    private val locationController: LocationController,
    private val onlineLoadBookingController: OnlineLoadBookingController,
    private val gson: Gson,
    private val dispatchers: DispatcherProvider
) : BasePresenter<V>(), IBookItNowPresenter<V> {

    /**
     * Formats the three phone numbers in place on the passed request, uploads it, and routes the
     * view by result. On success the timer for the request's poNumber is stopped before the
     * confirmation dialog opens. On error an analytic is reported and the contact dialog gets the
     * broker extension. Any other NetworkState makes no call inside the when.
     */
    override fun bookDetails(bookItNowDetailsRequest: BookItNowDetailsRequest) {
        CoroutineScope(dispatchers.io()).launch {
            withContext(dispatchers.main()) {
                baseView.showProcessingLayout(true)
            }

            // Format all phone numbers
            bookItNowDetailsRequest.dispatcherPhone = formatPhoneNumber(bookItNowDetailsRequest.dispatcherPhone)
            // Because the fields are overwritten on the caller's object, the request keeps the
            // dashed form after this call, and a number that cannot be formatted stays as entered.
            bookItNowDetailsRequest.driverPhone = formatPhoneNumber(bookItNowDetailsRequest.driverPhone)
            bookItNowDetailsRequest.driverTwoPhone = formatPhoneNumber(bookItNowDetailsRequest.driverTwoPhone)

            // Send additional details to backend
            when (val networkResponse = onlineLoadBookingController.uploadAdditionalDetails(bookItNowDetailsRequest)) {
                is NetworkState.Success -> {
                    // Stop OLB timer
                    onlineLoadBookingController.stopOLBTimer(bookItNowDetailsRequest.poNumber)

                    // Move to booking confirmation view
                    withContext(dispatchers.main()) {
                        // Hides the layout before the dialog opens; the common block after the
                        // when hides it a second time on this path.
                        baseView.showProcessingLayout(false)
                        baseView.showBookingConfirmationDialog()
                    }
                }
                is NetworkState.Error -> {
                    // Move to contact our team view
                    withContext(dispatchers.main()) {
                        baseView.reportAnalytic(AnalyticsActions.FAILED_BOOKING_ADDITIONAL_DETAILS)
                        baseView.showBookContactUsDialog(bookItNowDetailsRequest.brokerExtension)
                    }
                }
                else -> {}
            }

            // Runs after every outcome, including the else branch, so the processing layout is
            // cleared and the view's timer cancelled whether or not the upload succeeded.
            withContext(dispatchers.main()) {
                baseView.showProcessingLayout(false)
                baseView.cancelTimer()
            }
        }
    }

    override fun bookLoad(bookItNowLoad: BookItNowLoad) {
        CoroutineScope(dispatchers.io()).launch {
            withContext(dispatchers.main()) {
                baseView.showProcessingLayout(true)
            }

            // The request always declares the terms accepted, and the load passed in is sent as
            // olbDetails without changes.
            val bookItNowLoadRequest = BookItNowLoadRequest().apply {
                // Set has accepted terms
                hasAcceptedTerms = true
                // Set bookItNowLoad
                olbDetails = bookItNowLoad
            }

            // Send book load request
            val networkResponse = onlineLoadBookingController.bookLoad(bookItNowLoadRequest)
            // Only Success is singled out; every other NetworkState, not just Error, leads to the
            // denied dialog.
            when (networkResponse) {
                is NetworkState.Success -> {
                    // Start local OLB timer
                    val loadResponse = networkResponse.data
                    // The timer is keyed by the PO number from the booking response, not by any
                    // field of the load passed in.
                    onlineLoadBookingController.startOLBTimer(loadResponse.poNumber)

                    // Move to details page
                    withContext(dispatchers.main()) {
                        // The booking response fills the details view before the processing layout
                        // is hidden.
                        baseView.populateDetailsView(loadResponse)
                        baseView.showProcessingLayout(false)
                    }
                }
                else -> {
                    // Move to booking denied dialog
                    withContext(dispatchers.main()) {
                        // The failure analytic is reported before the denied dialog opens.
                        baseView.reportAnalytic(AnalyticsActions.FAILED_BOOKING_REVIEW_PAGE)
                        baseView.showBookingDeniedDialog()
                        baseView.showProcessingLayout(false)
                    }
                }
            }
        }
    }

    /**
     * No processing layout is shown for searches, and the controller's response is handed to the
     * view as it is, with no check of success or failure.
     */
    override fun cityStateSearch(searchQuery: String) {
        CoroutineScope(dispatchers.io()).launch {
            // Search for matching cities and states
            val cityStateResponse = locationController.cityStateSearch(searchQuery)

            // Populate the adapters
            withContext(dispatchers.main()) {
                baseView.setCityStateAdapter(cityStateResponse)
            }
        }
    }

    /**
     * Reads stored trailer types with false as the argument and removes any entry whose trailerId
     * is 35. If nothing remains, the embedded JSON list is parsed instead; that list has seventeen
     * entries, none with id 35, so both paths give a list without it.
     */
    override fun getTrailerTypes(): List<TrailerType> {
        // Read stored trailer types, falling back to the built-in list
        var trailerTypes = SharedPreferencesManager.getTrailerTypesV2(false).filter { it.trailerId != 35 }
        // filter never returns null, so this branch runs when the stored list is empty or when
        // every stored entry had id 35.
        if (trailerTypes.isNullOrEmpty()) {
            // The TypeToken keeps the generic element type, so Gson builds TrailerType objects
            // rather than generic maps.
            trailerTypes = gson.fromJson<List<TrailerType>>("[{\"trailerId\":1,\"trailerType\":\"Reefer\"},{\"trailerId\":23,\"trailerType\":\"Reefer Team\"},{\"trailerId\":2,\"trailerType\":\"Van\"},{\"trailerId\":24,\"trailerType\":\"Van Team\"},{\"trailerId\":29,\"trailerType\":\"Power Only\"},{\"trailerId\":30,\"trailerType\":\"Tanker\"},{\"trailerId\":31,\"trailerType\":\"Hopper Bottom\"},{\"trailerId\":32,\"trailerType\":\"Dump Truck\"},{\"trailerId\":33,\"trailerType\":\"Auto Trailer\"},{\"trailerId\":34,\"trailerType\":\"Rail/Intermodal\"},{\"trailerId\":4,\"trailerType\":\"Flatbed\"},{\"trailerId\":10,\"trailerType\":\"Flatbed with Sides\"},{\"trailerId\":27,\"trailerType\":\"Flatbed Team\"},{\"trailerId\":5,\"trailerType\":\"Step Deck\"},{\"trailerId\":6,\"trailerType\":\"Removable Gooseneck\"},{\"trailerId\":11,\"trailerType\":\"Double Drop\"},{\"trailerId\":38,\"trailerType\":\"Conestoga\"}]", object : TypeToken<List<TrailerType>>() {}.type)
        }
        return trailerTypes!!
    }

    /**
     * Every check runs without short-circuiting, so all failing fields are flagged in one pass.
     * The global toggle is set to true first. After that, only failures produce per-field calls,
     * each with false. A missing value and a malformed value in the same field trigger the same
     * call. The method returns true only if no check failed. For example, a team load with every
     * dispatcher and first-driver field filled but no second driver name returns false.
     */
    override fun isPageValid(bookItNowDetailsRequest: BookItNowDetailsRequest, teamLoad: Boolean): Boolean {
        // Track whether the page is valid
        var pageIsValid = true

        // Set global validation to true
        baseView.toggleGlobalValidation(true)

        // Check if dispatcher name is missing
        if (bookItNowDetailsRequest.dispatcherName.isNullOrEmpty()) {
            // The dispatcher name and email are checked with isNullOrEmpty, unlike the other
            // fields, which use isEmpty.
            baseView.toggleDispatcherNameValidation(false)
            pageIsValid = false
        }

        // Check if dispatcher phone number is valid
        if (bookItNowDetailsRequest.dispatcherPhone.isEmpty()) {
            baseView.toggleDispatcherPhoneNumberValidation(false)
            pageIsValid = false
        } else if (!bookItNowDetailsRequest.dispatcherPhone.isPhoneNumberValid()) {
            baseView.toggleDispatcherPhoneNumberValidation(false)
            pageIsValid = false
        }

        // Check if dispatcher email is missing or invalid
        val dispatchEmail = bookItNowDetailsRequest.dispatcherEmail
        // Copying the email to a local lets the null check smart-cast it to non-null for
        // isEmailValid.
        if (dispatchEmail.isNullOrEmpty()) {
            baseView.toggleDispatcherEmailValidation(false)
            pageIsValid = false
        } else if (!dispatchEmail.isEmailValid()) {
            baseView.toggleDispatcherEmailValidation(false)
            pageIsValid = false
        }

        // Check if driver name is missing
        if (bookItNowDetailsRequest.driverName.isEmpty()) {
            baseView.toggleDriverNameValidation(false)
            pageIsValid = false
        }

        // Check if driver phone number is missing or invalid
        if (bookItNowDetailsRequest.driverPhone.isEmpty()) {
            baseView.toggleDriverPhoneNumberValidation(false)
            pageIsValid = false
        } else if (!bookItNowDetailsRequest.driverPhone.isPhoneNumberValid()) {
            baseView.toggleDriverPhoneNumberValidation(false)
            pageIsValid = false
        }

        // Check if location has not been set
        if (bookItNowDetailsRequest.locationWhenEmpty.isEmpty()) {
            baseView.toggleLocationValidation(false)
            pageIsValid = false
        }

        // Check if date time not been set
        if (bookItNowDetailsRequest.dateTimeWhenEmpty.isEmpty()) {
            baseView.toggleDateTimeValidation(false)
            pageIsValid = false
        }

        // Check if trailer type has not been set
        if (bookItNowDetailsRequest.trailerType.isEmpty()) {
            baseView.toggleTrailerTypeValidation(false)
            pageIsValid = false
        }

        // Check if trailer size has not been set
        if (bookItNowDetailsRequest.trailerSize.isEmpty()) {
            baseView.toggleTrailerSizeValidation(false)
            pageIsValid = false
        }

        // Second-driver fields are checked only for team loads; otherwise they may be blank.
        if (teamLoad) {
            // Check if second driver name is missing
            if (bookItNowDetailsRequest.driverTwoName.isEmpty()) {
                baseView.toggleDriverTwoNameValidation(false)
                pageIsValid = false
            }

            // Check if second driver phone number is missing or invalid
            if (bookItNowDetailsRequest.driverTwoPhone.isEmpty()) {
                baseView.toggleDriverTwoPhoneNumberValidation(false)
                pageIsValid = false
            } else if (!bookItNowDetailsRequest.driverTwoPhone.isPhoneNumberValid()) {
                baseView.toggleDriverTwoPhoneNumberValidation(false)
                pageIsValid = false
            }
        }

        // Show error message if page is invalid
        baseView.toggleValidationMessage(!pageIsValid, "* Please fill out the required fields.")
        // Called on every run with the inverse of the result, so the message is shown when the
        // page fails and false is passed when it is valid.
        return pageIsValid
    }

    /**
     * The email call's result is not inspected. The timer is stopped and My Loads opened for this
     * PO number whatever the controller returns.
     */
    override fun sendBookIncompleteEmail(poNumber: Int) {
        CoroutineScope(dispatchers.io()).launch {
            withContext(dispatchers.main()) {
                baseView.showProcessingLayout(true)
            }

            // Send email to backend
            emailController.sendBookItNowIncompleteEmail(poNumber)

            // Stop OLB timer
            onlineLoadBookingController.stopOLBTimer(poNumber)

            // Move to my loads screen
            withContext(dispatchers.main()) {
                baseView.showProcessingLayout(false)
                baseView.openMyLoads(poNumber)
            }
        }
    }

    /**
     * Sends the post id with the origin state and city. On success the returned data goes to the
     * book-this-load dialog, and on error the denied dialog is shown.
     */
    override fun validateBookItNowPosting(bookItNowLoad: BookItNowLoad) {
        CoroutineScope(dispatchers.io()).launch {
            withContext(dispatchers.main()) {
                baseView.showProcessingLayout(true)
            }

            // Attempt to validate the posting by checking if the load exists and if it's available
            val response = onlineLoadBookingController.validateBINPosting(
                bookItNowLoad.postId,
                bookItNowLoad.originState,
                bookItNowLoad.originCity
            )

            // Decide where to go based on load status
            when(response) {
                is NetworkState.Success -> {
                    // Open dialog that allows driver to book a load
                    withContext(dispatchers.main()) {
                        baseView.showBookThisLoadDialog(response.data)
                        baseView.showProcessingLayout(false)
                    }
                }
                is NetworkState.Error -> {
                    // Show book load denied dialog
                    withContext(dispatchers.main()) {
                        // Unlike the failure path in bookLoad, no analytic is reported here.
                        baseView.showBookingDeniedDialog()
                        baseView.showProcessingLayout(false)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Strips every non-digit and regroups the digits as three, three and the rest, joined with
     * dashes. For example, "(555) 123-4567" becomes "5551234567" and then "555-123-4567". Digits
     * past the tenth stay in the last group. Fewer than six digits make substring throw, which is
     * caught so the original string is returned. Exactly six digits give a trailing dash, as in
     * "555-123-".
     */
    private fun formatPhoneNumber(phoneNumber: String): String {
        try {
            // Clean up phone number
            val phoneNumberCleaned = phoneNumber.replace("\\D+".toRegex(), "")

            val formatted = StringBuilder()
            formatted.append(phoneNumberCleaned.substring(0, 3)).append("-")
            formatted.append(phoneNumberCleaned.substring(3, 6)).append("-")
            formatted.append(phoneNumberCleaned.substring(6))

            return formatted.toString()
        } catch (exception: Exception) {
            // Too few digits to format; keep the number as entered
        }
        // Reached only when formatting threw, so the caller gets the unchanged input.
        return phoneNumber
    }
}
