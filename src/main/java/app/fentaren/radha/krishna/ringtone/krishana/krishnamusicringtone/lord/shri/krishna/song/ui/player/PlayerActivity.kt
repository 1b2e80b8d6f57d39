/*
 * Hosts the player screen: it inflates the binding, collects the view model's UI state through
 * PlaybackStateCollector while started, and routes button clicks through one onClick switch. Play
 * and pause act on viewModel.mediaPlayer directly and then restart the progress ticker. Track
 * changes move viewModel.currentIndex and call playTrackIfOnline. Ringtone, alarm, notification
 * and share actions all go through setAsType, which needs write-settings permission first. Many
 * actions are wrapped in AdManager callbacks, and the lifecycle hooks pause and resume the player
 * along with the screen.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local.AddOrRemoveFavCoroutine
import app.player.tasks.PlayerResumeCallback
import app.player.tasks.PlayerViewModel
import ui.ActivityPlayerBinding
import ads2.AdManager
import ads2.AppUtils
import com.masoudss.lib.SeekBarOnProgressChanged
import com.masoudss.lib.WaveformSeekBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayerActivity : AppCompatActivity(), View.OnClickListener {

    val viewModel: PlayerViewModel by viewModels()
    lateinit var binding: ActivityPlayerBinding
    /**
     * Holds the type last passed to setAsType, including when that call only sent the user to the
     * permission screen.
     */
    var selectedType: Int? = null
    /**
     * Used as an extra type key next to the RingtoneManager constants in setAsType's when, so
     * sharing reuses the same dialog flow.
     */
    val shareType = 525
    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PlayerResumeCallback(this)
    )
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    /**
     * Without a network connection it shows a dialog instead of loading; any exception from either
     * branch is silently dropped.
     */
    private fun playTrackIfOnline() {
        try {
                if (AppUtils.isNetworkAvailable(this)) {
                    viewModel.playTrack(this@PlayerActivity)
                } else {
                    AppUtils.showNoInternetDialog(this@PlayerActivity)
                }
        } catch (e: Exception) {
        }
    }

    private fun initListeners() {
        try {
            binding.back.setOnClickListener(this)
            binding.btnPrev.setOnClickListener(this)
            binding.btnPlay.setOnClickListener(this)
            binding.btnNext.setOnClickListener(this)
            binding.ivSetting.setOnClickListener(this)
            binding.ivShare.setOnClickListener(this)
            binding.ivfavorite.setOnClickListener(this)
            binding.ivdownload.setOnClickListener(this)
            binding.ivClose.setOnClickListener(this)
            // LinearLayouts
            binding.llRingtone.setOnClickListener(this)
            binding.llNotification.setOnClickListener(this)
            binding.llAlarm.setOnClickListener(this)

            binding.waveform.onProgressChanged = object : SeekBarOnProgressChanged {
                override fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float, fromUser: Boolean) {
                    // The collector sets waveform.progress on every emission, so only user drags
                    // may seek; otherwise each state update would seek the player back to itself.
                    if (fromUser) {
                        val vm = viewModel
                        try {
                            // Waveform progress is treated as seconds and converted to
                            // milliseconds, e.g. progress 12.5 seeks to 12500 ms.
                            vm.mediaPlayer.seekTo((progress * 1000).toInt())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAsType(type: Int) {
        try {
            selectedType = type
            // Setting a system tone needs WRITE_SETTINGS access; without it, the else branch opens
            // the system settings page for this package.
            if (Settings.System.canWrite(this@PlayerActivity)) {
                val (title, message) = when (type) {
                    RingtoneManager.TYPE_RINGTONE ->
                        R.string.dialog_title_ringtone to R.string.dialog_message_ringtone

                    RingtoneManager.TYPE_ALARM ->
                        R.string.dialog_title_alarm to R.string.dialog_message_alarm

                    RingtoneManager.TYPE_NOTIFICATION ->
                        R.string.dialog_title_notification to R.string.dialog_message_notification

                    shareType ->
                        R.string.dialog_title_share to R.string.dialog_message_share

                    else -> 0 to 0
                }

                // A type outside the four known keys maps to 0 to 0, so the dialog shows an empty
                // title and message; getString is only called for real ids.
                val dialogTitle = if (title != 0) getString(title) else ""
                val dialogMessage = if (message != 0) getString(message) else ""

                AppUtils.showDownloadDialog(
                    this@PlayerActivity,
                    dialogTitle,
                    dialogMessage
                ) {
                    // The task is built with the same type and handed to
                    // AdManager.showInterstitial, but only from the dialog's confirm callback.
                    val task = SetToneTask(this, type)
                    AdManager.showInterstitial(this@PlayerActivity, task)
                }

            } else {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    .setData(Uri.parse("package:$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                settingsLauncher.launch(intent)
            }
        } catch (e: Exception) { }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                // Closing the screen is passed as the callback to showAdIfDue, so finish is
                // reached only through AdManager.
                AdManager.showAdIfDue(this) {finish()}
            }
            R.id.ivSetting ->{
                binding.llSettings.visibility = View.VISIBLE
            }
            R.id.ivShare -> {
                setAsType(shareType)
            }
            R.id.ivClose ->{
                binding.llSettings.visibility = View.GONE
            }
            R.id.llRingtone ->{
                setAsType(RingtoneManager.TYPE_RINGTONE)
            }
            R.id.llNotification ->{
                setAsType(RingtoneManager.TYPE_NOTIFICATION)
            }
            R.id.llAlarm ->{
                setAsType(RingtoneManager.TYPE_ALARM)
            }
            R.id.ivdownload ->{
                try {
                    val currentFile = viewModel.currentFile
                    // Saving is offered only once the current file exists with content;
                    // File.length() returns 0 for a missing file, so a download still in progress
                    // falls through to the toast.
                    if (currentFile != null && currentFile.length() > 0){
                        val dialogTitle = getString(R.string.dialog_title_download)
                        val dialogMessage = getString(R.string.dialog_message_download)
                        AppUtils.showDownloadDialog(this, dialogTitle, dialogMessage) { AdManager.showInterstitial(this, SaveToneTask(this)) }
                    } else {
                        try {
                            Toast.makeText(this,"The file is still in the downloading progress, please try again later.", Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {e.printStackTrace() }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            R.id.ivfavorite ->{
               AdManager.showAdIfDue(this) {
                   // The item is read on the main thread before the IO launch, so a later change
                   // of currentIndex does not change which track is toggled.
                   val item = viewModel.playlist[viewModel.currentIndex]
                   try {
                       // viewModelScope lives until the ViewModel is cleared, so the favourite
                       // update is not cancelled when the activity is destroyed.
                       viewModel.viewModelScope.launch(Dispatchers.IO) {
                           AddOrRemoveFavCoroutine(item, this@PlayerActivity)(this)
                       }
                   } catch (e: Exception) {
                       e.printStackTrace()
                   }
               }
            }
            R.id.btn_play -> {
                try {
                    AdManager.showAdIfDue(this) {
                        // The icon is set right away here; the collector also sets it from
                        // state.isPlaying on its next emission.
                        if (viewModel.mediaPlayer.isPlaying) {
                            viewModel.mediaPlayer.pause()
                            binding.btnPlay.setImageResource(R.drawable.ic_play)
                        } else {
                            viewModel.mediaPlayer.start()
                            binding.btnPlay.setImageResource(R.drawable.ic_pause)
                        }
                        scheduleProgressUpdate()
                    }
                } catch (e: IllegalStateException) { e.printStackTrace() }
            }
            R.id.btn_prev -> {
                try {
                    AdManager.showAdIfDue(this) {
                        // At index 0, or while a track is loading, nothing changes, but the ticker
                        // is still restarted.
                        if (viewModel.currentIndex > 0 && !viewModel.isLoading) {
                            viewModel.currentIndex--
                            playTrackIfOnline()
                        }
                        scheduleProgressUpdate()
                    }
                }catch (e: Exception){ e.printStackTrace() }
            }
            R.id.btn_next -> {
                try {
                    AdManager.showAdIfDue(this) {
                        // With 5 tracks the last valid index is 4, so next does nothing at index
                        // 4.
                        if (viewModel.currentIndex < viewModel.playlist.size - 1 && !viewModel.isLoading) {
                            viewModel.currentIndex++
                            playTrackIfOnline()
                        }
                        scheduleProgressUpdate()
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityPlayerBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // repeatOnLifecycle cancels collection at STOPPED and restarts it at STARTED, creating
            // a new PlaybackStateCollector each time.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.uiStateFlow.collect(PlaybackStateCollector(this@PlayerActivity))
                    }
                }
            }


            /* ---------------- click listeners ---------------- */
            initListeners()
            // Loading starts immediately after the listeners are attached, so the first track
            // plays when the screen opens.
            playTrackIfOnline()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call (re)starts the view model's ProgressTicker on the main handler; removing it first
     * keeps a single 1 s loop.
     */
    private fun scheduleProgressUpdate() {
        val vm = try {
            viewModel
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // Nothing is scheduled while progressTicker is null.
            vm.progressTicker?.let { vm.mainHandler.removeCallbacks(it); vm.mainHandler.post(it) }
        } catch (e: Exception) {
        }
    }

    fun setFavouriteIcon(isFavourite: Boolean) {
        // Only swaps the drawable; the favourite state itself is kept elsewhere.
        binding.ivfavorite.setImageResource(if (isFavourite) R.drawable.ic_favourite_on else R.drawable.ic_favourite_off)
    }

    companion object {
        const val REQUEST_NONE = 0
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first, then the player is stopped and released, but only if it
        // is currently playing; a paused player is left as it is.
        super.onBackPressed()
        try {
            val mediaPlayer = viewModel.mediaPlayer
            try {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
                // The ticker callbacks are removed whether or not the player was playing, which
                // stops the 1 s progress loop.
                viewModel.progressTicker?.let {
                    viewModel.mainHandler.removeCallbacks(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }catch (e: Exception){}

    }

    override fun onResume() {
        super.onResume()
        try {
            // Whenever the screen comes back and the player is not playing, playback is started
            // and the ticker is restarted.
            if (!viewModel.mediaPlayer.isPlaying) {
                viewModel.mediaPlayer.start()
                binding.btnPlay.setImageResource(R.drawable.ic_pause)
            }
            scheduleProgressUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Only playback is paused here; the ticker posted by scheduleProgressUpdate is not
            // removed.
            if (viewModel.mediaPlayer.isPlaying) {
                viewModel.mediaPlayer.pause()
                binding.btnPlay.setImageResource(R.drawable.ic_play)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



}
