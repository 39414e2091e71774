/*
 * Keeps one P-256 signing key pair in the Android key store under a fixed alias and exposes it
 * through the Matter controller's KeypairDelegate interface. The single enum constant is built
 * once: it opens the key store and calls loadKey. loadKey reads an existing entry, or calls
 * generatePrivateKey to create one. The two key fields are the shared state. ecdsaSignMessage
 * signs with the private key, and getPublicKey encodes the public key, retrying loadKey while it
 * is still null. Failures are logged and leave the fields null rather than being thrown.
 */
package com.calverex.sdk.matter.util;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import chip.devicecontroller.KeypairDelegate;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import com.calverex.smart.android.common.utils.L;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;

public enum IntermediateKeypairDelegate implements KeypairDelegate {
    INSTANCE;

    private static final String THING_MATTER = "thing-matter";
    private static final String THING_ISSUER_KEYPAIR = "IntermediateKeypair";
    private static final String KEYSTORE_PROVIDER = "AndroidKeyStore";
    public final static String TAG = "IntermediateKeypairDelegate";
    /**
     * Opened by the constructor. It is null if getInstance or load failed, and then every loadKey
     * call fails inside its own try and is only logged.
     */
    private KeyStore mStore;
    private PublicKey publicKey;
    private PrivateKey privateKey;

    IntermediateKeypairDelegate() {
        try {
            mStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
            // AndroidKeyStore takes no input stream, so load(null) just initialises it. It must
            // run before any alias lookup.
            mStore.load(null);
            loadKey();

        } catch (Throwable e) {
            e.printStackTrace();
            L.i(THING_MATTER, e.toString(), e);
        }
    }

    private synchronized void loadKey() {
        try {
            if (mStore.containsAlias(THING_ISSUER_KEYPAIR)) {
                // Key store keys carry no password, so null is passed. The public half is read
                // from the certificate stored with the entry.
                privateKey = (PrivateKey) mStore.getKey(THING_ISSUER_KEYPAIR, null);
                publicKey = mStore.getCertificate(THING_ISSUER_KEYPAIR).getPublicKey();
            } else {
                generatePrivateKey();
            }

        } catch (Throwable e) {
            e.printStackTrace();
            L.i(THING_MATTER, e.toString(), e);
        }

    }

    @Override
    public byte[] createCertificateSigningRequest() throws KeypairException {
        return new byte[0];
    }

    @Override
    public byte[] ecdsaSignMessage(byte[] message) throws KeypairException {
        L.i(THING_MATTER, "IntermediateKeypairDelegate ecdsaSignMessage");
        try {
            Signature signature = Signature.getInstance("SHA256withECDSA");
            // If privateKey is still null, initSign throws. The exception is logged and an empty
            // array is returned instead of a signature.
            signature.initSign(privateKey);
            signature.update(message);
            // Returns the DER-encoded ECDSA signature over the SHA-256 digest of message.
            return signature.sign();
        } catch (Exception e) {
            e.printStackTrace();
            L.i(THING_MATTER, e.toString(), e);
        }
        return new byte[0];
    }

    @Override
    public void generatePrivateKey() {
        try {
            L.i(THING_MATTER, "IntermediateKeypairDelegate generatePrivateKey");
            // Returns early when a pair is already held, so a loaded key is not replaced.
            // Generating again under the same alias would overwrite the stored entry.
            if (publicKey != null && privateKey != null) {
                return;
            }
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEYSTORE_PROVIDER);
            // Creates a sign-only key on the P-256 curve. SHA-256 must stay among the allowed
            // digests because ecdsaSignMessage signs with SHA256withECDSA.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(THING_ISSUER_KEYPAIR, (KeyProperties.PURPOSE_SIGN))
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                    .build();
            kpg.initialize(spec);
            KeyPair keyPair = kpg.generateKeyPair();
            privateKey = keyPair.getPrivate();
            publicKey = keyPair.getPublic();
        } catch (Exception e) {
            e.printStackTrace();
            L.i(THING_MATTER, e.toString(), e);
        }
    }

    @Override
    public byte[] getPublicKey() throws KeypairException {
        L.i(THING_MATTER, "IntermediateKeypairDelegate getPublicKey");
        // A null key means the constructor's load failed, so one more attempt is made here. If it
        // is still null, null is returned.
        if (publicKey == null) {
            loadKey();
        }
        if (publicKey == null) {
            return null;
        }
        // getEncoded gives an X.509 SubjectPublicKeyInfo. Only its bit-string payload, the raw EC
        // point, is returned, and the algorithm header is dropped.
        SubjectPublicKeyInfo subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(publicKey.getEncoded());
        return subjectPublicKeyInfo.getPublicKeyData().getOctets();
    }
}
