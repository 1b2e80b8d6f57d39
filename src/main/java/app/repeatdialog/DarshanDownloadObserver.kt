/*
 * Collects the view model's download flag while the activity is started. Each true value loads the
 * chalisa files, hides the download progress layout and then starts playback, in that order. False
 * values are ignored.
 */
package app.repeatdialog

import android.view.View
import androidx.lifecycle.whenStarted
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.DarshanActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal object DarshanDownloadObserver {
    /*
     * Download state observer
     */
   suspend fun DarshanActivity.observe()= whenStarted {
        launch {
            viewModel.downloadFlow.collectLatest {
                if (it) {
                    loadChalisaFiles()
                    binding.llProgress.visibility = View.GONE
                    playSong()
                }

            }
        }
    }


}
