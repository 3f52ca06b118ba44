package registration

/**
 * What the registration flow collects across its screens while one activity lives: the activity
 * retained component holds one instance.
 */
class RegistrationSession
