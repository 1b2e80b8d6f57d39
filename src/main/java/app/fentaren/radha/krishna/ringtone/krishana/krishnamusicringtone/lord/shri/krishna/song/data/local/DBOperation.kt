/*
 * Wraps the ring and favourite DAOs in suspend calls that read, replace and clear the stored media
 * and tag tables. Each call gets the database from AppDb.provider. When none is available, reads
 * return an empty list and writes do nothing.
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.data.local

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.MediaData
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.model.TagData

object DBOperation {

    /**
     * When tags are given, the ring DAO's tag query chooses which media rows match.
     */
    suspend fun getRings(tags: MutableList<String>): List<MediaData> {
        // An empty tag list returns every ring rather than none.
        if (tags.isNotEmpty()) {
            return AppDb.provider.getDatabase()?.getRingDao()?.getMediaByTags(tags) ?: listOf()
        }
        return AppDb.provider.getDatabase()?.getRingDao()?.getAllMedia() ?: listOf()
    }

    suspend fun getImages(): List<String> {
        return AppDb.provider.getDatabase()?.getRingDao()?.getImagePaths() ?: listOf()
    }

    suspend fun deleteMediaData() {
        val database = AppDb.provider.getDatabase() ?: return
        // Media rows are cleared before tag rows, and both are emptied by the same call.
        database.getRingDao().clearMedia()
        database.getRingDao().clearTags()
    }

    suspend fun saveRings(tracks: List<MediaData>, tagData: List<TagData>) {
        val database = AppDb.provider.getDatabase() ?: return
        // Clearing both tables first means the new lists replace the stored ones rather than
        // merging with them.
        deleteMediaData()
        database.getRingDao().insertMediaList(tracks)
        database.getRingDao().insertTags(tagData)
    }

    suspend fun getFavourites(): List<MediaData> {
        return AppDb.provider.getDatabase()?.getFavouriteDao()?.getFavouriteMedia() ?: listOf()
    }
}
