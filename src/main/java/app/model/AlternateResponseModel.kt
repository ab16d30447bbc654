package app.model

/** The model a ServiceResolver of any other type gives. */
interface AlternateResponseModel
