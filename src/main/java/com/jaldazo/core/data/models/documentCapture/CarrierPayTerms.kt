/*
 * Holds pay-terms fields that Gson reads from the given JSON keys, and maps the numeric termsId to
 * a PayTerms constant.
 */
package com.jaldazo.core.data.models.documentCapture

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CarrierPayTerms(
  @SerializedName("termsId")
  var termsId: Int = 0,

  @SerializedName("termsIdDescription")
  var termsIdDescription: String = "",

  @SerializedName("isFactoring")
  var isFactoring: Boolean = false
) : Serializable {

  /**
   * Compares termsId with each listed constant's termId in turn; any id that matches none of them
   * falls back to TWENTY_EIGHT_DAYS, so a value is always returned.
   */
  fun getPayTerms(): PayTerms {
    return when (termsId) {
      PayTerms.ONE_DAY_QUICK_PAY.termId -> {
        PayTerms.ONE_DAY_QUICK_PAY
      }
      PayTerms.SEVEN_DAY_QUICK_PAY.termId -> {
        PayTerms.SEVEN_DAY_QUICK_PAY
      }
      PayTerms.TWENTY_EIGHT_DAYS.termId -> {
        PayTerms.TWENTY_EIGHT_DAYS
      }
      else -> PayTerms.TWENTY_EIGHT_DAYS
    }
  }
}
