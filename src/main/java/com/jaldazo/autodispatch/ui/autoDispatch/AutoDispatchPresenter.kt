/*
 * Runs the auto-dispatch flow for the view. Each action method launches a coroutine on the IO
 * dispatcher, calls AutoDispatchController, writes the results into the view, and switches to the
 * main dispatcher for UI changes. startAutoDispatchProcess reads the server status and then does
 * one of three things: it opens loads, refreshes a broker-entered dispatch, or marks the dispatch
 * in progress and fetches the load info and checklist. Failures go through cancelAutoDispatch,
 * which builds a message and posts a failure status. Completion posts COMPLETED, stores the
 * returned security token and may link a tracking event. The view's dispatchLink and
 * autoDispatchLoadInfo act as shared state between the methods.
 */
package com.jaldazo.autodispatch.ui.autoDispatch

import android.annotation.SuppressLint
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.apis.mobile.TrackingController
import com.jaldazo.autodispatch.R
import com.jaldazo.core.data.CarrierDB
import com.jaldazo.core.data.apis.mobile.AutoDispatchController
import com.jaldazo.core.data.database.dao.security.SecurityTokenDao
import com.jaldazo.core.data.models.autodispatch.AutoDispatchLoadInfo
import com.jaldazo.core.data.models.autodispatch.AutoDispatchStatusTypes
import com.jaldazo.core.data.models.autodispatch.AutoDispatchTrailerRequest
import com.jaldazo.core.data.models.autodispatch.AutoDispatchUpdateStatusResponse
import com.jaldazo.core.data.models.autodispatch.DispatchCheckCall
import com.jaldazo.core.data.models.autodispatch.LoadSecurityToken
import com.jaldazo.core.ui.base.BasePresenter
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.DispatcherProvider
import com.jaldazo.core.utils.NetworkState
import com.jaldazo.models.ApiError
import com.jaldazo.ui.tracking.TrackingUtils
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AutoDispatchPresenter<V : IAutoDispatchView>
	@Inject
	constructor(
		private val carrierDB: CarrierDB,
		private val securityTokenDao: SecurityTokenDao,
		private val autoDispatchController: AutoDispatchController,
		private val trackingController: TrackingController,
		private val trackingUtils: TrackingUtils,
		private val gson: Gson,
		private val dispatchers: DispatcherProvider,
	) : BasePresenter<V>(),
		IAutoDispatchPresenter<V> {
		override fun getAutoDispatchInfo(poNumber: Int, dynamicLinkRowId: Int) {
			CoroutineScope(dispatchers.io()).launch {
				withContext(dispatchers.main()) {
					baseView.showProcessingLayout(true)
				}
				when (
					val response =
						autoDispatchController.getAutoDispatchLoadInformation(
							poNumber,
							dynamicLinkRowId,
						)
				) {
					is NetworkState.Success -> {
						// The load info is written into the view from the IO dispatcher. Only
						// initFragments is moved to the main dispatcher, after the data is already
						// set.
						baseView.setAutoDispatchLoadInfo(response.data)
						withContext(dispatchers.main()) {
							baseView.initFragments()
						}
					}

					else -> {
						// Display custom error messages
						val errorState = response as NetworkState.Error<AutoDispatchLoadInfo>
						// A missing error body becomes an empty string, so the next checks run on
						// text in every case.
						val errorJson = errorState.response.errorBody()?.string().orEmpty()
						var loadInfo = AutoDispatchLoadInfo()
						try {
							// The comparison ignores case, so a body of "Timeout" or "TIMEOUT"
							// also shows the retry dialog instead of being parsed as JSON.
							if (errorJson.lowercase(Locale.US) == "timeout") {
								withContext(dispatchers.main()) {
									baseView.showProcessingLayout(false)
									baseView.showTryAgainDispatchDialog()
								}
							} else {
								// A body that cannot be mapped to ApiError, or whose use fails,
								// throws and ends up in the catch below, which shows the retry
								// dialog.
								val apiError =
									gson.fromJson<ApiError>(
										errorJson,
										object : TypeToken<ApiError?>() {}.type,
									)
								// The API error message is stored in salesPersonExt.
								// cancelAutoDispatch reads that field when it builds its message,
								// so the view must be updated before the cancel call.
								loadInfo.salesPersonExt = apiError.message
								baseView.setAutoDispatchLoadInfo(loadInfo)
								baseView.removeToken(poNumber)
								cancelAutoDispatch(
									AutoDispatchStatusTypes.FAILED_LOAD_VALIDATION,
								)
							}
						} catch (e: Exception) {
							Timber.e(e)
							withContext(dispatchers.main()) {
								baseView.showProcessingLayout(false)
								baseView.showTryAgainDispatchDialog()
							}
						}
					}
				}
				// The layout is hidden after every branch, including the ones that already hid it
				// before showing the retry dialog.
				withContext(dispatchers.main()) {
					baseView.showProcessingLayout(false)
				}
			}
		}

		override fun getCheckList(poNumber: Int, dynamicLinkRowId: Int) {
			CoroutineScope(dispatchers.io()).launch {
				withContext(dispatchers.main()) {
					baseView.showProcessingLayout(true)
				}
				when (
					val response =
						autoDispatchController.getCheckList(
							poNumber,
							dynamicLinkRowId,
						)
				) {
					is NetworkState.Success -> {
						baseView.setAutoDispatchCheckList(response.data)
					}

					else -> {
						// On any failure the view still gets an empty checklist, so callers see an
						// empty list instead of having nothing set.
						baseView.setAutoDispatchCheckList(ArrayList())
					}
				}
				withContext(dispatchers.main()) {
					baseView.showProcessingLayout(false)
				}
			}
		}

		override fun startAutoDispatchProcess() {
			CoroutineScope(dispatchers.io()).launch {
				withContext(dispatchers.main()) {
					baseView.showProcessingLayout(true)
				}
				when (val response = autoDispatchController.getAutoDispatchStatus(baseView.dispatchLink.rowId)) {
					is NetworkState.Success -> {
						val status = response.data
						when {
							// The numeric server status is compared with enum ordinals, so
							// reordering the AutoDispatchStatusTypes constants would change which
							// branch a status takes.
							status.status == AutoDispatchStatusTypes.COMPLETED.ordinal -> {
								val expired =
									autoDispatchController.getAutoDispatchExpired(
										baseView.dispatchLink.poNumber,
										baseView.dispatchLink.rowId,
									)
								// Any result other than Success from the expiry check marks the
								// load expired. Both outcomes then build the fragments.
								if (expired is NetworkState.Success) {
									baseView.setOpenMyLoads(true)
								} else {
									baseView.setIsExpired(true)
								}
								withContext(dispatchers.main()) {
									baseView.initFragments()
								}
							}

							status.status == AutoDispatchStatusTypes.ENTERED_BY_BROKER.ordinal -> {
								// This runs inside the current coroutine, so its work finishes
								// before the layout is hidden below.
								refreshDispatchStatus()
							}

							else -> {
								// Every other status is first moved to IN_PROGRESS. The info and
								// checklist are fetched only if that update succeeds; if it fails,
								// only the layout hide below happens.
								val updateStatus =
									autoDispatchController.updateAutoDispatchStatus(
										baseView.dispatchLink.rowId,
										AutoDispatchStatusTypes.IN_PROGRESS,
									)
								if (updateStatus is NetworkState.Success) {
									// Each of these launches its own coroutine. The two run
									// independently of each other and of this one, and each shows
									// and hides the processing layout itself.
									getAutoDispatchInfo(
										baseView.dispatchLink.poNumber,
										baseView.dispatchLink.rowId,
									)
									getCheckList(
										baseView.dispatchLink.poNumber,
										baseView.dispatchLink.rowId,
									)
								}
							}
						}
					}

					else -> {
						withContext(dispatchers.main()) {
							baseView.showTryAgainDispatchDialog()
						}
					}
				}
				withContext(dispatchers.main()) {
					baseView.showProcessingLayout(false)
				}
			}
		}

		override fun cancelAutoDispatch(
			status: AutoDispatchStatusTypes,
			failedMessages: String,
			trailerSelection: String,
		) {
			CoroutineScope(dispatchers.io()).launch {
				withContext(dispatchers.main()) {
					// The message is built on the main dispatcher because it reads string
					// resources from the view's context. For example, failedMessages "No
					// insurance" gives the criteria sentence, a newline, "No insurance" and a
					// newline, followed by the contact-broker text.
					var message =
						if (failedMessages.isNotEmpty()) {
							"You did not meet one or more of the following criteria required to use this dispatching feature: " + "\n" +
								failedMessages + "\n"
						} else {
							when (status) {
								AutoDispatchStatusTypes.FAILED_MC_OR_DOT -> {
									baseView.context.getString(R.string.txt_dispatch_cancelled_invalid_mc_dot)
								}

								AutoDispatchStatusTypes.FAILED_LOAD_VALIDATION -> {
									baseView.context.getString(R.string.txt_dispatch_cancelled_load_information)
								}

								else -> {
									baseView.context.getString(R.string.txt_dispatch_cancelled_driver)
								}
							}
						}
					val salesPersonExt: String? = baseView.autoDispatchLoadInfo.salesPersonExt
					// A non-empty extension is inserted between the contact-broker and for-details
					// strings, together with the extension label. A null or empty extension leaves
					// just those two strings.
					if (salesPersonExt != null && salesPersonExt.isEmpty().not()) {
						message +=
							baseView.context.getString(R.string.txt_dispatch_cancelled_contact_broker) +
							baseView.context.getString(
								R.string.txt_ext_lowercase,
							) + salesPersonExt +
							baseView.context.getString(R.string.txt_dispatch_cancelled_for_details)
					} else {
						message +=
							baseView.context.getString(R.string.txt_dispatch_cancelled_contact_broker) +
							baseView.context.getString(R.string.txt_dispatch_cancelled_for_details)
					}
					// The dialog is shown before the status is posted. The result of the update
					// call below is not checked.
					baseView.showDispatchHasBeenCancelledDialog(message)
				}
				// A trailer selection is sent inside an AutoDispatchTrailerRequest, with null
				// passed for the third argument.
				if (trailerSelection.isNotEmpty()) {
					val trailerType = AutoDispatchTrailerRequest()
					trailerType.trailerSelection = trailerSelection
					autoDispatchController.updateAutoDispatchStatus(
						baseView.dispatchLink.rowId,
						status,
						null,
						trailerType,
					)
				} else {
					autoDispatchController.updateAutoDispatchStatus(
						baseView.dispatchLink.rowId,
						status,
					)
				}
				withContext(dispatchers.main()) {
					baseView.showProcessingLayout(false)
				}
			}
		}

		@SuppressLint("BinaryOperationInTimber")
		override fun updateAutoDispatchToCompleted(
			dispatchCheckCall: DispatchCheckCall,
		) {
			CoroutineScope(dispatchers.io()).launch {
				try {
					when (
						val response =
							autoDispatchController.updateAutoDispatchStatus(
								baseView.dispatchLink.rowId,
								AutoDispatchStatusTypes.COMPLETED,
								dispatchCheckCall,
							)
					) {
						is NetworkState.Success -> {
							// A failed cast here throws and is handled by the outer catch, which
							// records the exception and shows the toast.
							val dispatchResponse = response.data as AutoDispatchUpdateStatusResponse
							// A successful response without a token is treated like a failure and
							// shows the retry toast.
							if (!dispatchResponse.tokenValue.isNullOrEmpty()) {
								saveSecurityToken(
									dispatchCheckCall.poNumber,
									dispatchResponse.tokenValue!!,
								)
								// Tracking is linked only for a positive order id on a load
								// flagged isTQLTracking. The event is stored before universal
								// tracking starts.
								if (dispatchResponse.loadTrackingOrderId > 0 && baseView.autoDispatchLoadInfo.isTQLTracking) {
									withContext(dispatchers.io()) {
										linkTrackingEvent(
											dispatchResponse.loadTrackingOrderId,
											baseView.dispatchLink.rowId,
										)
										trackingUtils.startUniversalTrackingFromPONumber(
											dispatchCheckCall.poNumber,
										)
									}
								}
								withContext(dispatchers.main()) {
									baseView.showProcessingLayout(false)
									baseView.showAutoDispatchSuccessDialog()
								}
							} else {
								withContext(dispatchers.main()) {
									baseView.showProcessingLayout(false)
									Toast.makeText(baseView.context, "Please try again.", Toast.LENGTH_LONG).show()
								}
							}
						}

						else -> {
							withContext(dispatchers.main()) {
								baseView.showProcessingLayout(false)
								// The error body may be null, in which case the recorded Throwable
								// has no message.
								val errorJson =
									(response as NetworkState.Error<AutoDispatchUpdateStatusResponse>)
										.response.errorBody()?.string()
								// The error body's text is wrapped in a Throwable so
								// Crashlytics can record it as a non-fatal.
								FirebaseCrashlytics.getInstance().recordException(
									Throwable(errorJson),
								)
								Toast.makeText(baseView.context, "Please try again.", Toast.LENGTH_LONG).show()
							}
						}
					}
				} catch (e: Exception) {
					withContext(dispatchers.main()) {
						baseView.showProcessingLayout(false)
						FirebaseCrashlytics.getInstance().recordException(e)
						Toast.makeText(baseView.context, "Please try again.", Toast.LENGTH_LONG).show()
					}
				}
			}
		}

		/**
		 * Looks up the tracking event for the order, stamps it with the dynamic link row id and
		 * the current time in milliseconds, then upserts it between opening and closing the
		 * database. Any non-Success lookup is ignored.
		 */
		private suspend fun linkTrackingEvent(
			loadTrackingOrderId: Int,
			dynamicLinkRowId: Int,
		) {
			when (val response = trackingController.getLoadTrackingByOrderId(loadTrackingOrderId)) {
				is NetworkState.Success -> {
					try {
						val event = response.data
						event.dynamicLinkRowId = dynamicLinkRowId
						event.timeLinkClicked = Calendar.getInstance().timeInMillis
						carrierDB.open()
						carrierDB.insertOrUpdateTrackingEvent(event)
						carrierDB.close()
					} catch (e: IOException) {
						e.printStackTrace()
					}
				}

				else -> {
				}
			}
		}

		private suspend fun refreshDispatchStatus() {
			val poNumber: Int = baseView.dispatchLink.poNumber
			val dynamicLinkRowId: Int = baseView.dispatchLink.rowId
			val response =
				autoDispatchController.getAutoDispatchExpired(poNumber, dynamicLinkRowId)
			if (response is NetworkState.Success) {
				getAutoDispatchInfo(
					baseView.dispatchLink.poNumber,
					baseView.dispatchLink.rowId,
				)
				getCheckList(baseView.dispatchLink.poNumber, baseView.dispatchLink.rowId)
			} else {
				// When the expiry check fails, a valid login sends the user to their loads.
				// Otherwise the dispatch is cancelled as failed load validation.
				if (AuthUtils.isAuthenticationValid(baseView.context)) {
					baseView.setOpenMyLoads(true)
					withContext(dispatchers.main()) {
						baseView.initFragments()
					}
				} else {
					// The view's load info is replaced with a new default object before
					// cancelAutoDispatch reads its salesPersonExt, so the extension from an
					// earlier load is not used in the cancellation message.
					baseView.setAutoDispatchLoadInfo(AutoDispatchLoadInfo())
					cancelAutoDispatch(
						AutoDispatchStatusTypes.FAILED_LOAD_VALIDATION,
					)
				}
			}
		}

		/**
		 * Stores the token keyed by PO together with the row id of the current dispatch link.
		 */
		private suspend fun saveSecurityToken(
			poNumber: Int,
			tokenValue: String,
		) {
			val dynamicLinkRowId: Int = baseView.dispatchLink.rowId
			val loadSecurityToken =
				LoadSecurityToken(
					poNumber = poNumber,
					tokenValue = tokenValue,
					dynamicLinkRowId = dynamicLinkRowId,
				)
			securityTokenDao.insertSecurityToken(loadSecurityToken)
		}

		override suspend fun getSecurityTokenByPO(poNumber: Int): LoadSecurityToken? =
			securityTokenDao.getSecurityTokenByPO(poNumber)

		/**
		 * Plain string equality: two nulls match, while null against a value does not, and
		 * formatting counts, so "555-1234" does not equal "5551234".
		 */
		override fun isPhoneNumberEqual(
			dynamicLinkPhoneNumber: String?,
			autoDispatchLoadInfoPhoneNumber: String?,
		): Boolean = dynamicLinkPhoneNumber == autoDispatchLoadInfoPhoneNumber

		/**
		 * The stored token is removed by both its id and its PO number.
		 */
		override suspend fun removeSecurityToken(loadSecurityToken: LoadSecurityToken) {
			securityTokenDao.removeSecurityToken(loadSecurityToken.id, loadSecurityToken.poNumber)
		}
	}
