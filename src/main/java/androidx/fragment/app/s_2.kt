package androidx.fragment.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelStore

/**
 * Fragment as the payment sheet's screens see it under the shrunk member names: D is onGetLayoutInflater, J is
 * onViewCreated, x is onAttach, i() the view-model store.
 */
abstract class s_2(layoutId: Int) : Fragment(layoutId) {

    fun i(): ViewModelStore = viewModelStore

    open fun D(savedInstanceState: Bundle?): LayoutInflater = super.onGetLayoutInflater(savedInstanceState)

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = D(savedInstanceState)

    open fun J(view: View, savedInstanceState: Bundle?) = Unit

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        J(view, savedInstanceState)
    }

    open fun x(context: Context) {
        super.onAttach(context)
    }

    final override fun onAttach(context: Context) = x(context)
}
