package usecase

import api.LandingEventEffect

/**
 * The landing screen's events.
 */
class LandingEvents(
    val effect: LandingEventEffect,
)
