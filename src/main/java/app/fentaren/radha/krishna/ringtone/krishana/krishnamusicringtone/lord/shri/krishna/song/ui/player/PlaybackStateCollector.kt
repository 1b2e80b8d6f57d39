/*
 * Pushes each emitted UiState onto the player screen's views: progress, times, loading indicator
 * and play/pause icon on every emission. The waveform samples and the cover image are reloaded
 * only when the track name changes.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R
import app.player.tasks.UiState
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector

class PlaybackStateCollector(private val activity: PlayerActivity): FlowCollector<UiState> {
    override suspend fun emit(state: UiState) {
        val binding = activity.binding

        val waveform = binding.waveform
        waveform.progress = state.playerProgress

        binding.playedTime.text = state.playedDuration
        binding.totalTime.text = state.totalDuration

        binding.progressBar.visibility = state.loading
        if (waveform.maxProgress != state.maxProgress){
            waveform.maxProgress = state.maxProgress
        }
        val resId = if (state.isPlaying) {
            R.drawable.ic_pause // Show Pause icon while playing
        } else {
            R.drawable.ic_play  // Show Play icon while paused
        }
        binding.btnPlay.setImageResource(resId)

        // A changed title marks a new track, so the waveform sampling and the Glide load run once
        // per track instead of on every progress emission.
        if (binding.tvTitle.text != state.name) {
            binding.tvTitle.text = state.name

            state.audioFile?.let { waveform.setSampleFrom(it) }

            Glide.with(activity)
                .load(state.imgUrl)
                .into(binding.ivImage)
        }
    }

}
