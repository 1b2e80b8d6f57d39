/*
 * Runs a full-screen screen that plays a local chalisa track from the app's files folder,
 * alongside tappable bell, conch, flower, lamp and small-bell effects and a cycling image.
 * onCreate reads the song list and current song from the intent, scans the chalisa folder, wires
 * the listeners and calls setupPlayers. setupPlayers either loads the matching local file or
 * starts a background download. progressRunnable mirrors playback progress into a waveform seek
 * bar, and seek gestures flow back into mediaPlayer in milliseconds. When a track ends,
 * onCompletion reads a stored repeat mode from PlayCountPrefs and then pauses, replays up to a
 * limit, or keeps counting plays.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.R
import app.ui.ActivityDarshanBinding
import app.repeatdialog.ActivityClickListener
import app.repeatdialog.ChalisaTaskRunnable
import app.repeatdialog.DampedCosineInterpolator
import app.repeatdialog.DarshanDownloadObserver
import app.repeatdialog.DialogClickListener
import app.repeatdialog.downloadSong
import app.repeatdialog.ExitDialogClickListener
import app.repeatdialog.IconResourceIds
import app.repeatdialog.PathAnimationHelper
import app.repeatdialog.PlayerPreparedListener
import app.repeatdialog.RepeatDialog
import app.repeatdialog.SongViewModel
import ads2.AdManager
import ads2.PlayCountPrefs
import app.player.tasks.PlayerViewModel
import tasks.DelayedRunnable
import com.masoudss.lib.SeekBarOnProgressChanged
import com.masoudss.lib.WaveformSeekBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Acts as its own completion listener for mediaPlayer and as the click listener for every control
 * bound in bindClickListeners, so both kinds of callback come back into this activity.
 */
class DarshanActivity : AppCompatActivity(), MediaPlayer.OnCompletionListener, View.OnClickListener {


    /**
     * Set from songs in setupPlayers; onCompletion reads its size, so it must be assigned before
     * the first track ends.
     */
    private lateinit var songsList: ArrayList<SongDatum>
    /**
     * The song whose file name playSong searches for; changing currentIndex does not change it.
     */
    private var currentSong: SongDatum? = null

    /**
     * Created with the activity. setupPlayers releases this instance and swaps in a fresh
     * MediaPlayer, so code must not keep a reference to an older one.
     */
    @JvmField var mediaPlayer: MediaPlayer = MediaPlayer().apply {
        setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        setOnCompletionListener(this@DarshanActivity)
    }
    /**
     * Effect players created in setupPlayers. The click handlers replace an instance tapped while
     * playing, and onDestroy releases whichever instance is current.
     */
    @JvmField var bellPlayer: MediaPlayer? = null
    @JvmField var conchPlayer: MediaPlayer? = null
    @JvmField var bellRingPlayer: MediaPlayer? = null

    /**
     * Drives progressRunnable on the thread that created the activity; onDestroy removes its
     * callbacks before releasing mediaPlayer.
     */
    @JvmField var handler = Handler()

    lateinit var binding: ActivityDarshanBinding

    val viewModel: SongViewModel by viewModels()

    private var backgroundAnimation: AnimationDrawable? = null

    /**
     * Index from the POSITION extra, defaulting to 0, copied into currentIndex at startup.
     */
    var startPosition: Int = 0
    /**
     * Toggled by the flower control; true means the falling leaf animation is running.
     */
    var dropsVisible = false

    /**
     * Index into songs used to pick which entry to check and download. onCompletion resets it to 0
     * after the last entry, or when the single-play mode pauses.
     */
    var currentIndex: Int = 0
    /**
     * Play count written by the default repeat branch. It starts at 1 and is post-incremented, so
     * successive completions store 1, 2, 3 and so on.
     */
    private var repeatCounter = 1

    /**
     * Position in IconResourceIds.godImageIds, kept between 0 and 7 by cycleGodImage.
     */
    var godImageIndex: Int = 0

    private var songs: ArrayList<SongDatum>? = arrayListOf()
    /**
     * Files listed from the chalisa folder by loadChalisaFiles; playSong matches its target name
     * against their names.
     */
    @JvmField var chalisaFiles = ArrayList<File>()
    /**
     * Index in chalisaFiles of the file that playSong last loaded.
     */
    @JvmField var waveformIndex = 0

    /**
     * Infinite rotation of the rays image, started in setupPlayers.
     */
    private var rotationAnimator: ObjectAnimator? = null

    @JvmField var currentWaveformName = ""

    /**
     * Order matters here: requestWindowFeature must run before setContentView. chalisaFiles must
     * also be loaded before setupPlayers may call playSong, since playSong only searches that
     * list. Any exception in the outer block is printed and leaves the rest of setup undone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN,)
        binding = ActivityDarshanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            startPosition = intent.getIntExtra("POSITION", 0)
            // A missing or wrongly typed extra gives null here. setupPlayers then throws at
            // songs!! and skips its remaining setup, including the path and rotation animations.
            songs = intent.getSerializableExtra("songArray") as? ArrayList<SongDatum>
            currentSong = intent.getSerializableExtra("songName") as SongDatum?
            currentIndex = startPosition

            loadChalisaFiles()
            binding.ivFire.setBackgroundResource(R.drawable.animation_list)
            // The cast holds because the background was just set to the animation list; the frames
            // start later, in onWindowFocusChanged.
            backgroundAnimation = binding.ivFire.background as AnimationDrawable

            bindClickListeners()
            setupPlayers()

            binding.dropAnimationView.setDrawables(
                R.drawable.leaf_1,
                R.drawable.leaf_2,
                R.drawable.leaf_3,
                R.drawable.leaf_4,
                R.drawable.leaf_5,
                R.drawable.leaf_6
            )

            // Seek bar progress is in seconds while MediaPlayer works in milliseconds, so dragging
            // to 12.5 seeks to 12500 ms. Updates made by progressRunnable are ignored because
            // fromUser is false for them.
            binding.waveFormSeekBar.onProgressChanged = object : SeekBarOnProgressChanged {
                override fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float, fromUser: Boolean,) {
                    if (fromUser) {
                        mediaPlayer.seekTo((progress * 1000).toInt())
                    }
                }
            }

            binding.frBack.setOnClickListener(ActivityClickListener(0, this))

            try {
                // The observer runs in lifecycleScope, so it is cancelled when the activity is
                // destroyed.
                lifecycleScope.launch { with(DarshanDownloadObserver) { observe() } }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back opens the exit confirmation dialog instead of finishing directly.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun bindClickListeners() {
        binding.ivPlay.setOnClickListener(this)
        binding.ivBellCenter.setOnClickListener(this)
        binding.llRepeat.setOnClickListener(this)
        binding.linFlower.setOnClickListener(this)
        binding.linShankh.setOnClickListener(this)
        binding.linNextHanuman.setOnClickListener(this)
        binding.linPreviousHanuman.setOnClickListener(this)
        binding.ivLamp.setOnClickListener(this)
        binding.ivTrrin.setOnClickListener(this)
    }

    /**
     * Removing progressRunnable first keeps it from reading the duration and position of a
     * released player.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(progressRunnable)
        mediaPlayer.release()
        bellPlayer?.release()
        conchPlayer?.release()
        bellRingPlayer?.release()
    }

    /**
     * An AnimationDrawable animates only once it is attached to a window, so the fire frames start
     * when the window gains focus and stop when it loses focus. backgroundAnimation must have been
     * set in onCreate.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            backgroundAnimation!!.start()
        } else {
            backgroundAnimation!!.stop()
        }
    }

    /**
     * Recreates all four players, then plays or downloads the current song and starts the aarti
     * path and the rays rotation. Each old player goes through releasePlayer first, so calling
     * this again does not leave the previous instances unreleased.
     */
    private fun setupPlayers() {
        try {
            releasePlayer(bellPlayer)
            bellPlayer = MediaPlayer.create(this, R.raw.a_bell)

            releasePlayer(conchPlayer)
            conchPlayer = MediaPlayer.create(this, R.raw.a_conch_sound)

            releasePlayer(bellRingPlayer)
            bellRingPlayer = MediaPlayer.create(this, R.raw.a_bell_ring)

            // The replacement player needs the completion listener set again, because the listener
            // from the field initializer belonged to the released instance.
            releasePlayer(mediaPlayer)
            mediaPlayer = MediaPlayer()
            mediaPlayer.setOnCompletionListener(this)

            songsList = songs!!
            // Only the entry at currentIndex is checked. When it is not downloaded, the progress
            // view is shown and downloadSong runs on the IO dispatcher in the view model's scope.
            if (viewModel.isSongDownloaded(this, songs?.get(currentIndex))) {
                playSong()
            } else {
                binding.llProgress.visibility = View.VISIBLE
                val song = songs?.get(currentIndex)
                try {
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = { downloadSong(this@DarshanActivity, song, viewModel) }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // configure path and path animation
            val path = Path().also {
                // A clockwise circle of radius 240 centred at (0, 130), in the coordinates used by
                // PathAnimationHelper.
                it.addCircle(0f, 130f, 240f, Path.Direction.CW)
            }

            PathAnimationHelper.animatePath(
                binding.linAarti,
                path
            )

            // One full turn every 8000 ms at constant speed, repeated without end.
            rotationAnimator = ObjectAnimator.ofFloat(binding.ivCenterBackRays, "rotation", 0f, 360f).apply {
                duration = 8000
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the chalisa file whose name equals currentSong's songName plus .mp3 and prepares it
     * synchronously; this method does not call start. With a null currentSong, the expected name
     * becomes "null.mp3". If no file matches, mediaPlayer is left as it was.
     */
    fun playSong() {
        val songFiles = chalisaFiles
        var songPath: String
        try {
            if (songFiles.isNotEmpty()) {
                for (i in songFiles.indices) {
                    songPath = currentSong?.songName + ".mp3"
                    if (songPath == songFiles[i].name) {
                        try {
                            mediaPlayer.apply {
                                // reset returns the player to the idle state, so setDataSource is
                                // allowed even when a track was loaded before.
                                reset()
                                setDataSource(songFiles[i].path)
                                prepare()
                                setOnPreparedListener(PlayerPreparedListener(this@DarshanActivity))
                            }
                            waveformIndex = i
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Stops at the first matching name, so a later file with the same name is
                        // never used.
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs each time a track ends. The seek bar is disabled, a DelayedRunnable is posted on the
     * main thread for 1500 ms later, and the stored repeat mode picks what happens next.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        binding.waveFormSeekBar.isEnabled = false
        try {
            Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(2, this), 1500)

            // The mode stays 0 unless the repeatcount key exists, so with no saved setting the
            // default branch runs. Mode 1 pauses after a single play, and modes 2 to 5 map to
            // limits of 11, 21, 51 and 108.
            var currentRepeatCount: Int? = 0
            if (PlayCountPrefs.sharedPreferences.contains("repeatcount"))
                currentRepeatCount = PlayCountPrefs.sharedPreferences.getInt("repeatcount", 0)
            if (currentRepeatCount != null && currentRepeatCount == 1) {
                this.mediaPlayer.pause()
                binding.ivPlay.setImageResource(R.drawable.ic_play)
                binding.tvRepeatCount.text = "1"
                currentIndex = 0
            } else if (currentRepeatCount != null && currentRepeatCount == 2) {
                playUntilRepeatLimit(11)
            } else if (currentRepeatCount != null && currentRepeatCount == 3) {
                playUntilRepeatLimit(21)
            } else if (currentRepeatCount != null && currentRepeatCount == 4) {
                playUntilRepeatLimit(51)
            } else if (currentRepeatCount != null && currentRepeatCount == 5) {
                playUntilRepeatLimit(108)
            } else {
                // Stores the current play number and then advances it; for example, the third
                // completion stores 3. Both branches below reload currentSong through playSong,
                // and after the last entry currentIndex also returns to 0.
                PlayCountPrefs.setCompletedPlays(this, repeatCounter++)
                binding.tvRepeatCount.text = PlayCountPrefs.getCompletedPlays(this).toString()
                if (currentIndex < songsList.size - 1) {
                    playSong()
                } else {
                    playSong()
                    currentIndex = 0
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plays again while the stored count is below limit and adds 1 to it first. With limit = 11,
     * counts 0 to 10 replay and a count of 11 pauses. A null count does nothing.
     */
    private fun playUntilRepeatLimit(limit: Int) {
        try {
            // Reads the same stored count that the default branch writes, so a count left from
            // earlier plays counts toward the limit.
            val currentRepeatCount = PlayCountPrefs.getCompletedPlays(this)
            if (currentRepeatCount != null) {
                if (currentRepeatCount < limit) {
                    binding.tvRepeatCount.text = (currentRepeatCount + 1).toString()
                    PlayCountPrefs.setCompletedPlays(this, currentRepeatCount + 1)
                    playSong()
                } else {
                    mediaPlayer.pause()
                    binding.ivPlay.setImageResource(R.drawable.ic_play)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reschedules itself every 100 ms while posted. The next post is queued before the UI updates,
     * so an exception after that line does not stop the loop.
     */
    @JvmField val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                val totalDuration = mediaPlayer.duration.toLong()
                val currentPosition = mediaPlayer.currentPosition.toLong()
                handler.postDelayed(this, 100)
                // Positions are turned into whole seconds by integer division before becoming
                // floats, so 65432 ms shows as 65.0.
                binding.waveFormSeekBar.progress = (currentPosition / 1000).toFloat()
                binding.tvPass.text = PlayerViewModel.formatDuration(currentPosition)
                binding.tvDuration.text = PlayerViewModel.formatDuration(totalDuration)
                // maxProgress is set only when the track length in seconds changes, for example to
                // 245.0 for a 245900 ms track.
                if (binding.waveFormSeekBar.maxProgress != (totalDuration / 1000).toFloat()) {
                    binding.waveFormSeekBar.maxProgress = (totalDuration / 1000).toFloat()
                }
                runOnUiThread (ChalisaTaskRunnable(this@DarshanActivity, 0, binding))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rebuilds chalisaFiles from the app's private files/chalisa directory. If the folder is
     * missing, the listing fails or it returns null, the existing list is left untouched.
     */
    fun loadChalisaFiles() {
        val songsDir: String
        val songFiles: Array<File>?
        val mediaFiles: ArrayList<File> = chalisaFiles
        try {
            songsDir = this.filesDir.path + File.separator + "chalisa"
            val folder = File(songsDir)
            if (!folder.exists() || !folder.isDirectory) {
                println("Directory does not exist or is not a directory")
                return
            }
            songFiles = folder.listFiles()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            if (songFiles != null) {
                // The list is cleared only once a listing exists, so an unreadable folder never
                // empties it.
                mediaFiles.clear()
                for (file in songFiles) {
                    mediaFiles.add(file)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog cannot be dismissed with back or an outside touch; it closes only through the
     * listeners on its two buttons.
     */
    fun showExitDialog() {
        try {
            val dialog = Dialog(this@DarshanActivity)
            val dialogWindow = dialog.window!!
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.chalisa_exit_dialog)
            dialog.setCancelable(false)
            dialog.findViewById<View>(R.id.watch)!!.setOnClickListener(ExitDialogClickListener(dialog, this))
            dialog.findViewById<View>(R.id.cancel)!!.setOnClickListener(DialogClickListener(dialog, DISMISS_DIALOG))
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each branch yields a lambda that is handed to AdManager.showAdIfDue instead of running here.
     * The else branch returns, so views that are not listed pass nothing on, and exceptions from
     * the call are printed and swallowed.
     */
    override fun onClick(view: View) {
        try {
            AdManager.showAdIfDue(
                this@DarshanActivity, when (view) {
                binding.ivPlay -> {
                    { // play / pause the chalisa
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying) {
                                mediaPlayer.pause()
                                binding.ivPlay.setImageResource(R.drawable.ic_play)
                            } else {
                                mediaPlayer.start()
                                binding.ivPlay.setImageResource(R.drawable.ic_pause)
                            }
                        }
                    }
                }
                binding.llRepeat -> {
                    { // open repeat setting dialog
                        val repeatDialog = RepeatDialog()
                        repeatDialog.onDismissListener = ZeroCountAction(this@DarshanActivity)
                        repeatDialog.show(supportFragmentManager, "setting_fragment")
                    }
                }
                binding.ivBellCenter -> {
                    { // big bell sound and swing
                        try {
                            // A bell that is still sounding is stopped and replaced with a freshly
                            // created player, because a stopped MediaPlayer cannot start again
                            // without being prepared. The tap therefore restarts the sound from
                            // the beginning.
                            if (bellPlayer != null && bellPlayer!!.isPlaying()) {
                                bellPlayer!!.stop()
                                bellPlayer!!.release()
                                bellPlayer = MediaPlayer.create(this@DarshanActivity, R.raw.a_bell)
                            }
                            bellPlayer!!.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val animation = AnimationUtils.loadAnimation(
                            this@DarshanActivity, R.anim.saptajihva_bell_anim
                        )
                        binding.ivBellCenter.startAnimation(animation)
                    }
                }
                binding.linShankh -> {
                    { // conch sound play
                        try {
                            val cycleAnimation = AnimationUtils.loadAnimation(
                                this@DarshanActivity, R.anim.saptajihva_bounce_animation
                            )
                            cycleAnimation.interpolator = DampedCosineInterpolator()
                            binding.ivConch.startAnimation(cycleAnimation)
                            // Same restart rule as the big bell: a playing conch is replaced,
                            // while an idle one just starts.
                            if (conchPlayer != null && conchPlayer!!.isPlaying) {
                                conchPlayer!!.stop()
                                conchPlayer!!.release()
                                conchPlayer = MediaPlayer.create(this@DarshanActivity, R.raw.a_conch_sound)
                            }
                            conchPlayer!!.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                binding.linFlower -> {
                    { // toggle the falling flower animation
                        try {
                            val cycleAnimation = AnimationUtils.loadAnimation(
                                this@DarshanActivity, R.anim.saptajihva_bounce_animation
                            )
                            cycleAnimation.interpolator = DampedCosineInterpolator()
                            binding.ivFlower.startAnimation(cycleAnimation)
                            // Each tap flips the state. Turning it on calls
                            // startWithIntervalDuration(0) twice, and turning it off stops the
                            // view's animation.
                            dropsVisible = !dropsVisible
                            if (dropsVisible) {
                                for (i in 1..2) {
                                    binding.dropAnimationView.startWithIntervalDuration(0)
                                }
                            } else {
                                binding.dropAnimationView.stopAnimation()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                binding.linNextHanuman -> { // next image
                    { cycleGodImage(this@DarshanActivity, true) }
                }
                binding.linPreviousHanuman -> { // previous image
                    { cycleGodImage(this@DarshanActivity, false) }
                }
                binding.ivLamp -> {
                    { // lamp fire effect animation
                        try {
                            // A lamp tap toggles the aarti layer's visibility and swaps the lamp
                            // image to match; the path animation itself is not restarted.
                            if (binding.linAarti.visibility == View.VISIBLE) {
                                binding.linAarti.visibility = View.GONE
                                binding.ivLamp.setImageResource(R.drawable.saptajihva_img_lamp1)
                            } else {
                                binding.linAarti.visibility = View.VISIBLE
                                binding.ivLamp.setImageResource(R.drawable.saptajihva_img_lamp2)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                binding.ivTrrin -> {
                    { // small bell: toggle looping ring
                        try {
                            // Works as a toggle. A ringing small bell is stopped and replaced
                            // first; the visibility of the animated layer then decides whether to
                            // hide it or to start the looping ring and the shake.
                            if (bellRingPlayer != null && bellRingPlayer!!.isPlaying) {
                                bellRingPlayer!!.stop()
                                bellRingPlayer!!.release()
                                bellRingPlayer = MediaPlayer.create(this@DarshanActivity, R.raw.a_bell_ring)
                            }
                            val animation: Animation
                            if (binding.linTrinAnimated.visibility == View.VISIBLE) {
                                binding.linTrinAnimated.clearAnimation()
                                binding.linTrinAnimated.visibility = View.GONE
                                binding.ivTrrin.setImageResource(R.drawable.saptajihva_img_s_bell)
                            } else {
                                animation = AnimationUtils.loadAnimation(
                                    this@DarshanActivity, R.anim.saptajihva_shaking_bell
                                )
                                // INFINITE repeats the shake forever; it ends only through
                                // clearAnimation when hidden.
                                animation.repeatCount = Animation.INFINITE
                                binding.ivTrrinAnimated.startAnimation(animation)
                                // Looping keeps the ring going until the next tap stops and
                                // replaces this player.
                                bellRingPlayer!!.isLooping = true
                                bellRingPlayer!!.start()
                                binding.linTrinAnimated.visibility = View.VISIBLE
                                binding.ivTrrin.setImageResource(R.drawable.saptajihva_img_s_bell_p)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> {
                    return
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Passed to DialogClickListener for the exit dialog's cancel button.
         */
        const val DISMISS_DIALOG = 0

        @JvmStatic
        fun releasePlayer(player: MediaPlayer?) {
            try {
                if (player != null && player.isPlaying) {
                    player.stop()
                }
                player?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Moves to the next (next = true) or previous image, wrapping between 0 and 7.
        @JvmStatic
        fun cycleGodImage(activity: DarshanActivity, next: Boolean) {
            try {
                // The bounce plays on the button that was tapped; ivGod then shows the image for
                // the new index.
                val cycleAnimation = AnimationUtils.loadAnimation(
                    activity,
                    R.anim.saptajihva_bounce_animation
                )
                cycleAnimation.interpolator = DampedCosineInterpolator()
                if (next) {
                    activity.binding.ivNextHanuman.startAnimation(cycleAnimation)
                    // IconResourceIds.godImageIds needs at least 8 entries. Next from 7 wraps to 0, and
                    // previous from 0 wraps to 7.
                    if (activity.godImageIndex < 7) {
                        activity.godImageIndex++
                    } else {
                        activity.godImageIndex = 0
                    }
                } else {
                    activity.binding.ivPreviousHanuman.startAnimation(cycleAnimation)
                    activity.godImageIndex = if (activity.godImageIndex > 0) {
                        activity.godImageIndex - 1
                    } else {
                        7
                    }
                }
                activity.binding.ivGod.setImageResource(
                    IconResourceIds.godImageIds[activity.godImageIndex]
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
