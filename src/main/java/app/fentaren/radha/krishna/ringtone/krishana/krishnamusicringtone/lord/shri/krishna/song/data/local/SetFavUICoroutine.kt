/*
 * Reads whether the given media item is in the favourites table and sets PlayerActivity's
 * favourite icon to match, without changing stored data.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetFavUICoroutine(
        private val data: MediaData,
        private val activity: PlayerActivity,
        continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no database the call returns and the icon stays as it was.
        val database = AppDb.provider.getDatabase() ?: return
        val favouriteDao = database.getFavouriteDao() ?: return
        val favouriteId = favouriteDao.findFavouriteId(data.id)
        // A non-null favourite id means the item is already a favourite.
        if (favouriteId != null) {
            // The catch covers exceptions raised while posting to the UI thread. It also covers
            // exceptions from setFavouriteIcon when the call is already on the UI thread, because
            // runOnUiThread then runs the block at once.
            try {
                activity.runOnUiThread { activity.setFavouriteIcon(true) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                activity.runOnUiThread { activity.setFavouriteIcon(false) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
