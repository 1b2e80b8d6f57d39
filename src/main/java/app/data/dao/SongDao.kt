/*
 * Songs are read as one whole list and written as a batch, both from coroutines.
 */
package app.data.dao

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum

/** The DAO of the chalisa songs (table songs). */
interface SongDao {

    suspend fun getAll(): List<SongDatum>

    suspend fun insert(list: List<SongDatum>)
}
