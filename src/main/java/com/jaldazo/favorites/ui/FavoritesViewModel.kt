/*
 * Loads favorite searches and posted-load results through SearchLoadsController on viewModelScope
 * and publishes them as LiveData. Each request posts loading true before the call and false after
 * it, and a failed call posts an empty list or an empty response rather than keeping the old
 * value. removeFavorite chains into fetchFavorites so the list refreshes after a delete.
 */
package com.jaldazo.favorites.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldazo.core.data.apis.SearchLoadsController
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoadResponse
import com.jaldazo.core.utils.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavoritesViewModel @Inject constructor(
    val searchLoadsController: SearchLoadsController
) : ViewModel() {
  private val favoritesLazy = lazy { MutableLiveData<ArrayList<LoadBuilderRequest>>() }
  private val postedResponseLazy = lazy { MutableLiveData<PostedLoadResponse>() }
  private val loadingLazy = lazy { MutableLiveData<Boolean>() }

  /**
   * Calling the getters here realizes each lazy at construction, so the public LiveData and the
   * private mutable one are the same object.
   */
  val favorites: LiveData<ArrayList<LoadBuilderRequest>> = favoritesMutable()
  val postedLoadResponse: LiveData<PostedLoadResponse> = postedResponseMutable()
  val loading: LiveData<Boolean> = loadingMutable()

  private fun favoritesMutable(): MutableLiveData<ArrayList<LoadBuilderRequest>> = favoritesLazy.value
  private fun loadingMutable(): MutableLiveData<Boolean> = loadingLazy.value
  private fun postedResponseMutable(): MutableLiveData<PostedLoadResponse> = postedResponseLazy.value

  fun getPostedLoads(loadBuilderRequest: LoadBuilderRequest){
    viewModelScope.launch {
      loadingMutable().postValue(true)
      searchLoadsController.postedLoadSearch(loadBuilderRequest,false).let {
        if (it is NetworkState.Success){
          postedResponseMutable().postValue(it.data)
        }else{
          postedResponseMutable().postValue(PostedLoadResponse())
        }
      }

      loadingMutable().postValue(false)
    }
  }
  /**
   * loading goes false after the delete and then true again once fetchFavorites starts its own
   * coroutine.
   */
  fun removeFavorite(favoriteId: Int){
    viewModelScope.launch {
      loadingMutable().postValue(true)
      searchLoadsController.removeFavorite(favoriteId)
      loadingMutable().postValue(false)
      fetchFavorites()
    }
  }
  fun resetPostedLoads(){
    // Posting null lets observers clear shown results, so they must handle a null value.
    postedResponseMutable().postValue(null)
  }

  fun fetchFavorites(){
      viewModelScope.launch {
        loadingMutable().postValue(true)
        val response = searchLoadsController.getFavoriteSearches()
        if (response is NetworkState.Success){
          favoritesMutable().postValue(ArrayList(response.data))
        }else{
          favoritesMutable().postValue(arrayListOf())
        }
        loadingMutable().postValue(false)
      }
  }
}
