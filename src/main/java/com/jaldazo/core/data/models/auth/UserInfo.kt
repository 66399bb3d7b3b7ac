/*
 * Holds a user's identity claims, which Gson fills using the SerializedName keys, with the role
 * claim kept as one raw string. parseRoles turns that string into UserRole values, and each
 * is...Only check calls it again on every call, then tests whether the result is a single matching
 * role. Nothing is cached, so changing role changes the answer of every later check.
 */
package com.jaldazo.core.data.models.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

/*
* This object represents user identity details
* */
class UserInfo(

    @SerializedName("sub")
    var userGuId: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("email_verified")
    var emailVerified: String? =null,
    @SerializedName("phone_number")
    var phoneNumber: String? =null,
    @SerializedName("phone_number_verified")
    var phoneNumberVerified: String? =null,
    @SerializedName("role")
    var role: String? =null,
    @SerializedName("com.jaldazo.gpid")
    var gpId : Int? = null,
    @SerializedName("com.jaldazo.company_id")
    var companyId : Int? = null,
    @SerializedName("com.jaldazo.account_rowid")
    var accountRowId: Int? = null,
    @SerializedName("com.jaldazo.company_name")
    var companyName : String? = null,
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("com.jaldazo.account_type")
    var accountType : Int? = null,
    @SerializedName("com.jaldazo.account_type_description")
    var accountTypeDescription: String? = null

): Serializable{

    /**
     * Returns null when role is null or empty. Otherwise it returns a list holding the one
     * matching role, or an empty list when the text matches no case. For example, "SiteAdmin"
     * lowercases to "siteadmin" and gives [SITE_ADAMIN], while "manager" gives [].
     */
    fun parseRoles(): ArrayList<UserRole>?{
        return if(!role.isNullOrEmpty()){
            val roleList = ArrayList<UserRole>()
            when(role!!.lowercase(Locale.US)){
                "driver" -> roleList.add(UserRole.DRIVER)
                "dispatcher" -> roleList.add(UserRole.DISPATCHER)
                "finance" -> roleList.add(UserRole.FINANCE)
                "accounting" -> roleList.add(UserRole.ACCOUNTING)
                "administrator" -> roleList.add(UserRole.ADMINISTRATOR)
                "siteadmin" -> roleList.add(UserRole.SITE_ADAMIN)
                "reporting" -> roleList.add(UserRole.REPORTING)
                "none" -> roleList.add(UserRole.NONE)
                "guest" -> roleList.add(UserRole.GUEST)
                "accountadmin" -> roleList.add(UserRole.ACCOUNT_ADMIN)
            }
            roleList
        } else null
    }

    fun isSiteAdminOnly(): Boolean{
        val rolesList = parseRoles()

        // A null or empty list fails the first test, so the index 0 read only runs on a
        // one-element list.
        return !rolesList.isNullOrEmpty() && rolesList.size == 1 && rolesList[0] == UserRole.SITE_ADAMIN
    }

    fun isDriverOnly(): Boolean{
        val rolesList = parseRoles()
        return if(!rolesList.isNullOrEmpty() && rolesList.size == 1){
            // A lone NONE role also counts as driver only, so a role string of "none" returns true
            // here.
            rolesList[0] == UserRole.DRIVER || rolesList[0] == UserRole.NONE
        }
        else if(!rolesList.isNullOrEmpty() && rolesList.size > 1){
            var driverRoleVerified = false
            rolesList.forEach {
                if(rolesList[0] == UserRole.DRIVER || rolesList[0] == UserRole.NONE){
                    driverRoleVerified = true
                }
            }

            driverRoleVerified
        }
        else false

    }

    fun isDispatcherOnly(): Boolean{
        val rolesList = parseRoles()
        return !rolesList.isNullOrEmpty() && rolesList.size == 1 && rolesList[0] == UserRole.DISPATCHER
    }

    fun isAccountingOnly(): Boolean{
        val rolesList = parseRoles()
        return !rolesList.isNullOrEmpty() && rolesList.size == 1 && rolesList[0] == UserRole.ACCOUNTING
    }

    fun isAdministratorOnly(): Boolean{
        val rolesList = parseRoles()
        return !rolesList.isNullOrEmpty() && rolesList.size == 1 && rolesList[0] == UserRole.ADMINISTRATOR
    }

    fun isAccountAdminOnly(): Boolean{
        val rolesList = parseRoles()
        return !rolesList.isNullOrEmpty() && rolesList.size == 1 && rolesList[0] == UserRole.ACCOUNT_ADMIN
    }

    fun isFinanceOnly(): Boolean{
        val rolesList = parseRoles()
        return !rolesList.isNullOrEmpty() && rolesList.size == 1 && rolesList[0] == UserRole.FINANCE
    }

    fun isGuestOnly(): Boolean{
        val rolesList = parseRoles()
        return !rolesList.isNullOrEmpty() && rolesList.size == 1 && rolesList[0] == UserRole.GUEST
    }

    fun isReportingOnly(): Boolean{
        val rolesList = parseRoles()
        return !rolesList.isNullOrEmpty() && rolesList.size == 1 && rolesList[0] == UserRole.REPORTING
    }

    /**
     * Constants are produced only by the string cases in parseRoles, so a new constant needs a
     * matching case there or no user will ever get it.
     */
    enum class UserRole: Serializable{
        NONE, SITE_ADAMIN, ACCOUNT_ADMIN, DISPATCHER, DRIVER, ACCOUNTING, GUEST, ADMINISTRATOR, FINANCE, REPORTING
    }
}
