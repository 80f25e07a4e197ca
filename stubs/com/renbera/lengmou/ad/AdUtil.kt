// Stand-in for the rewarded-ad network behind AdUtil, which no registry here serves. No ad network
// is present, so every request answers that no ad was watched (onFailure).
package com.renbera.lengmou.ad

import android.app.Activity
import androidx.annotation.VisibleForTesting

object AdUtil {
    /**
     * TEST-ONLY seam: test code alone may set this to answer a request in place of the ad network
     * (e.g. `{ it.onSuccess() }` for a watched ad). The app never sets it; null means no ad watched.
     */
    @VisibleForTesting
    @JvmStatic
    var rewardAnswer: ((AdListener) -> Unit)? = null

    fun requestRewardAd(activity: Activity, listener: AdListener) {
        val answer = rewardAnswer
        if (answer != null) answer(listener) else listener.onFailure()
    }

    interface AdListener {
        fun onSuccess()
        fun onFailure() {}
        fun onCancel() {}
    }
}
