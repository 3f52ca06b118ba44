package com.draratix.mobile.service.entity

/**
 * The opco's alert and update notices.
 */
class UpdatesEntity(
    @JvmField val results: List<Result> = emptyList()
) {
    class Result(
        @JvmField val name: String? = null,
        @JvmField val version: String? = null,
        @JvmField val url: String? = null
    )
}
