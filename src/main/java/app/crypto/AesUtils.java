/*
 * Encrypts and decrypts UTF-8 strings with AES in ECB mode with PKCS5 padding. The key is the
 * UTF-8 bytes of a 16-character string. The three encrypt methods follow one path: check the key,
 * build a SecretKeySpec, get and init a Cipher, then doFinal. They differ only in how the cipher
 * bytes become text: plain Base64Codec output, or that output passed through URLEncoder. decrypt
 * reverses the plain form with Android's Base64 decoder. No method keeps state, each builds a new
 * Cipher per call, and every caught exception becomes a null result.
 */
package app.crypto;

import crypto.Base64Codec;

import android.util.Base64;

import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类
 * 提供AES ECB模式加解密功能
 * 
 * 使用限制：
 * - 密钥应为16个字符
 * - 加密模式：AES/ECB/PKCS5Padding
 * - 字符编码：UTF-8
 */
public class AesUtils {

    /**
     * AES解密
     * 
     * 使用AES/ECB/PKCS5Padding模式解密Base64编码的密文。
     * 密钥长度不为16时使用默认密钥"0123456789abcdef"。
     *
     * @param cipherText 要解密的密文（Base64编码）
     * @param secretKey  AES密钥（16个字符）
     * @return 解密后的明文，失败返回null
     */
    public static String decrypt(String cipherText, String secretKey) {
        try {
            if (secretKey == null) {
                return null;
            }
            if (secretKey.length() != 16) {
                secretKey = "0123456789abcdef";
            }
            // The length check counts chars, not bytes, so a 16-char key whose UTF-8 form is not
            // 16, 24 or 32 bytes long is rejected by init and ends in the outer catch as null.
            byte[] raw = secretKey.getBytes("utf-8");
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            // Decoding runs before the inner try, so malformed Base64 fails into the outer catch;
            // both catches print the exception and return null.
            byte[] encrypted1 = Base64.decode(cipherText, Base64.DEFAULT);
            try {
                // doFinal checks and strips the PKCS5 padding, so a wrong key or a truncated input
                // usually fails here and yields null.
                byte[] original = cipher.doFinal(encrypted1);
                return new String(original, "utf-8");
            } catch (Exception decryptException) {
                System.out.println(decryptException.toString());
                return null;
            }
        } catch (Exception exception) {
            System.out.println(exception.toString());
            return null;
        }
    }

    /**
     * AES加密
     * 
     * 使用AES/ECB/PKCS5Padding模式加密明文字符串。
     * 密钥长度不为16时返回null。
     * 加密结果经编码后以字符串返回。
     *
     * @param secretKey 加密密钥（16个字符）
     * @param cleartext 要加密的明文
     * @return 编码后的密文，失败返回null
     */
    public static String encrypt(String secretKey, String cleartext) {

        // Any exception is caught and turns into a null result, including a NullPointerException
        // from a null cleartext.
        try {

            if (secretKey == null) {
                return null;
            }

            if (secretKey.length() != 16)
                return null;

            byte[] raw = secretKey.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            // PKCS5 padding always adds 1 to 16 bytes, so the output is the next multiple of 16
            // above the input length: 5 bytes give 16, exactly 16 bytes give 32.
            byte[] encrypted = cipher.doFinal(cleartext.getBytes("utf-8"));
            return new String(Base64Codec.encode(encrypted));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * AES加密（URL编码版本）
     * 
     * 使用AES加密并URL编码，适用于URL参数场景。
     * 要求密钥必须正好16个字符，否则返回null。
     *
     * @param secretKey 加密密钥（必须16个字符）
     * @param cleartext 要加密的明文
     * @return URL编码后的密文，失败返回null
     */
    public static String encryptUrlSafe(String secretKey, String cleartext) {

        try {
            if (secretKey == null) {
                return null;
            }

            if (secretKey.length() != 16) {
                return null;
            }

            byte[] raw = secretKey.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(cleartext.getBytes("utf-8"));
            // The encoded text is percent-escaped so characters such as '+', '/' and '=' survive
            // in a query string; decrypt does no URL decoding, so the value must be decoded before
            // it goes there.
            return URLEncoder.encode(Base64Codec.encode(encrypted));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * AES加密（严格密钥校验版本）
     * 
     * 与encrypt方法类似，但要求密钥必须正好16个字符。
     *
     * @param secretKey 加密密钥（必须16个字符）
     * @param cleartext 要加密的明文
     * @return 编码后的密文，失败返回null
     */
    public static String encryptStrict(String secretKey, String cleartext) {

        // Uses the same key checks, cipher setup and encoding as encrypt, and ECB with the same
        // key is deterministic, so both return equal strings for equal inputs.
        try {
            if (secretKey == null) {
                return null;
            }
            if (secretKey.length() != 16) {
                return null;
            }


            byte[] raw = secretKey.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(cleartext.getBytes("utf-8"));
            return new String(Base64Codec.encode(encrypted));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
