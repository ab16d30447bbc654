/*
 * Collects enabledWaysFlow into the view with mode 0, which diff-updates the adapter on each list.
 */
package app.torlanor

import com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorView

internal suspend fun torlaNorLoadJob(viewModel: TorlaNorPresenter, view: TorlaNorView) {
    viewModel.enabledWaysFlow.collect(TorlaNorCollector(view, 0))
}
