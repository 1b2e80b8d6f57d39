/*
 * Suspending favourite store: FavouriteData rows are inserted and deleted one at a time, and the
 * favourites are read back as full MediaData rows, with a lookup by id.
 */
package app.data.dao

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.FavouriteData
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData

interface FavouriteDao {

    suspend fun getFavouriteMedia(): List<MediaData>

    /**
     * The result is null when no FavouriteData row has this fid.
     */
    suspend fun findFavouriteId(favouriteId: Int): Int?

    suspend fun insertFavourite(favouriteData: FavouriteData)

    suspend fun deleteFavourite(favouriteData: FavouriteData)
}
