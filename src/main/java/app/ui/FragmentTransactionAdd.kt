package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/** FragmentTransaction.add(containerViewId, fragmentClass, args) under its R8 name. */
fun FragmentTransaction.i(containerViewId: Int, fragmentClass: Class<out Fragment>, args: Bundle?): FragmentTransaction =
    add(containerViewId, fragmentClass, args)
