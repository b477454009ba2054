/*
 * An exception that carries the list of missing fields along with its message and cause.
 */
package app.reflect

public class MissingFieldsError(
    public val missingFields: ArrayList<Any?>,
    message: String?,
    cause: MissingFieldsError?
) : ReflectException(message, cause)
