package app.segmentedcontrol

/**
 * The receiver of a segment's content in a [SlidingSegmentedControl].
 */
interface Variant
