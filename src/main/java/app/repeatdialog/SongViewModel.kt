/*
 * Holds the song list state for the screens: ringDataFlow starts as Loading and becomes Success
 * with the songs read from the database's songDao. songListApi fetches from the network, stores
 * non-empty results and today's day of month, and then always reloads from the database, so the
 * flow shows stored rows rather than the raw response. downloadFlow exposes _loading, which
 * downloadSong sets to true when it finishes.
 */
package app.repeatdialog

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.application.App
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum
import network.ApiClient
import network.ApiService
import database.LazyHolder
import app.data.state.ResponseState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ads2.AppUtils
import ads2.PlayCountPrefs
import java.io.File
import java.util.Calendar

class SongViewModel(
    state: SavedStateHandle
) : ViewModel() {

    val dbHolder = DatabaseHolder()

    init {
        // dbHolder.database may be null, and every database access below uses safe calls, so a
        // null database leaves the song state unchanged.
        dbHolder.database = App.database
    }

    var songsList = mutableListOf<SongDatum>()

    val _loading = MutableStateFlow(false)
    val downloadFlow = _loading.asStateFlow()

    private val _songs = MutableStateFlow<ResponseState>(ResponseState.Loading)
    val ringDataFlow = _songs.asStateFlow()

    /**
     * Builds the same chalisa/<name>.mp3 path as downloadSong and creates the folder if it is
     * missing, so calling it has that side effect.
     */
    fun isSongDownloaded(context: Context, datum: SongDatum?): Boolean {
        val downloadDirectory = File("${context.filesDir.path}${File.separator}chalisa")
        if (!downloadDirectory.exists() || !downloadDirectory.isDirectory) {
            downloadDirectory.mkdir()
        }


        val name = "${datum?.songName?.substringAfterLast("/")}.mp3"

        val file = File(downloadDirectory, name)

        if (file.exists()) {
            return true
        }

        return false
    }

    suspend fun loadSongs(isFromDb: Boolean, context: Context) {
        val savedList = dbHolder.database?.songDao?.getAll()?.toMutableList()
        if (savedList != null) {
            // An empty local list is refreshed from the API when requested
            if (savedList.isEmpty() && isFromDb) {
                songListApi(context)
                return
            }
            _songs.value = ResponseState.Success(savedList)
        }
    }

    suspend fun songListApi(context: Context) {
        try {
            val url = LazyHolder.baseUrl + LazyHolder.urlPath + LazyHolder.urlSuffix
            val headers = mapOf(LazyHolder.headerKey to LazyHolder.headerValue)
            // A missing client leaves apiService null, which goes straight to the database fallback.
            val apiService = ApiClient.getClient()?.create(ApiService::class.java)
            val songResponse = apiService?.getSongs(headers, url)
            if (songResponse != null && songResponse.isSuccessful) {
                songResponse.body()?.let {
                    (AppUtils.decryptData(it, SongResponse::class.java) as SongResponse?)?.let { model ->
                        if (!model.data.isNullOrEmpty()) {
                            dbHolder.database?.songDao?.insert(model.data!!.toMutableList())
                            // Stores today's day of month so that getData skips the API for the
                            // rest of the day.
                            PlayCountPrefs.sharedPreferences.edit()
                                ?.putString("chalisa", "${Calendar.getInstance().get(Calendar.DATE)}")
                                ?.apply()
                        }
                    }
                }
            }
            // Runs after a success, a failed response or an empty body, so the flow is filled from
            // whatever the database holds.
            loadSongs(false, context)
        } catch (e: Exception) {
            e.printStackTrace()
            loadSongs(false, context)
        }
    }
}
