/*
 * Lets a thread wait on a CountDownLatch for an AsyncStringProcessor result and then read it from
 * a shared Ref. The subclasses only choose whether to keep the value raw or to take one domain
 * from a JSON reply. Any mode other than 1 behaves like mode 0.
 */
package lib.helper

import com.google.gson.JsonParser
import kotlin.jvm.internal.Ref
import processor.AsyncStringProcessor
import java.util.concurrent.CountDownLatch

/**
 * Writes the value into result.element and releases the waiting caller. With a domain key, the value is
 * a domain reply and the domain under that key is kept; a failed reply leaves result.element as it was.
 */
open class ResultCallback(
    private val result: Ref.ObjectRef<String>,
    private val latch: CountDownLatch,
    private val domainKey: String? = null
) : AsyncStringProcessor.Callback {
    override fun onResult(value: String) {
        try {
            // With key main, a reply {"data":{"main":"x"}} stores x.
            result.element = if (domainKey == null) value
            else JsonParser.parseString(value).asJsonObject["data"].asJsonObject[domainKey].asString
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            // This runs in finally, so the waiting thread is released even when parsing fails.
            latch.countDown()
        }
    }
}

/**
 * Always keeps the processor's value as it arrives.
 */
class EncryptResultCallback(result: Ref.ObjectRef<String>, latch: CountDownLatch) : ResultCallback(result, latch)

/** Mode 0 keeps the decrypted value, mode 1 the main domain of a domain reply. */
class DecryptResultCallback(result: Ref.ObjectRef<String>, latch: CountDownLatch, mode: Int) :
    ResultCallback(result, latch, if (mode == 1) "main" else null)

/** Mode 0 keeps the decoded value, mode 1 the backup domain of a domain reply. */
class DecodeResultCallback(result: Ref.ObjectRef<String>, latch: CountDownLatch, mode: Int) :
    ResultCallback(result, latch, if (mode == 1) "backup" else null)
