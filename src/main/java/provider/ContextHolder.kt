package provider

/** Holds the context that a cache writes under (its cacheDir). */
interface ContextHolder {
    val context: Any?
}
