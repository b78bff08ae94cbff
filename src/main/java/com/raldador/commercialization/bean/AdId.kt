/*
 * One network's ad placement table, stored in MMKV as a Parcelable (topOnAdId, groMoreAdId): the app id, the
 * TopOn app key, the growth staff id and one placement id per ad slot, the Hor ones for landscape. AdPop is
 * the eCPM range (stored as adPop) the first insert ad's eCPM is checked against.
 */
package com.raldador.commercialization.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and defaults to null, so AdId() followed by setters builds a partial
 * table, as the example does. As a data class, equals and copy cover all 24 properties.
 */
data class AdId(
    var adAppId: String? = null,
    var topOnAppKey: String? = null,
    var growthStaffId: String? = null,
    var firstSplashAd: String? = null,
    var splashAd: String? = null,
    var whiteSplashAd: String? = null,
    var rewardAd: String? = null,
    var rewardAdHor: String? = null,
    var insertAdGamaLoadSuccess: String? = null,
    var insertAdGamaLoadSuccessHor: String? = null,
    var insertAdGameCheckPoint: String? = null,
    var insertAdGameCheckPointHor: String? = null,
    var insertAdAfterGameReward: String? = null,
    var insertAdAfterGameRewardHor: String? = null,
    var insertAdAfterSplash: String? = null,
    var fullScreenVideoInsertion: String? = null,
    var fullScreenVideoInsertionHor: String? = null,
    var nativeAdForumSquare: String? = null,
    var nativeAdChatRoom: String? = null,
    var nativeAdGameLoading: String? = null,
    var nativeAdDialogBottom: String? = null,
    var nativeAdSearchPage: String? = null,
    var nativeAdGameExitDialog: String? = null,
    var bannerAdGameRunning: String? = null
) : Parcelable {

    // Reads the strings back in the order writeToParcel writes them
    private constructor(p: Parcel) : this(
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString()
    )

    /**
     * Writes 24 strings in a fixed order that the private constructor reads back one by one. A new
     * property must go into both lists at the same position, or every later value shifts into the
     * wrong field. writeString accepts null, and readString returns null for it, so unset ids
     * round-trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(
            adAppId, topOnAppKey, growthStaffId, firstSplashAd, splashAd, whiteSplashAd,
            rewardAd, rewardAdHor, insertAdGamaLoadSuccess, insertAdGamaLoadSuccessHor, insertAdGameCheckPoint,
            insertAdGameCheckPointHor, insertAdAfterGameReward, insertAdAfterGameRewardHor, insertAdAfterSplash,
            fullScreenVideoInsertion, fullScreenVideoInsertionHor, nativeAdForumSquare, nativeAdChatRoom,
            nativeAdGameLoading, nativeAdDialogBottom, nativeAdSearchPage, nativeAdGameExitDialog, bannerAdGameRunning
        ).forEach(dest::writeString)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdId> {
            override fun createFromParcel(source: Parcel) = AdId(source)
            override fun newArray(size: Int) = arrayOfNulls<AdId>(size)
        }
    }

    /**
     * AdPop defaults to a 0.0 to 0.0 range. It is a separate Parcelable and is not among the 24
     * strings AdId writes.
     */
    data class AdPop(var min: Double = 0.0, var max: Double = 0.0) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(min)
            dest.writeDouble(max)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AdPop> {
                // Kotlin evaluates arguments left to right, so the first readDouble becomes min,
                // matching the write order. For example, AdPop(1.5, 3.0) writes 1.5 then 3.0 and
                // reads back as AdPop(1.5, 3.0).
                override fun createFromParcel(source: Parcel) = AdPop(source.readDouble(), source.readDouble())
                override fun newArray(size: Int) = arrayOfNulls<AdPop>(size)
            }
        }
    }
}
