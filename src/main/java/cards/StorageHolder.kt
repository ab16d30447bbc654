package cards

/** The saved-cards holder under the name the invoice screen uses. */
typealias StorageHolder = walletimpl.CardsHolderImpl
