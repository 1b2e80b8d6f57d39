/*
 * The observer runs in the view's lifecycle scope and ends with the view, while the load runs on
 * the IO dispatcher in the view model's scope and can outlive the view.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.repeatdialog.ChalisaRingObserver
import app.repeatdialog.getData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ChalisaFragment's setup once its view exists: shows the song list states as they come and
 * starts loading the list.
 */
class ChalisaSetupRunnable(private val fragment: ChalisaFragment) : Runnable {
    override fun run() {
        fragment.viewLifecycleOwner.lifecycleScope.launch { with(ChalisaRingObserver) { fragment.observe() } }
        val viewModel = fragment.chalisaViewModel.value
        // Read here, before the IO launch, since requireContext throws once the fragment is
        // detached.
        val context = fragment.requireContext()
        viewModel.viewModelScope.launch(Dispatchers.IO) { getData(context, viewModel) }
    }
}
