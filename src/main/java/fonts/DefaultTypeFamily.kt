package fonts

/** ui-text's DefaultFontFamily (internal there): the platform default family. */
open class DefaultTypeFamily
