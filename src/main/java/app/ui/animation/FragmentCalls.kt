package app.ui.animation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.j0_2

/** Runs the back-stack operation. */
@Suppress("UNUSED_PARAMETER")
fun FragmentManager.w(operation: j0_2, allowStateLoss: Boolean) = operation.run()

/** The fragment's parent fragment manager. */
fun Fragment.n(): FragmentManager = parentFragmentManager

/** The fragment's child fragment manager. */
fun Fragment.j(): FragmentManager = childFragmentManager

/** The fragment in the container with this id. */
fun FragmentManager.B(id: Int): Fragment? = findFragmentById(id)
