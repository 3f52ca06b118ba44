/*
 * Moshi reads and writes LocalDate values through these two methods.
 */
package com.draratix.mobile.service

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate

/**
 * "yyyy-MM-dd" <-> [LocalDate] (work days, billing-history dates, bill dates).
 */
class LocalDateJsonAdapter {
    /**
     * Only the first ten characters are parsed, so an ISO timestamp reads as its date part, and
     * null or empty text gives null.
     */
    @FromJson
    fun fromJson(text: String?): LocalDate? = if (text.isNullOrEmpty()) null else LocalDate.parse(text.take(10))

    @ToJson
    fun toJson(date: LocalDate?): String? = date?.toString()
}
