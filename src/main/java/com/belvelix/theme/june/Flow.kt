package com.belvelix.theme.june

import android.os.Parcel
import android.os.Parcelable

/**
 * One theme of the bundled list: its image and video paths on the media server.
 */
data class Flow(val img: String, val video: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img)
        dest.writeString(video)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Flow> {
        override fun createFromParcel(source: Parcel) = Flow(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Flow>(size)
    }
}
