package wordmodel

import kotlinx.serialization.Serializable

/** The word list resource: {"items": [...]}. */
@Serializable
data class WordListDto(val items: List<String>)
