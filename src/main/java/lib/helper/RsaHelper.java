package lib.helper;

import V1.n_2;

import X1.d_2;

import Z1.e_2;
import Z1.i_2;

import e2.p_2;

import f2.o_2;

import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.internal.k_2;

import m2.G_2;
import m2.P_2;

import processor.AsyncStringProcessor;

import xk.xkfilm.app.app.MainApplication;

// Each call hands its work to an AsyncStringProcessor on a coroutine and blocks until the callback releases the latch.
public final class RsaHelper {
    /**
     * Blocks the calling thread until the latch opens. Returns "" if interrupted before the
     * callback writes a result.
     */
    public static final String encryptByPrivateKey(String requestBody) {
        o_2 result = new o_2();
        result.a = "";
        // A count of 1 means one countDown releases the wait. CountDownLatch also makes the
        // callback's write to result.a visible here after await returns.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        int dispatcherFlag = G_2.c;
        kotlinx.coroutines.a_2.f(P_2.a, k_2.a, 0, new EncryptByPrivateKeyTask(requestBody, result, countDownLatch, null), 2, null);
        try {
            // There is no timeout here. This returns only when the latch reaches zero or the
            // thread is interrupted.
            countDownLatch.await();
        } catch (InterruptedException e4) {
            // The interrupt is only printed, so execution falls through to return whatever
            // result.a holds at that moment.
            e4.printStackTrace();
        }
        return (String) result.a;
    }

    /**
     * Same blocking pattern as encryptByPrivateKey, but the work goes to the decryptor.
     */
    public static final String decryptByPrivateKey(String encryptBody) {
        o_2 result = new o_2();
        result.a = "";
        CountDownLatch countDownLatch = new CountDownLatch(1);
        int dispatcherFlag = G_2.c;
        kotlinx.coroutines.a_2.f(P_2.a, k_2.a, 0, new DecryptByPrivateKeyTask(encryptBody, result, countDownLatch, null), 2, null);
        try {
            countDownLatch.await();
        } catch (InterruptedException e4) {
            e4.printStackTrace();
        }
        return (String) result.a;
    }

    /**
     * Same blocking pattern, but the work goes to the secret decoder.
     */
    public static final String decodeCustomSecret(String requestBody) {
        o_2 result = new o_2();
        result.a = "";
        CountDownLatch countDownLatch = new CountDownLatch(1);
        int dispatcherFlag = G_2.c;
        kotlinx.coroutines.a_2.f(P_2.a, k_2.a, 0, new DecodeCustomSecretTask(requestBody, result, countDownLatch, null), 2, null);
        try {
            countDownLatch.await();
        } catch (InterruptedException e4) {
            e4.printStackTrace();
        }
        return (String) result.a;
    }

    /**
     * Takes no input and returns whatever the domain resolver reports for its fixed argument.
     */
    public static final String initBaseUrl() {
        o_2 result = new o_2();
        result.a = "";
        CountDownLatch countDownLatch = new CountDownLatch(1);
        int dispatcherFlag = G_2.c;
        kotlinx.coroutines.a_2.f(P_2.a, k_2.a, 0, new InitBaseUrlTask(result, countDownLatch, null), 2, null);
        try {
            countDownLatch.await();
        } catch (InterruptedException e4) {
            e4.printStackTrace();
        }
        return (String) result.a;
    }

    /**
     * Uses the same resolver and the same fixed argument as initBaseUrl. Only the callback class
     * differs.
     */
    public static final String initBackUpDomain() {
        o_2 result = new o_2();
        result.a = "";
        CountDownLatch countDownLatch = new CountDownLatch(1);
        int dispatcherFlag = G_2.c;
        kotlinx.coroutines.a_2.f(P_2.a, k_2.a, 0, new InitBackUpDomainTask(result, countDownLatch, null), 2, null);
        try {
            countDownLatch.await();
        } catch (InterruptedException e4) {
            e4.printStackTrace();
        }
        return (String) result.a;
    }

    /**
     * Coroutine body for encryptByPrivateKey. It carries the caller's input, result and latch so
     * the callback can write back and release the caller.
     */
    @e_2(c = "xk.xkfilm.app.lib.helper.RsaHelper$encryptByPrivateKey$1", f = "RsaHelper.kt", l = {}, m = "invokeSuspend")
    static final class EncryptByPrivateKeyTask extends i_2 implements p_2 {
        final /* synthetic */ CountDownLatch $countDownLatch;
        final /* synthetic */ String $requestBody;
        final /* synthetic */ o_2 $result;

        EncryptByPrivateKeyTask(String requestBody, o_2 result, CountDownLatch countDownLatch, d_2<? super EncryptByPrivateKeyTask> continuation) {
            super(2, (d_2) continuation);
            $requestBody = requestBody;
            $result = result;
            $countDownLatch = countDownLatch;
        }

        @Override
        public final d_2<n_2> l(Object value, d_2<?> continuation) {
            // The new instance keeps the same result and latch, so every copy reports to the same
            // waiting caller.
            return (d_2<n_2>) (d_2) new EncryptByPrivateKeyTask($requestBody, $result, $countDownLatch, (d_2) continuation);
        }

        @Override
        public Object g(Object scope, Object continuation) {
            EncryptByPrivateKeyTask task = new EncryptByPrivateKeyTask($requestBody, $result, $countDownLatch, (d_2) continuation);
            // The body runs synchronously here on the new instance, and its return value is not
            // used.
            task.o(n_2.a);
            return n_2.a;
        }

        @Override
        public final Object o(Object outcome) {
            R.a_2.l(outcome);
            AsyncStringProcessor encryptor = MainApplication.getEncryptor();
            // When getEncryptor() returns null, no callback is created, so the latch is released
            // here and the caller gets "".
            if (encryptor != null) {
                encryptor.process($requestBody, new EncryptResultCallback($result, $countDownLatch));
            } else {
                $countDownLatch.countDown();
            }
            return n_2.a;
        }
    }

    @e_2(c = "xk.xkfilm.app.lib.helper.RsaHelper$decryptByPrivateKey$1", f = "RsaHelper.kt", l = {}, m = "invokeSuspend")
    static final class DecryptByPrivateKeyTask extends i_2 implements p_2 {
        final /* synthetic */ CountDownLatch $countDownLatch;
        final /* synthetic */ String $encryptBody;
        final /* synthetic */ o_2 $result;

        DecryptByPrivateKeyTask(String encryptBody, o_2 result, CountDownLatch countDownLatch, d_2<? super DecryptByPrivateKeyTask> continuation) {
            super(2, (d_2) continuation);
            $encryptBody = encryptBody;
            $result = result;
            $countDownLatch = countDownLatch;
        }

        @Override
        public final d_2<n_2> l(Object value, d_2<?> continuation) {
            return (d_2<n_2>) (d_2) new DecryptByPrivateKeyTask($encryptBody, $result, $countDownLatch, (d_2) continuation);
        }

        @Override
        public Object g(Object scope, Object continuation) {
            DecryptByPrivateKeyTask task = new DecryptByPrivateKeyTask($encryptBody, $result, $countDownLatch, (d_2) continuation);
            task.o(n_2.a);
            return n_2.a;
        }

        @Override
        public final Object o(Object outcome) {
            R.a_2.l(outcome);
            AsyncStringProcessor decryptor = MainApplication.getDecryptor();
            // No callback is created for a null decryptor, so the latch is released here.
            if (decryptor != null) {
                // The trailing 0 distinguishes this use of DecryptResultCallback from the one in
                // InitBaseUrlTask, which passes 1.
                decryptor.process($encryptBody, new DecryptResultCallback($result, $countDownLatch, 0));
            } else {
                $countDownLatch.countDown();
            }
            return n_2.a;
        }
    }

    @e_2(c = "xk.xkfilm.app.lib.helper.RsaHelper$decodeCustomSecret$1", f = "RsaHelper.kt", l = {}, m = "invokeSuspend")
    static final class DecodeCustomSecretTask extends i_2 implements p_2 {
        final /* synthetic */ CountDownLatch $countDownLatch;
        final /* synthetic */ String $requestBody;
        final /* synthetic */ o_2 $result;

        DecodeCustomSecretTask(String requestBody, o_2 result, CountDownLatch countDownLatch, d_2<? super DecodeCustomSecretTask> continuation) {
            super(2, (d_2) continuation);
            $requestBody = requestBody;
            $result = result;
            $countDownLatch = countDownLatch;
        }

        @Override
        public final d_2<n_2> l(Object value, d_2<?> continuation) {
            return (d_2<n_2>) (d_2) new DecodeCustomSecretTask($requestBody, $result, $countDownLatch, (d_2) continuation);
        }

        @Override
        public Object g(Object scope, Object continuation) {
            DecodeCustomSecretTask task = new DecodeCustomSecretTask($requestBody, $result, $countDownLatch, (d_2) continuation);
            task.o(n_2.a);
            return n_2.a;
        }

        @Override
        public final Object o(Object outcome) {
            R.a_2.l(outcome);
            AsyncStringProcessor secretDecoder = MainApplication.getSecretDecoder();
            // No callback is created for a null decoder, so the latch is released here.
            if (secretDecoder != null) {
                // The trailing 0 distinguishes this use of DecodeResultCallback from the one in
                // InitBackUpDomainTask, which passes 1.
                secretDecoder.process($requestBody, new DecodeResultCallback($result, $countDownLatch, 0));
            } else {
                $countDownLatch.countDown();
            }
            return n_2.a;
        }
    }

    @e_2(c = "xk.xkfilm.app.lib.helper.RsaHelper$initBaseUrl$1", f = "RsaHelper.kt", l = {}, m = "invokeSuspend")
    static final class InitBaseUrlTask extends i_2 implements p_2 {
        final /* synthetic */ CountDownLatch $countDownLatch;
        final /* synthetic */ o_2 $result;

        InitBaseUrlTask(o_2 result, CountDownLatch countDownLatch, d_2<? super InitBaseUrlTask> continuation) {
            super(2, (d_2) continuation);
            $result = result;
            $countDownLatch = countDownLatch;
        }

        @Override
        public final d_2<n_2> l(Object value, d_2<?> continuation) {
            return (d_2<n_2>) (d_2) new InitBaseUrlTask($result, $countDownLatch, (d_2) continuation);
        }

        @Override
        public Object g(Object scope, Object continuation) {
            InitBaseUrlTask task = new InitBaseUrlTask($result, $countDownLatch, (d_2) continuation);
            task.o(n_2.a);
            return n_2.a;
        }

        @Override
        public final Object o(Object outcome) {
            R.a_2.l(outcome);
            AsyncStringProcessor domainResolver = MainApplication.getDomainResolver();
            // No callback is created for a null resolver, so the latch is released here.
            if (domainResolver != null) {
                // Always passes the same fixed argument. The result comes back through
                // DecryptResultCallback in mode 1.
                domainResolver.process("634e981788ccdf4b7e4ce955", new DecryptResultCallback($result, $countDownLatch, 1));
            } else {
                $countDownLatch.countDown();
            }
            return n_2.a;
        }
    }

    @e_2(c = "xk.xkfilm.app.lib.helper.RsaHelper$initBackUpDomain$1", f = "RsaHelper.kt", l = {}, m = "invokeSuspend")
    static final class InitBackUpDomainTask extends i_2 implements p_2 {
        final /* synthetic */ CountDownLatch $countDownLatch;
        final /* synthetic */ o_2 $result;

        InitBackUpDomainTask(o_2 result, CountDownLatch countDownLatch, d_2<? super InitBackUpDomainTask> continuation) {
            super(2, (d_2) continuation);
            $result = result;
            $countDownLatch = countDownLatch;
        }

        @Override
        public final d_2<n_2> l(Object value, d_2<?> continuation) {
            return (d_2<n_2>) (d_2) new InitBackUpDomainTask($result, $countDownLatch, (d_2) continuation);
        }

        @Override
        public Object g(Object scope, Object continuation) {
            InitBackUpDomainTask task = new InitBackUpDomainTask($result, $countDownLatch, (d_2) continuation);
            task.o(n_2.a);
            return n_2.a;
        }

        @Override
        public final Object o(Object outcome) {
            R.a_2.l(outcome);
            AsyncStringProcessor domainResolver = MainApplication.getDomainResolver();
            if (domainResolver != null) {
                // Same fixed argument as InitBaseUrlTask, but the result comes back through
                // DecodeResultCallback in mode 1.
                domainResolver.process("634e981788ccdf4b7e4ce955", new DecodeResultCallback($result, $countDownLatch, 1));
            } else {
                $countDownLatch.countDown();
            }
            return n_2.a;
        }
    }
}
