package app.dto

/** A decoded answer of the other kind a ServiceResolver handles. */
interface AlternateResponseDto
