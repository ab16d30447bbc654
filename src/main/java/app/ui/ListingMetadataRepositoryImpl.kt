package app.ui

/** The SDK's listing-metadata repository; the tree only creates it, with no arguments. */
class ListingMetadataRepositoryImpl
