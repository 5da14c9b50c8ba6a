/*
 * Generates a 1024-bit RSA pair per instance and installs its public half, Base64 of the X.509
 * encoding, as EncryptionUtils.publicKey, so code under test encrypts to a key the test can
 * decrypt. The instance must be created before the call whose output is checked, since each new
 * instance replaces the key.
 */
package com.ixmebex.game;

import com.ixmebex.game.utils.EncryptionUtils;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

/** A test key pair put in EncryptionUtils.publicKey, and decryption with its private key. */
public class TestKeys {

    private final KeyPair keyPair;

    public TestKeys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keyPair = generator.generateKeyPair();
        EncryptionUtils.publicKey = Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    public String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        // Takes one Base64 block, decrypts it with the private key, and turns the bytes into a
        // string in the platform charset.
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)));
    }
}
