/*
 * Renders bytes as unpadded lowercase hex in brackets: {0x0A, 0xFF} gives "[a,ff]", null gives ""
 * and an empty array gives "[]".
 */
package app.keyboard;

public class HexUtil {
    public static String toHexString(byte[] arr){
        String str="[";
        if(arr==null)
            return "";
        int len = arr.length;
        for (int i = 0;i<len;i++) {
            str+=Integer.toHexString((int)(arr[i]&0xff));
            if(i!=len-1)
                str+=",";
        }
        str+="]";
        return str;
    }
}
