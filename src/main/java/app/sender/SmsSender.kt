package app.sender

/** The saved-cards holder under the name the card confirmation uses. */
typealias SmsSender = walletimpl.CardsHolderImpl
