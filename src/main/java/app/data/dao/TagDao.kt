package app.data.dao

import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum

/** Despite its name, the DAO of the chalisa songs (table songs). */
interface TagDao {

    suspend fun getAll(): List<SongDatum>

    suspend fun insert(list: List<SongDatum>)
}
