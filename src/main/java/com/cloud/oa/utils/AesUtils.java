/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the fixed KEY and
 * IV below, and carries the cipher text as Base64. encrypt and decrypt undo each other only
 * because both build the cipher from the same key and IV bytes.
 */
package com.cloud.oa.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    private static final String KEY = "REPLACE_WITH_KEY";
    private static final String IV_PARAMETER_SPEC = "REPLACE_WITH_IV_";


    public static String encrypt(String data) {
        try {
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] bytes = KEY.getBytes();
            instance.init(
                    Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(bytes, "AES"),
                    new IvParameterSpec(IV_PARAMETER_SPEC.getBytes())
            );
            // Plain text is encoded as UTF-8 before encryption, and decrypt decodes its result the
            // same way.
            byte[] doFinal = instance.doFinal(data.getBytes("utf-8"));
            return Base64.encodeToString(doFinal, Base64.DEFAULT);
        } catch (Exception e) {
        }
        // Any exception yields an empty string here, whereas decrypt returns null.
        return "";
    }

    public static String decrypt(String data) {
        try {
            byte[] bytes = KEY.getBytes("ASCII");
            SecretKeySpec key = new SecretKeySpec(bytes, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(
                    Cipher.DECRYPT_MODE,
                    key,
                    new IvParameterSpec(IV_PARAMETER_SPEC.getBytes())
            );
            // Base64.DEFAULT decoding ignores the line breaks that encrypt's DEFAULT encoding
            // inserts.
            byte[] doFinal = instance.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(doFinal, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }


}
