package app.autofill

/**
 * The autofill handle of a compose view ([AutofillBridge]).
 */
interface AutofillHandler
