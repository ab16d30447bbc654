package ta

import android.content.Context

/** Owner of the web payment's trusted certificates: loads them from the app's raw resources. */
class CertificateLoader(val context: Context)
