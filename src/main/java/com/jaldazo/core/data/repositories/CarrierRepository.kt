/*
 * Keeps a local carrier table in step with the user API. Observers read the table through
 * getAllCarriers. refreshCarriers fetches only when stored authentication is valid, then replaces
 * every row through updateCarriers.
 */
package com.jaldazo.core.data.repositories

import android.content.Context
import androidx.lifecycle.LiveData
import com.jaldazo.core.data.apis.UserController
import com.jaldazo.core.data.database.dao.carriers.CarrierDao
import com.jaldazo.core.data.models.auth.Carrier
import com.jaldazo.core.utils.AuthUtils
import com.jaldazo.core.utils.NetworkState

class CarrierRepository(private val context: Context, private val carrierDao: CarrierDao, private val userController: UserController) {

    fun getAllCarriers(): LiveData<List<Carrier>> {
        return carrierDao.getAllCarriers()
    }

    suspend fun refreshCarriers() {
        // Without valid authentication no request is made, and the stored carriers stay as they
        // are.
        if (!AuthUtils.isAuthenticationValid(context)) {
            return
        }

        // Any state other than Success is ignored, so a failed fetch leaves the table unchanged.
        when (val response = userController.getCarriers()) {
            is NetworkState.Success<*> -> {
                val carriers = response.data as List<Carrier>
                updateCarriers(carriers)
            }

            else -> {

            }
        }
    }

    fun saveSelectedCarrier(selectedCarrierId: Int) {
        AuthUtils.saveSelectedCarrierId(context, selectedCarrierId)
    }

    suspend fun updateCarriers(newCarriers: List<Carrier>) {
        // The server's list replaces the stored carriers, so carriers it no longer returns are gone.
        carrierDao.deleteAllCarriers()
        carrierDao.insertCarriers(newCarriers)
    }

    suspend fun deleteCarriers() {
        carrierDao.deleteAllCarriers()
    }
}
