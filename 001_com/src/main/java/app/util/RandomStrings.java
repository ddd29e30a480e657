/*
 * Builds a random string of the requested length from 62 ASCII letters and digits.
 */
package app.util;

import java.util.Random;

/*
随机生成字符串
 */
public class RandomStrings {
    /**
     * 随机生成字符串
     *
     * @param length 字符串长度
     */
    public static String randomString(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < length; i++) {
            // nextInt(62) returns 0 to 61, exactly the indices of str. A length of 0 or less
            // yields an empty string.
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }
}
