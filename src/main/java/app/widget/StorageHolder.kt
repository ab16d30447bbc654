package app.widget

/** The saved-cards holder under the name the invoice holder uses. */
typealias StorageHolder = walletimpl.CardsHolderImpl
