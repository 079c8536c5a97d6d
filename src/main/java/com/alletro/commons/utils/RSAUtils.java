/*
 * Encrypts a UTF-8 string with an embedded X.509-encoded RSA public key using PKCS#1 v1.5 padding,
 * and returns the ciphertext as Base64 text.
 */
package com.alletro.commons.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {
    public static String rsaEncode(String data) {
        // Stays empty if any step throws, for example on null data or on input longer than the
        // key's modulus length minus 11 bytes.
        String encoded = "";
        try {
            byte[] keyBytes = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCIEwkVDqFGCqlHzV9wUvsGuzQVcnmlm/6eCj6wPRvJKvPjpqf8Hpr4Nr2CMhWVWgYXXlGWWVC852EYjlcP0Wb3CZ17xyreYMVkkFUUgdCMx0RinhjCdmPLyXsdx3CVzU02DSRC9iqBBnHIBjeL25OnTfu7oo7669dh1i3jokeHnQIDAQAB", Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");//创建密钥工厂
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);  //使用公钥加密
            byte[] encodeData = data.getBytes(StandardCharsets.UTF_8);

            byte[] ret = cipher.doFinal(encodeData);
            // Base64.DEFAULT wraps lines and ends with a newline, and the padding is random, so
            // equal inputs give different outputs.
            encoded = Base64.encodeToString(ret, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }
}
