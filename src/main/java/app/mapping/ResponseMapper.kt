/*
 * One method maps a decoded answer and its MappingContext to a model.
 */
package app.mapping

/** A decoded answer, turned into its model with the request it came for. */
interface ResponseMapper {
    fun toModel(context: MappingContext): Any
}
