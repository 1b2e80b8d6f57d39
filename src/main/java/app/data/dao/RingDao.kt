/*
 * Suspending ring store: media rows are bulk-inserted, updated, looked up and cleared, tag rows
 * are cleared and inserted apart from them, and image paths come from two queries.
 */
package app.data.dao

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.TagData

interface RingDao {

    suspend fun insertMediaList(list: List<MediaData>)

    suspend fun updateMedia(media: MediaData)

    suspend fun clearMedia()

    /** Null when no row has this id. */
    suspend fun getMediaById(id: Int): MediaData?

    suspend fun getMediaByTags(tags: List<String>): List<MediaData>

    suspend fun getAllMedia(): List<MediaData>

    suspend fun getTopImagePaths(): List<String>

    suspend fun getImagePaths(): List<String>

    suspend fun clearTags()

    suspend fun insertTags(tag: List<TagData>)

    /** Every distinct image path, the top ones included, in random order. */
    suspend fun getShuffledImages(): List<String> {
        val top = getTopImagePaths()
        // Top paths go first, but distinct and then shuffled means only the set matters: top [a,
        // b] and rest [b, c] give a, b and c in random order.
        return (top + getImagePaths()).distinct().shuffled()
    }
}
