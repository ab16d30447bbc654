/*
 * A vertical RecyclerView that creates and installs its own adapter when constructed.
 */
package com.sdkit.welritec.paylibnative.ui.widgets.torlanor

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.torlanor.adapter.TorlaNorAdapter

/** The list of payment ways on the invoice details screen, one row a way. */
class TorlaNorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /**
     * The same instance is installed below, so data given to it shows in this list.
     */
    val torlaNorAdapter = TorlaNorAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = torlaNorAdapter
    }
}
