/*
 * Wraps a suspending call so that callers always get an ApiModel back and never an Exception.
 */
package request

/** Runs an API call; a failure, a network error included, becomes an ApiModel that is not a success. */
object RequestRunner {
    suspend fun <T> execute(block: suspend () -> ApiModel<T>): ApiModel<T> = try {
        block()
    } catch (e: Exception) {
        ApiModel(-1, e.toString())
    }
}
