package xb

/** A DI component the lookup accepts. */
interface SupportedComponent
