package input

/** The text an edit command carries. */
class EditText(val value: String)
