/*
 * Moshi maps opco codes through these two methods.
 */
package com.draratix.mobile.service

import app.environment.BillerInfo
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Opco code ("BGE", "comed", …) <-> [BillerInfo].
 */
class OpCoJsonAdapter {
    /**
     * The code is upper-cased before valueOf, so "comed" and "ComEd" look up the same name.
     */
    @FromJson
    fun fromJson(code: String): BillerInfo = BillerInfo.valueOf(code.uppercase())

    @ToJson
    fun toJson(biller: BillerInfo): String = biller.code
}
