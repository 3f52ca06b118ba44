/*
 * Singleton implementing Variant that declares no members of its own.
 */
package app.segmentedcontrol

internal object DefaultInstance : Variant
