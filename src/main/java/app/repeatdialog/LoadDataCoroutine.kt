/*
 * Chooses where the songs come from: the API, unless songListApi already stored today's day of
 * month, or else the local database.
 */
package app.repeatdialog

import android.content.Context
import java.util.Calendar
import ads2.PlayCountPrefs

suspend fun getData(context: Context, viewModel: SongViewModel) {
    val fetchedToday: Boolean
    try {
        // The day of month of the last successful fetch is stored under "chalisa"
        val prefs = PlayCountPrefs.sharedPreferences
        val savedDay = if (prefs.contains("chalisa")) prefs.getString("chalisa", "") else ""
        // For example, a stored 14 matches on the 14th of any month, and a missing key never
        // matches.
        fetchedToday = savedDay.equals("${Calendar.getInstance().get(Calendar.DATE)}", false)
    } catch (e: Exception) {
        e.printStackTrace()
        // If reading the preferences fails, no load is started.
        return
    }
    try {
        if (!fetchedToday) {
            viewModel.songListApi(context)
        } else {
            viewModel.loadSongs(true, context)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
