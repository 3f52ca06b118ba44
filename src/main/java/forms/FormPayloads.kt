package forms

import kotlinx.serialization.Serializable

/** A form field that got the focus: its form (the screen) and its id. */
@Serializable
data class FieldView(val formId: String, val fieldId: String)

/** A form field that shows an error, and the error's text. */
@Serializable
data class FieldViewError(val formId: String, val fieldId: String, val message: String)

/** A form (a screen with input fields) and the ids of its fields. */
@Serializable
data class FormMeta(val formId: String, val fieldIds: List<String>)

/** A form that was shown. */
@Serializable
data class FormView(val formId: String)

/** A form that shows an error, and the error's text. */
@Serializable
data class FormViewError(val formId: String, val message: String)
