/*
 * Forwards the command carried by a CommandEvent to the presenter's commands flow.
 */
package app.torlanor

import app.command.CommandEvent

internal suspend fun paymentDataJob(viewModel: TorlaNorPresenter, data: CommandEvent) {
    viewModel.commands.emit(data.command)
}
