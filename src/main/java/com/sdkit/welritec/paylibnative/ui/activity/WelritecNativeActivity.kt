/*
 * Hosts the payment sheet's fragment in the activity's content view, adding it only once.
 */
package com.sdkit.welritec.paylibnative.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.welritec.ui.WelritecNativeFragment

/** The payment sheet's host activity: a translucent window showing WelritecNativeFragment (the bottom sheet). */
class WelritecNativeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WelritecNativeFragment(), WelritecNativeFragment::class.java.name)
                .commit()
        }
    }
}
