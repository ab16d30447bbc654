package app.model

/** The model a ServiceResolver of type 0 gives. */
interface ResponseModel
