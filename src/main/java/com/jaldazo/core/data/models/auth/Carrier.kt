/*
 * Describes the signed-in carrier as a Room row keyed by carrierId and as a Gson model parsed from
 * stored user-info JSON. Its role string is compared against UserRole values to judge validity and
 * single-role flags, and a null role makes every check false.
 */
package com.jaldazo.core.data.models.auth

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@StabilityInferred(parameters = 0)
@Entity(tableName = "CarrierTable")
data class Carrier(
    @PrimaryKey
    @SerializedName("carrierId")
    var carrierId: Int = 0,

    @SerializedName("carrierName")
    var carrierName: String? = null,

    @SerializedName("phone")
    var phoneNumber: String? = null,

    @SerializedName("role")
    var role: String? = null,

    @SerializedName("requiresBookingPassword")
    var requiresBookingPassword: Boolean? = null
) : Serializable {

    /**
     * Each value holds the exact, case-sensitive role string expected in the "role" field.
     */
    enum class UserRole(val value: String) : Serializable {
        NONE("None"),
        ADMIN("Admin"),
        DISPATCHER("Dispatcher"),
        DRIVER("Driver"),
        ACCOUNTING("Accounting"),
        GUEST("Guest")
    }

    /**
     * "None" is excluded, as is any string not listed, so "none" or "Manager" returns false.
     */
    fun isValidRole(): Boolean {
        return if (role != null) {
            role == UserRole.ACCOUNTING.value ||
                    role == UserRole.ADMIN.value ||
                    role == UserRole.DISPATCHER.value ||
                    role == UserRole.DRIVER.value ||
                    role == UserRole.GUEST.value
        } else {
            false
        }
    }

    val isDriverOnly: Boolean
        get() {
            return if (role != null) {
                // A "None" role also counts as driver-only, even though isValidRole rejects it.
                role == UserRole.DRIVER.value || role == UserRole.NONE.value
            } else {
                false
            }
        }

    val isGuestOnly: Boolean
        get() {
            return if (role != null) {
                role == UserRole.GUEST.value
            } else {
                false
            }
        }

    val isAccountingOnly: Boolean
        get() {
            return if (role != null) {
                role == UserRole.ACCOUNTING.value
            } else {
                false
            }
        }
}
