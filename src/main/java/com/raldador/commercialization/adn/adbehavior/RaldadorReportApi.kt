/*
 * Ad behaviour events with the one-letter codes the ad routines pass (type s splash, v reward, i full screen,
 * f native; action r request, o show, e error ...). No report server is named anywhere, so each event is written
 * to the log.
 */
package com.raldador.commercialization.adn.adbehavior

import android.content.Context
import android.util.Log

object RaldadorReportApi {

    @JvmOverloads
    fun eventReport(context: Context, type: String, action: String, posId: String?, error: String = "") {
        Log.d("RaldadorReportApi", "${context.packageName} type=$type action=$action posId=$posId $error")
    }
}
