/*
 * Collects the view model's response flow and applies each state to the fragment: it shows the
 * spinner while loading, hands the list over on success, and shows a toast otherwise.
 */
package home.tasks

import android.widget.Toast
import androidx.core.view.isVisible
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.home.HomeFragment
import app.data.state.ResponseState

class RingDataObserver(private val fragment: HomeFragment) {
    suspend fun observe() {
        // collect on a StateFlow never completes, so observe suspends until its coroutine is
        // cancelled.
        fragment.viewModel.responseFlow.collect { state ->
            when (state) {
                is ResponseState.Loading ->
                    fragment.binding.progressBar.isVisible = true

                is ResponseState.Success -> {
                    val list = state.data as ArrayList<MediaData>
                    fragment.showMediaList(list)
                }

                else -> {
                    // Any state other than Loading or Success hides the spinner and shows the
                    // connectivity toast.
                    fragment.binding.progressBar.isVisible = false
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please check your internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
