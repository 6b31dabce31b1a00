/*
 * The shared contract of the processors; ResultCallback implements Callback to pass results back.
 */
package processor

/** Processes a string and reports the result to the callback, on whatever thread it finishes. */
fun interface AsyncStringProcessor {
    fun process(input: String, callback: Callback)

    fun interface Callback {
        fun onResult(value: String)
    }
}
