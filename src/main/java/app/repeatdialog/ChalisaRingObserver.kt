/*
 * Collects the chalisa view model's ring data flow while the fragment is started, and shows each
 * response state on screen. Loading shows the progress bar. A non-empty success list builds a
 * SongAdapter for the recycler view, while an empty list hides the list and shows the no-records
 * text. Any other state hides the progress bar and shows a connectivity toast.
 */
package app.repeatdialog

import android.view.View
import android.widget.Toast
import androidx.lifecycle.whenStarted
import app.data.state.ResponseState
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.ChalisaFragment
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal object ChalisaRingObserver {
    /*
    * Api Call Observer
    */suspend fun ChalisaFragment.observe()= whenStarted {
        // This is a child coroutine of whenStarted, so collection is suspended while the fragment
        // is below the started state and carries on when it returns.
        launch {
            // collectLatest cancels the handling of an older state when a newer one arrives, so
            // only the most recent state ends up drawn.
            chalisaViewModel.value.ringDataFlow.collectLatest { state ->
                when (state) {
                    is ResponseState.Success -> {
                        val data = state.data as ArrayList<SongDatum>
                        try {
                            if (data.size > 0) {
                                binding.apply {
                                    progress.visibility = View.GONE
                                    // The same list goes to both the adapter and the click lambda,
                                    // so a position reported by a row indexes the same items the
                                    // adapter shows.
                                    adapter = SongAdapter(data, SongPositionLambda(this@observe, data))
                                    rvChalisa.adapter = adapter
                                    rvChalisa.visibility = View.VISIBLE
                                    tvNoRecords.visibility = View.GONE
                                }
                            } else {
                                // With an empty success list, the list and spinner are hidden and
                                // only the no-records text remains visible.
                                binding.progress.visibility = View.GONE
                                binding.rvChalisa.visibility = View.GONE
                                binding.tvNoRecords.visibility = View.VISIBLE
                            }
                        }catch (e:Exception){ e.printStackTrace() }


                    }
                    is ResponseState.Loading -> {
                        binding.progress.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.progress.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            "Please check your internet connection",
                            Toast.LENGTH_SHORT
                        ).show()

                    }

                }
            }
        }
    }

}
