/*
 * Holds the home screen's ringtone list and favourites as state flows and fills the list from a
 * remote call or from the local database. fetchMediaList requests an encrypted payload, decrypts
 * it into RingData, saves it through DBOperation and records the day of the month, then hands off
 * to releaseDataFromDb. releaseDataFromDb reads the rows for the given tags and publishes them as
 * Success. It calls back into the fetch only when isOnLoad is true and no rows exist, and the
 * fetch always passes false, so the pair stops after one round.
 */
package home.tasks

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads2.AppUtils
import ads2.PlayCountPrefs
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.DBOperation
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.RingData
import database.LazyHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.ApiClient
import network.ApiService
import app.data.state.ResponseState
import java.util.Calendar

class HomeViewModel : ViewModel() {
    val prefKey = "tones"
    /**
     * Starts as Loading, so collectors show progress until releaseDataFromDb publishes the first
     * Success.
     */
    private val responseState = MutableStateFlow<ResponseState>(ResponseState.Loading)
    val responseFlow = responseState.asStateFlow()
    private var mediaList = mutableListOf<MediaData>()
    @JvmField
    val favouriteList = arrayListOf<MediaData>()

    @JvmField
    val favouriteState = MutableStateFlow<ArrayList<MediaData>>(arrayListOf())
    val favouriteFlow = favouriteState.asStateFlow()

    fun getSuccessList(): ArrayList<MediaData> {
        // Valid only once the state is Success; in Loading or any other state this cast throws
        // ClassCastException.
        return (responseState.value as ResponseState.Success).data as ArrayList<MediaData>
    }


    fun loadFavourites(context: Context) {
        try {
            // Favourites are read from the database only when the network check passes; otherwise
            // a toast is shown and nothing is loaded.
            if (AppUtils.isNetworkAvailable(context)) {
                viewModelScope.launch(Dispatchers.IO) {
                    val favourites = DBOperation.getFavourites()
                    favouriteState.value = favourites as ArrayList<MediaData>
                    // Appends the loaded rows to favouriteList without clearing it first.
                    favouriteList.addAll(favouriteFlow.value)
                }
            } else {
                Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
        }
    }

    suspend fun fetchMediaList(tags: ArrayList<String>) {
        try {
            val api = ApiClient.getClient()?.create(ApiService::class.java)
            val part1 = LazyHolder.apiPathStart
            val part2 = LazyHolder.apiPathMiddle
            val part3 = LazyHolder.apiPathEnd
            val path = "$part1$part2$part3"

            val key1 = LazyHolder.apiParamKey
            val value1 = LazyHolder.apiParamValue
            val params = mapOf(key1 to value1)

            val response = api?.getEncryptedData(params = params, path = path)

            if (response?.isSuccessful == true) {
                val encryptedData = response.body()
                val ringtones = encryptedData?.let { AppUtils.decryptData(it, RingData::class.java) as RingData? }
                if (ringtones != null) {
                    // An empty data list neither replaces the stored rings nor updates the sync
                    // day, so the next load calls the API again.
                    if (ringtones.data.isNotEmpty()) {
                        DBOperation.saveRings(ringtones.data, ringtones.tagdata)

                        // Remember the day of the month of the last successful sync
                        val date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
                        PlayCountPrefs.sharedPreferences.edit().putString(prefKey, date).apply()
                    }
                }
            }

            // Runs whether or not the response succeeded, with isOnLoad false, so an empty table
            // is published as an empty Success instead of being fetched again.
            releaseDataFromDb(false, tags)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure anywhere in the request still publishes whatever rows the database already
            // holds.
            releaseDataFromDb(false, tags)
        }
    }

    suspend fun releaseDataFromDb(isOnLoad: Boolean, tags: ArrayList<String>) {
        val ringList = DBOperation.getRings(tags)
        // Example: on a same-day load with an empty table, this calls fetchMediaList, which calls
        // back with false and publishes Success(emptyList).
        if (ringList.isEmpty() && isOnLoad) {
            fetchMediaList(tags)
        } else {
            responseState.value = ResponseState.Success(ringList)
            mediaList.addAll(ringList)
        }
    }
}
