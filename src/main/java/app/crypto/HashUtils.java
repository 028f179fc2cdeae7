/*
 * Computes lowercase hex strings for an HMAC-MD5 over raw key and data bytes, and for a plain MD5
 * over a string's bytes. Both methods are static and share no state; each catches any exception,
 * prints its stack trace and returns null, so callers must check for null.
 */
package app.crypto;

import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 哈希工具类
 * 
 * 提供HMAC-MD5签名和MD5摘要计算功能。
 */
public class HashUtils {

    /**
     * 计算HMAC-MD5签名
     * 
     * 使用给定的密钥和数据计算HMAC-MD5哈希值。
     * 使用javax.crypto.Mac类执行HMAC计算。
     *
     * @param keyBytes  密钥字节数组
     * @param dataBytes  待签名的数据字节数组
     * @return 签名的十六进制字符串，失败返回null
     */
    public static String hmacMd5Hex(byte[] keyBytes, byte[] dataBytes) {
        // A null or empty key makes SecretKeySpec throw IllegalArgumentException, which the catch
        // below turns into null.
        try {
            // 1. 生成密钥
            SecretKeySpec key = new SecretKeySpec(keyBytes, "HmacMD5");
            
            // 2. 获取Mac对象，key.getAlgorithm()表示密钥对应的算法
            Mac mac = Mac.getInstance(key.getAlgorithm());
            
            // 3. 用密钥初始化Mac
            mac.init(key);
            
            // 4. 按摘要算法计算摘要
            byte[] digest = mac.doFinal(dataBytes);
            
            // 5. 将结果转换为字符串（byte转成的十六进制字符串）
            StringBuilder sb = new StringBuilder(digest.length * 2);
            // Each of the 16 digest bytes becomes two hex digits, high nibble first; masking with
            // 0x0f drops sign bits, so byte -1 gives "ff".
            for (byte b : digest) {
                sb.append("0123456789abcdef".charAt((b >> 4) & 0x0f));
                sb.append("0123456789abcdef".charAt(b & 0x0f));
            }
            
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 计算字符串的MD5哈希值
     * 
     * 计算输入字符串的MD5哈希值，转换为十六进制字符串。
     *
     * @param input 待计算MD5的字符串
     * @return 返回32位十六进制MD5值，失败返回null
     */
    public static String md5Hex(String input) {
        byte[] tmp;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset; a null input throws
            // NullPointerException, which yields null.
            md5.update(input.getBytes());

            tmp = md5.digest();
            StringBuffer buf = new StringBuffer("");
            int i;
            for (int offset = 0; offset < tmp.length; offset++) {
                i = tmp[offset];
                // Bytes are signed, so -1 becomes 255; values below 16 get a leading zero, so 10
                // gives "0a" and the result stays 32 characters.
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            return buf.toString(); //32位的十六进制的字符串
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
