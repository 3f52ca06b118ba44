package runtime

/** The screens recorded in this run: screen id to the screen's name. */
object ScreenRegistry {
    @JvmField
    val screens = LinkedHashMap<Long, String>()
}
