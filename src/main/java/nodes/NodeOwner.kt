package nodes

/** The owner of the layout nodes (compose-ui's Owner, internal to compose-ui; AndroidComposeView on Android). */
typealias NodeOwner = Any
