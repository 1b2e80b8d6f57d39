/*
 * Wraps DownloadListActivity.finish() as a Kotlin Function0, so code that expects a no-argument
 * callback can close that activity. The constructor passes arity 0 to Lambda to match Function0's
 * zero parameters. Each invoke() finishes the stored activity and returns Unit.INSTANCE, which
 * Function0 requires as its result.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.download;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * A callback that finishes the given DownloadListActivity when invoked.
 */
public final class FinishActivityAction extends Lambda implements Function0 {

    public final DownloadListActivity activity;

    // -------------------------------------------------------------------------
    // Action Logic
    // -------------------------------------------------------------------------
    /**
     * Finishes the DownloadListActivity when invoked.
     */
    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------
    public FinishActivityAction(DownloadListActivity activity) {
        super(0);
        this.activity = activity;
    }
}
