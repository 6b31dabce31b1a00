/*
 * Builds the four string processors from string resources when the application starts. It keeps
 * them in static fields that only this class can set. They stay null until onCreate has run, so
 * anything that reads them earlier gets null.
 */
package xk.xkfilm.app.app

import app.di.ComponentApplication
import processor.AsyncStringProcessor
import processor.DomainResolver
import processor.RsaProcessor
import processor.SecretDecoder
import xk.xkfilm.app.R

class MainApplication : ComponentApplication() {
    override fun onCreate() {
        super.onCreate()
        // The boolean sets the direction: true for the encryptor and false for the decryptor, and
        // both use the same key resource.
        encryptor = RsaProcessor(getString(R.string.rsa_private_key), true)
        decryptor = RsaProcessor(getString(R.string.rsa_private_key), false)
        secretDecoder = SecretDecoder(getString(R.string.custom_secret))
        domainResolver = DomainResolver(getString(R.string.domain_service_url))
    }

    companion object {
        /** The processors that RsaHelper hands its work to. */
        @JvmStatic
        var encryptor: AsyncStringProcessor? = null
            private set

        @JvmStatic
        var decryptor: AsyncStringProcessor? = null
            private set

        @JvmStatic
        var secretDecoder: AsyncStringProcessor? = null
            private set

        @JvmStatic
        var domainResolver: AsyncStringProcessor? = null
            private set
    }
}
