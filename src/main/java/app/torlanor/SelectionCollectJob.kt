/*
 * Collects widgetResults into the view with mode 1, which scrolls to each selected index.
 */
package app.torlanor

import com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorView

internal suspend fun selectionCollectJob(viewModel: TorlaNorPresenter, view: TorlaNorView) {
    viewModel.widgetResults.collect(TorlaNorCollector(view, 1))
}
