package com.draratix.mobile.service

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * ISO-8601 text <-> [Date]. A value with a time and offset ("2024-05-01T14:30:00-04:00" or
 * "…Z") keeps its instant; a bare date ("2024-05-01") is midnight UTC.
 */
class IsoDateJsonAdapter {
    @FromJson
    fun fromJson(text: String?): Date? {
        if (text.isNullOrEmpty()) return null
        return if (text.length <= 10) {
            Date.from(LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant())
        } else {
            Date.from(OffsetDateTime.parse(text).toInstant())
        }
    }

    @ToJson
    fun toJson(date: Date?): String? =
        date?.let { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(it.toInstant().atOffset(ZoneOffset.UTC)) }
}
