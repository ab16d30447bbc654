package modifiers

/** Something that can be waited on until it is idle. */
interface Awaitable
