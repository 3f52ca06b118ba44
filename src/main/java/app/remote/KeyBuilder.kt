package app.remote

import app.config.ConfigStore

/**
 * The remote config request: the keys the app reads, asked from the config server. The server's
 * address is the run-time setting `draratix.baseUrl` (the config lives under `config`).
 */
class KeyBuilder {
    val keys: List<String> = ConfigStore.KEYS

    /** Null when no server address is set. */
    fun url(): String? =
        System.getProperty("draratix.baseUrl")?.let { it + "config?keys=" + keys.joinToString(",") }
}
