package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa

/**
 * Shows the exit confirmation dialog of [DarshanActivity] when invoked.
 */
class ExitDialogTask(private val activity: DarshanActivity) : () -> Unit {
    /**
     * Lets the exit dialog run wherever a no-argument function is expected.
     */
    override fun invoke() = activity.showExitDialog()
}
