package home.tasks

import ads2.PlayCountPrefs
import java.util.Calendar

class HomeDataLoader(private val viewModel: HomeViewModel, private val tags: ArrayList<String>) {
    suspend fun load() {
        try {
            val lastDate = PlayCountPrefs.sharedPreferences.getString(viewModel.prefKey, null)
            // A null stored value compares false, so the first run fetches. Only the day number is
            // compared: a sync on the 5th counts as current on the 5th of any month.
            val isToday = lastDate.equals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString())
            // Call the API unless it was already synced on this day of the month; otherwise use the cached rows
            if (!isToday) {
                viewModel.fetchMediaList(tags)
            } else {
                // Passing true makes an empty cache fall back to a fetch.
                viewModel.releaseDataFromDb(true, tags)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
