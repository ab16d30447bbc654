package fonts

/** ui-text's PlatformFontFamilyTypefaceAdapter holder: platformAdapter.typefaces is the platform typeface maker. */
class FontRequestState(val platformAdapter: Adapter) {

    /** The adapter and its platform typefaces (a shared.SharedOps: kind 0 before API 28, 1 from it). */
    class Adapter(val typefaces: Any)
}
