/*
 * Holds a song list response that Gson fills through the serialized names, and makes it
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order: status
 * code, then message, then list.
 */
package app.repeatdialog

import android.os.Parcel
import android.os.Parcelable
import app.fentaren.radha.krishna.ringtone.krishana.krishnamusicringtone.lord.shri.krishna.song.ui.chalisa.SongDatum
import com.google.gson.annotations.SerializedName

class SongResponse : Parcelable {
    @SerializedName("statuscode")
    var statusCode: Int = 0

    @SerializedName("message")
    var message: String? = null


    @SerializedName("data")
    var data: ArrayList<SongDatum>? = null

    constructor() {}
    protected constructor(`in`: Parcel) {
        // The list is assigned before reading, so data is never null after unparceling, even if it
        // was null when written.
        val list = ArrayList<SongDatum>()
        data = list
        // readValue returns a boxed value, and the cast to non-null Int relies on writeToParcel
        // always writing statusCode first.
        statusCode = `in`.readValue(Int::class.java.classLoader) as Int
        message = `in`.readValue(String::class.java.classLoader) as String?
        `in`.readList(list, SongDatum::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(statusCode)
        dest.writeValue(message)
        dest.writeList(data)
    }

    companion object CREATOR : Parcelable.Creator<SongResponse> {
        override fun createFromParcel(parcel: Parcel): SongResponse {
            return SongResponse(parcel)
        }

        override fun newArray(size: Int): Array<SongResponse?> {
            return arrayOfNulls(size)
        }
    }


}
