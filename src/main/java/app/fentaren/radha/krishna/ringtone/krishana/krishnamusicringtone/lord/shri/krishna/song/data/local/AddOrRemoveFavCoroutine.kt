/*
 * Toggles whether one media item is a favourite. It looks up the item's favourite id, then inserts
 * or deletes a FavouriteData row keyed by the item's id, saves the media row again through the
 * ring DAO, and sets PlayerActivity's favourite icon to match on the UI thread. The class is
 * itself a suspend function of CoroutineScope, so it runs when invoked with a scope.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.player.PlayerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddOrRemoveFavCoroutine(
        private val data: MediaData,
        private val activity: PlayerActivity,
        continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    // Toggles the favourite entry, re-saves the media row and refreshes the player's favourite state.
    override suspend fun invoke(scope: CoroutineScope) {
        // If no database is available, nothing changes and the icon keeps its current state.
        val database = AppDb.provider.getDatabase() ?: return
        val favouriteDao = database.getFavouriteDao()
        // A null id means the item is not yet a favourite, so the first branch adds it.
        val favouriteId = favouriteDao.findFavouriteId(data.id)
        if (favouriteId == null) {
            favouriteDao.insertFavourite(FavouriteData(data.id))
            val ringDao = database.getRingDao()
            // A missing media row ends the call after the favourite row is inserted, so the icon
            // is not updated.
            val media: MediaData = ringDao.getMediaById(data.id) ?: return
            ringDao.updateMedia(media)
            try {
                activity.runOnUiThread { activity.setFavouriteIcon(true) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            favouriteDao.deleteFavourite(FavouriteData(data.id))
            val ringDao = database.getRingDao()
            val media: MediaData = ringDao.getMediaById(data.id) ?: return
            try {
                activity.runOnUiThread { activity.setFavouriteIcon(false) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ringDao.updateMedia(media)
        }
    }
}
