/*
 * Serializable record with one field, songId, which Gson's SerializedName maps to the JSON key
 * "id".
 */
package app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Datum implements Serializable {

    @SerializedName("id")
    public final String songId;

    public Datum() {
        songId = "";
    }
}
