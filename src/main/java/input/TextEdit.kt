package input

/** ui-text's EditCommand. */
abstract class TextEdit
