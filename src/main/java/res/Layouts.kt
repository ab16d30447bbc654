package res

import ru.talrotia.gpt.chat.mobile.R

/** The payment sheet's layouts (the generated R values). */
object Layouts {
    @JvmField val welritecNativeFragmentWelritecNative = R.layout.welritec_native_fragment_welritec_native
}
