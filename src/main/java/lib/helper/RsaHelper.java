/*
 * Turns asynchronous string processing into blocking calls that return a String. Each public
 * method presets a shared result box to "", creates a latch of count 1, launches a SuspendLambda
 * task on GlobalScope with the main dispatcher, and then waits on the latch. Each task gets one
 * AsyncStringProcessor from MainApplication and passes it the input along with a callback that
 * shares the box and the latch. When that processor is null, the task releases the latch itself.
 * The caller receives whatever is in the box when the latch opens, which is "" if nothing
 * overwrote it.
 */
package lib.helper;

import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import processor.AsyncStringProcessor;

import xk.xkfilm.app.app.MainApplication;

// Each call hands its work to an AsyncStringProcessor on a coroutine and blocks until the callback releases the latch.
public final class RsaHelper {
    /**
     * Returns the encryptor's output for requestBody, or "" when MainApplication has no encryptor.
     * The calling thread stays blocked until the latch opens.
     */
    public static final String encryptByPrivateKey(String requestBody) {
        // The Ref.ObjectRef box is shared with the task and its callback, so a write made on
        // another thread lands in this object; the preset "" is the fallback result.
        Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
        result.element = "";
        // A count of 1 means one countDown releases the wait. CountDownLatch also makes the
        // callback's write to result.element visible here after await returns.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // launch returns at once and the task runs later on the main dispatcher, so reading result
        // before the await would see only the preset "". The null continuation makes the task a
        // fresh top-level coroutine body.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new EncryptByPrivateKeyTask(requestBody, result, countDownLatch, null));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            // The interrupt is only printed, so execution falls through to return whatever
            // result.element holds at that moment.
            e.printStackTrace();
        }
        return result.element;
    }

    /**
     * Same blocking pattern as encryptByPrivateKey, but the task uses
     * MainApplication.getDecryptor() with a DecryptResultCallback.
     */
    public static final String decryptByPrivateKey(String encryptBody) {
        Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
        result.element = "";
        CountDownLatch countDownLatch = new CountDownLatch(1);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DecryptByPrivateKeyTask(encryptBody, result, countDownLatch, null));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result.element;
    }

    /**
     * Same blocking pattern, but the task uses MainApplication.getSecretDecoder() with a
     * DecodeResultCallback.
     */
    public static final String decodeCustomSecret(String requestBody) {
        Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
        result.element = "";
        CountDownLatch countDownLatch = new CountDownLatch(1);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DecodeCustomSecretTask(requestBody, result, countDownLatch, null));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result.element;
    }

    /**
     * Takes no input. The task sends a fixed string to the domain resolver, and "" is returned
     * when there is no resolver.
     */
    public static final String initBaseUrl() {
        Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
        result.element = "";
        CountDownLatch countDownLatch = new CountDownLatch(1);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new InitBaseUrlTask(result, countDownLatch, null));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result.element;
    }

    /**
     * Same as initBaseUrl, including the input string and the resolver, except that the task uses
     * a DecodeResultCallback.
     */
    public static final String initBackUpDomain() {
        Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
        result.element = "";
        CountDownLatch countDownLatch = new CountDownLatch(1);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new InitBackUpDomainTask(result, countDownLatch, null));
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result.element;
    }

    /**
     * Coroutine body for encryptByPrivateKey. It holds the input, the box and the latch, so every
     * copy made by create or invoke writes to the same box and releases the same latch.
     */
    @DebugMetadata(c = "xk.xkfilm.app.lib.helper.RsaHelper$encryptByPrivateKey$1", f = "RsaHelper.kt", l = {}, m = "invokeSuspend")
    static final class EncryptByPrivateKeyTask extends SuspendLambda implements Function2<Object, Object, Object> {
        final CountDownLatch countDownLatch;
        final String requestBody;
        final Ref.ObjectRef<String> result;

        EncryptByPrivateKeyTask(String requestBody, Ref.ObjectRef<String> result, CountDownLatch countDownLatch, Continuation<? super EncryptByPrivateKeyTask> continuation) {
            // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
            super(2, (Continuation) continuation);
            this.requestBody = requestBody;
            this.result = result;
            this.countDownLatch = countDownLatch;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new EncryptByPrivateKeyTask(requestBody, result, countDownLatch, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Builds a fresh copy instead of reusing this instance, then runs its body at once
            // with Unit as the resumed value, so the whole body executes synchronously inside
            // invoke.
            EncryptByPrivateKeyTask task = new EncryptByPrivateKeyTask(requestBody, result, countDownLatch, (Continuation) continuation);
            task.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object outcome) {
            // Rethrows only when outcome is a Kotlin Result failure; invoke passes Unit.INSTANCE,
            // so that path never throws here.
            ResultKt.throwOnFailure(outcome);
            AsyncStringProcessor encryptor = MainApplication.getEncryptor();
            // When getEncryptor() returns null, no callback is created, so the latch is released
            // here and the caller gets "".
            if (encryptor != null) {
                // The callback gets the same box and latch, and on this branch the callback is the
                // one left to release the latch.
                encryptor.process(requestBody, new EncryptResultCallback(result, countDownLatch));
            } else {
                countDownLatch.countDown();
            }
            // Returns Unit without suspending, so the coroutine completes in a single step.
            return Unit.INSTANCE;
        }
    }

    /**
     * Same structure as EncryptByPrivateKeyTask, but it takes encryptBody and uses the decryptor.
     */
    @DebugMetadata(c = "xk.xkfilm.app.lib.helper.RsaHelper$decryptByPrivateKey$1", f = "RsaHelper.kt", l = {}, m = "invokeSuspend")
    static final class DecryptByPrivateKeyTask extends SuspendLambda implements Function2<Object, Object, Object> {
        final CountDownLatch countDownLatch;
        final String encryptBody;
        final Ref.ObjectRef<String> result;

        DecryptByPrivateKeyTask(String encryptBody, Ref.ObjectRef<String> result, CountDownLatch countDownLatch, Continuation<? super DecryptByPrivateKeyTask> continuation) {
            super(2, (Continuation) continuation);
            this.encryptBody = encryptBody;
            this.result = result;
            this.countDownLatch = countDownLatch;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new DecryptByPrivateKeyTask(encryptBody, result, countDownLatch, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            DecryptByPrivateKeyTask task = new DecryptByPrivateKeyTask(encryptBody, result, countDownLatch, (Continuation) continuation);
            task.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object outcome) {
            ResultKt.throwOnFailure(outcome);
            AsyncStringProcessor decryptor = MainApplication.getDecryptor();
            // No callback is created for a null decryptor, so the latch is released here.
            if (decryptor != null) {
                // The third argument is 0 here, while InitBaseUrlTask builds the same callback
                // class with 1.
                decryptor.process(encryptBody, new DecryptResultCallback(result, countDownLatch, 0));
            } else {
                countDownLatch.countDown();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Same structure as EncryptByPrivateKeyTask, but it uses the secret decoder and a
     * DecodeResultCallback.
     */
    @DebugMetadata(c = "xk.xkfilm.app.lib.helper.RsaHelper$decodeCustomSecret$1", f = "RsaHelper.kt", l = {}, m = "invokeSuspend")
    static final class DecodeCustomSecretTask extends SuspendLambda implements Function2<Object, Object, Object> {
        final CountDownLatch countDownLatch;
        final String requestBody;
        final Ref.ObjectRef<String> result;

        DecodeCustomSecretTask(String requestBody, Ref.ObjectRef<String> result, CountDownLatch countDownLatch, Continuation<? super DecodeCustomSecretTask> continuation) {
            super(2, (Continuation) continuation);
            this.requestBody = requestBody;
            this.result = result;
            this.countDownLatch = countDownLatch;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new DecodeCustomSecretTask(requestBody, result, countDownLatch, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            DecodeCustomSecretTask task = new DecodeCustomSecretTask(requestBody, result, countDownLatch, (Continuation) continuation);
            task.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object outcome) {
            ResultKt.throwOnFailure(outcome);
            AsyncStringProcessor secretDecoder = MainApplication.getSecretDecoder();
            // No callback is created for a null decoder, so the latch is released here.
            if (secretDecoder != null) {
                // The third argument is 0 here, while InitBackUpDomainTask builds the same
                // callback class with 1.
                secretDecoder.process(requestBody, new DecodeResultCallback(result, countDownLatch, 0));
            } else {
                countDownLatch.countDown();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds only the box and the latch, because the input is a fixed literal and not a caller
     * value.
     */
    @DebugMetadata(c = "xk.xkfilm.app.lib.helper.RsaHelper$initBaseUrl$1", f = "RsaHelper.kt", l = {}, m = "invokeSuspend")
    static final class InitBaseUrlTask extends SuspendLambda implements Function2<Object, Object, Object> {
        final CountDownLatch countDownLatch;
        final Ref.ObjectRef<String> result;

        InitBaseUrlTask(Ref.ObjectRef<String> result, CountDownLatch countDownLatch, Continuation<? super InitBaseUrlTask> continuation) {
            super(2, (Continuation) continuation);
            this.result = result;
            this.countDownLatch = countDownLatch;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new InitBaseUrlTask(result, countDownLatch, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            InitBaseUrlTask task = new InitBaseUrlTask(result, countDownLatch, (Continuation) continuation);
            task.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object outcome) {
            ResultKt.throwOnFailure(outcome);
            AsyncStringProcessor domainResolver = MainApplication.getDomainResolver();
            // No callback is created for a null resolver, so the latch is released here.
            if (domainResolver != null) {
                // InitBackUpDomainTask sends this same literal to the same resolver, so the two
                // tasks differ only in the callback class.
                domainResolver.process("634e981788ccdf4b7e4ce955", new DecryptResultCallback(result, countDownLatch, 1));
            } else {
                countDownLatch.countDown();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Same structure as InitBaseUrlTask, but it passes a DecodeResultCallback.
     */
    @DebugMetadata(c = "xk.xkfilm.app.lib.helper.RsaHelper$initBackUpDomain$1", f = "RsaHelper.kt", l = {}, m = "invokeSuspend")
    static final class InitBackUpDomainTask extends SuspendLambda implements Function2<Object, Object, Object> {
        final CountDownLatch countDownLatch;
        final Ref.ObjectRef<String> result;

        InitBackUpDomainTask(Ref.ObjectRef<String> result, CountDownLatch countDownLatch, Continuation<? super InitBackUpDomainTask> continuation) {
            super(2, (Continuation) continuation);
            this.result = result;
            this.countDownLatch = countDownLatch;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new InitBackUpDomainTask(result, countDownLatch, (Continuation) continuation);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            InitBackUpDomainTask task = new InitBackUpDomainTask(result, countDownLatch, (Continuation) continuation);
            task.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object outcome) {
            ResultKt.throwOnFailure(outcome);
            AsyncStringProcessor domainResolver = MainApplication.getDomainResolver();
            // When the resolver is null, no callback is created, so the latch is released below
            // and initBackUpDomain returns "".
            if (domainResolver != null) {
                domainResolver.process("634e981788ccdf4b7e4ce955", new DecodeResultCallback(result, countDownLatch, 1));
            } else {
                countDownLatch.countDown();
            }
            return Unit.INSTANCE;
        }
    }
}
