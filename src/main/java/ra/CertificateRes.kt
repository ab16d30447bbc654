/*
 * Gives six raw certificate ids as static fields that Java reads directly, with no getter or
 * INSTANCE lookup.
 */
package ra

import ru.talrotia.gpt.chat.mobile.R

/**
 * The web payment's bundled trusted certificates (raw resources, the generated R values). The
 * files are stand-in roots made for this build: the SDK's own certificates cannot be had here.
 */
object CertificateRes {
    @JvmField val first = R.raw.welritec_root_1
    @JvmField val second = R.raw.welritec_root_2
    @JvmField val third = R.raw.welritec_root_3
    @JvmField val fourth = R.raw.welritec_root_4
    @JvmField val fifth = R.raw.welritec_root_5
    @JvmField val sixth = R.raw.welritec_root_6
}
