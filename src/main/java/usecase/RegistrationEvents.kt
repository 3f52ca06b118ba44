package usecase

import api.LandingEventEffect

/**
 * The registration screens' events.
 */
class RegistrationEvents(
    val effect: LandingEventEffect,
)
