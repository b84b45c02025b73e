/*
 * Describes one ad slot by platform, type and placement id, and carries it between Android
 * components as a Parcelable. Equality, hashing and toString all use the same three fields, and
 * the loading code uses the toString text as the key for stored ads.
 */
package se.beldelix.gozv.adconfig

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

import common.util.log.printLog

class AdConfig(
    val adPlat: String = "FACEBOOK",
    @JvmField val adType: String = "",
    var placementId: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfig) return false

        return adPlat == other.adPlat && adType == other.adType && placementId == other.placementId
    }


    override fun hashCode(): Int {
        var result = adPlat.hashCode()
        result = 31 * result + adType.hashCode()
        result = 31 * result + placementId.hashCode()
        return result
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adPlat)
        parcel.writeString(adType)
        parcel.writeString(placementId)
    }

    fun getPlatformKey(): String {
        // Joins platform and type with a space and lowercases them with Locale.US, so "FACEBOOK"
        // and "banner" give "facebook banner".
        return "$adPlat $adType".lowercase(Locale.US)
    }

    fun logWithType(msg: String) = printLog("$adPlat $adType $msg".lowercase(Locale.US))
    fun logWithPlacement(msg: String) = printLog("$adPlat $adType $placementId $msg".lowercase(Locale.US))


    companion object CREATOR : Parcelable.Creator<AdConfig> {
        override fun createFromParcel(parcel: Parcel): AdConfig {
            // Reads the fields in the same order writeToParcel wrote them; the !! throws if the
            // parcel holds a null string at any of the three positions.
            return AdConfig(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AdConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * AdCacheStore entries are keyed by this text, so changing its format changes which stored ads
     * a config finds.
     */
    override fun toString(): String {
        return "AdConfig(adPlat='$adPlat', adType='$adType', placementId='$placementId')"
    }


}
