/*
 * Describes one on-screen key mapping with a page index, an icon name, numeric fields, a serial
 * number, a shadow key and nested child buttons. The Gson annotations map pageIndex and
 * keyNameIcon to the JSON names "pageindex" and "keyname_icon", and the other fields keep their
 * Java names. deepCopy clones the whole tree, and clear resets part of the numeric state.
 */
package app.keyboard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

public class KeyboardBtn implements Serializable {
    @com.google.gson.annotations.SerializedName("pageindex")
    public int pageIndex=0;//标识在哪一页
    @com.google.gson.annotations.SerializedName("keyname_icon")
    public String keyNameIcon ="";
    public int P =0;
    public int M =0;
    public int X =0;
    public int Y =0;
    public int R =0;
    public int D =0;
    public Vector<KeyboardBtn> childKbtns =new Vector<KeyboardBtn>();
    public String serialNo ="";
    public String shadowKey ="";

    /**
     * Writing the object out and reading it back copies every child button recursively, so the
     * copy shares no mutable state with this one; any serialization failure is rethrown as a
     * RuntimeException.
     */
    public KeyboardBtn deepCopy() {
        try {
            // 将对象写到流里
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(this);
            // 从流里读回来
            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            return ((KeyboardBtn) oi.readObject());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * X, Y, pageIndex, the strings and the children are left unchanged.
     */
    public void clear(){
        P =0;
        M =0;
        R =0;
        D =0;
    }

    @Override
    public String toString() {
        return "KeyboardBtnBean{" +
                "pageIndex=" + pageIndex +
                ", keyNameIcon='" + keyNameIcon + '\'' +
                ", P=" + P +
                ", M=" + M +
                ", X=" + X +
                ", Y=" + Y +
                ", R=" + R +
                ", D=" + D +
                ", childKbtns=" + childKbtns +
                ", serialNo=" + serialNo +
                ", shadowKey=" + shadowKey +
                '}';
    }

}
