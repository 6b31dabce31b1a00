/*
 * Exercises RsaHelper with the keys in the app's resources. Its work depends on MainApplication's
 * static encryptor, decryptor, secretDecoder and domainResolver fields, which the third test
 * clears. publicKey is rebuilt from the private key resource so that the test can produce and
 * check the other side of each cipher itself. offMain runs each RsaHelper call on a worker thread
 * while waitFor keeps the main looper turning. Bad input, a failing /domain, a stopped server and
 * missing fields must all give an empty string, and the last test sends one request through
 * RequestRunner.
 */
package xk.xkfilm.app

import di.AppDi
import kotlinx.coroutines.runBlocking
import lib.helper.RsaHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import request.RequestRunner
import xk.xkfilm.app.app.MainApplication
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread

class RsaHelperTest : AppTestBase() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * An RSA CRT private key carries its modulus and public exponent, so the matching public key
     * follows without a second resource.
     */
    private val publicKey = KeyFactory.getInstance("RSA").run {
        val key = generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(app.getString(R.string.rsa_private_key)))) as RSAPrivateCrtKey
        generatePublic(RSAPublicKeySpec(key.modulus, key.publicExponent))
    }

    /** Runs block on a background thread, as the app calls RsaHelper, while the main looper runs. */
    private fun <T> offMain(block: () -> T): T {
        var result: T? = null
        val worker = thread { result = block() }
        waitFor { !worker.isAlive }
        return result!!
    }

    /**
     * PKCS#1 RSA handles one block per doFinal, so the data is cut into pieces of the given size
     * and the outputs are joined. The 128 and 117 used below fit a 1024-bit key: ciphertext comes
     * in 128-byte blocks, and 128 minus 11 padding bytes leaves 117 bytes of plain text.
     */
    private fun withPublicKey(mode: Int, data: ByteArray, block: Int) = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
        init(mode, publicKey)
        data.indices.step(block).flatMap { doFinal(data, it, minOf(block, data.size - it)).asList() }.toByteArray()
    }

    @Test
    fun processesThroughTheApplicationsProcessorsAndResolvesDomains() {
        // The second body is 200 × 3 = 600 UTF-8 bytes, which is more than one block holds.
        // RsaHelper must therefore split it into ceil(600/117) = 6 blocks, or 768 bytes, which the
        // test decrypts in 128-byte steps.
        for (body in listOf("{\"a\":1}", "长".repeat(200))) {
            val encrypted = Base64.getDecoder().decode(offMain { RsaHelper.encryptByPrivateKey(body) })
            assertEquals(body, String(withPublicKey(Cipher.DECRYPT_MODE, encrypted, 128)))
        }
        val secret = Base64.getEncoder().encodeToString(withPublicKey(Cipher.ENCRYPT_MODE, "机密".toByteArray(), 117))
        assertEquals("机密", offMain { RsaHelper.decryptByPrivateKey(secret) })
        val aes = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // decodeCustomSecret is checked against AES/ECB with PKCS5 padding, keyed by the bytes of
        // the custom_secret string.
        aes.init(Cipher.ENCRYPT_MODE, SecretKeySpec(app.getString(R.string.custom_secret).toByteArray(), "AES"))
        assertEquals("自定义", offMain { RsaHelper.decodeCustomSecret(Base64.getEncoder().encodeToString(aes.doFinal("自定义".toByteArray()))) })

        // Changing backupDomain makes the two answers differ, so initBaseUrl must still return the
        // main domain, url(), and initBackUpDomain must return the changed one.
        server.backupDomain = "http://127.0.0.1:9/"
        assertEquals(server.url(), offMain { RsaHelper.initBaseUrl() })
        assertEquals("http://127.0.0.1:9/", offMain { RsaHelper.initBackUpDomain() })
    }

    @Test
    fun badInputAndAnUnreachableDomainServiceGiveEmptyTexts() {
        // Input the processors cannot handle must give an empty string rather than an exception.
        assertEquals("", offMain { RsaHelper.decryptByPrivateKey("not base64!") })
        assertEquals("", offMain { RsaHelper.decodeCustomSecret("AAAA") })
        server.failing.add("/domain")
        assertEquals("", offMain { RsaHelper.initBaseUrl() })
        // After stop() the call fails at connection level instead of getting an error reply, and
        // it must still end in an empty string.
        server.stop()
        assertEquals("", offMain { RsaHelper.initBackUpDomain() })
    }

    @Test
    fun missingProcessorsGiveEmptyTextsInsteadOfHanging() {
        // As before MainApplication.onCreate has set them.
        for (name in listOf("encryptor", "decryptor", "secretDecoder", "domainResolver")) {
            // set(null, null) writes a static field. With every field cleared, each call must
            // return an empty string, and offMain only returns once the worker has ended.
            MainApplication::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val calls = listOf({ RsaHelper.encryptByPrivateKey("{}") }, { RsaHelper.decryptByPrivateKey("AAAA") },
            { RsaHelper.decodeCustomSecret("AAAA") }, RsaHelper::initBaseUrl, RsaHelper::initBackUpDomain)
        for (call in calls) assertEquals("", offMain(call))
    }

    @Test
    fun aRequestReachesTheServerAndAFailedOneIsNoSuccess() {
        // AppDi.baseUrl is pointed at the server before api() is used. After stop() the same call
        // must come back as an unsuccessful result instead of throwing out of runBlocking.
        AppDi.baseUrl = server.url()
        val nav = runBlocking { RequestRunner.execute { AppDi.api().getNavList() } }
        assertTrue(nav.isSuccess)
        assertEquals(listOf("电影", "电视剧", "动漫"), nav.data.map { it.name })
        server.stop()
        assertFalse(runBlocking { RequestRunner.execute { AppDi.api().getNavList() } }.isSuccess)
    }
}
