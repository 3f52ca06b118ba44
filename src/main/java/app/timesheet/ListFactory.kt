package app.timesheet

/**
 * The result of a paperless-billing enroll or unenroll that the back end accepted.
 */
class ListFactory
