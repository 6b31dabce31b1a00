/*
 * Three AsyncStringProcessors: RSA in either direction, AES decoding, and a domain lookup over
 * HTTP. The first two report to the callback before process returns, while DomainResolver reports
 * later from a new thread. Failures covered by the catches reach the callback as a result rather
 * than as an exception.
 */
package processor

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayOutputStream
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread

/**
 * RSA/ECB/PKCS1Padding with the app's private key (PKCS#8, Base64), in blocks: encrypting gives
 * Base64, decrypting takes it. Input it can't process gives "".
 */
class RsaProcessor(privateKey: String, private val encrypt: Boolean) : AsyncStringProcessor {
    private val key = KeyFactory.getInstance("RSA")
        .generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey))) as RSAPrivateKey

    override fun process(input: String, callback: AsyncStringProcessor.Callback) {
        callback.onResult(try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE, key)
            // This is the key size in bytes, rounded up: a 2048-bit modulus gives 256.
            val keyBytes = (key.modulus.bitLength() + 7) / 8
            // PKCS#1 padding takes 11 bytes, so a 2048-bit key encrypts at most 245 bytes per
            // block. Each encrypted block is 256 bytes, which is why decryption steps by the full
            // size.
            val block = if (encrypt) keyBytes - 11 else keyBytes
            val data = if (encrypt) input.toByteArray() else Base64.getDecoder().decode(input)
            val out = ByteArrayOutputStream()
            for (offset in data.indices step block) {
                // The last block takes what remains: encrypting 600 bytes with 245-byte blocks
                // gives 245, 245 and 110.
                out.write(cipher.doFinal(data, offset, minOf(block, data.size - offset)))
            }
            // Decrypted blocks are joined before UTF-8 decoding, so a character split across
            // blocks is rebuilt.
            if (encrypt) Base64.getEncoder().encodeToString(out.toByteArray()) else out.toString("UTF-8")
        } catch (e: GeneralSecurityException) {
            ""
        } catch (e: IllegalArgumentException) {
            ""
        })
    }
}

/** Base64, then AES with the custom secret, then UTF-8 text. Input it can't decode gives "". */
class SecretDecoder(secret: String) : AsyncStringProcessor {
    /**
     * AES needs a 16, 24 or 32-byte key; any other length fails in init and reaches the catch.
     */
    private val key = SecretKeySpec(secret.toByteArray(), "AES")

    override fun process(input: String, callback: AsyncStringProcessor.Callback) {
        callback.onResult(try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key)
            String(cipher.doFinal(Base64.getDecoder().decode(input)), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            ""
        } catch (e: IllegalArgumentException) {
            ""
        })
    }
}

/** Asks the domain service at serviceUrl for an app id's domains off the caller's thread; "" when it can't be reached. */
class DomainResolver(private val serviceUrl: String) : AsyncStringProcessor {
    override fun process(input: String, callback: AsyncStringProcessor.Callback) {
        // Starts a new thread for each call; the callback runs on that thread, not on the
        // caller's.
        thread {
            callback.onResult(try {
                // The body is passed on whatever the HTTP status.
                OkHttpClient().newCall(Request.Builder().url(serviceUrl + "domain?app_id=" + input).build())
                    .execute().use { it.body!!.string() }
            } catch (e: java.io.IOException) {
                ""
            })
        }
    }
}
