/*
 * Stand-in for the controller's "zkm" library (com.dorvanor.an_zkm.NativeLib), which can't be had:
 * the natives that the app's build calls (from ConfigJNIParser.writeConfigData), built by the
 * project's build (stubs/pom.xml) into libzkm. They write the same frames as configjniparser.c:
 * mtDeviceSetting the C0 header frame, mtCfgWrite the key data in C1 frames; the key entry takes
 * k, m, p (low byte), x, y, and r, d when set (bit 7 of m); a, the high byte of p, is not sent.
 * mtKeysLen is the length of that key data, mtKeysSum the low 32 bits of the sum of its bytes,
 * which the C0 frame carries where the other path carries the CRC. cmdZkmVersion is the version
 * query, A5 04 0B sum (the device answers A5 05 0B version sum); parseZkmVersion reads the version
 * from that answer (0 from any other frame).
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define JNI(name) Java_com_dorvanor_an_1zkm_NativeLib_##name

static void put16(unsigned char *p, int v) { p[0] = (v >> 8) & 0xFF; p[1] = v & 0xFF; }

static void checksum(unsigned char *frame, int len) {
    int sum = 0;
    for (int i = 0; i < len - 1; i++) sum += frame[i];
    frame[len - 1] = sum & 0xFF;
}

static int field(JNIEnv *env, jobject key, const char *name) {
    return (*env)->GetIntField(env, key, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, key), name, "I"));
}

/* Encodes up to count keys into out (at least 11 bytes a key); returns the length. */
static int encode(JNIEnv *env, jobjectArray keys, int count, unsigned char *out) {
    int n = (*env)->GetArrayLength(env, keys), len = 0;
    if (count >= 0 && count < n) n = count;
    for (int i = 0; i < n; i++) {
        jobject key = (*env)->GetObjectArrayElement(env, keys, i);
        int r = field(env, key, "r"), d = field(env, key, "d"), wide = r != 0 || d != 0;
        unsigned char *k = out + len;
        k[0] = field(env, key, "k") & 0xFF;
        k[1] = (field(env, key, "m") & 0x7F) | (wide ? 0x80 : 0);
        k[2] = field(env, key, "p") & 0xFF;
        put16(k + 3, field(env, key, "x"));
        put16(k + 5, field(env, key, "y"));
        if (wide) {
            put16(k + 7, r);
            put16(k + 9, d);
        }
        len += wide ? 11 : 7;
        (*env)->DeleteLocalRef(env, key);
    }
    return len;
}

static jbyteArray bytes(JNIEnv *env, unsigned char *data, int len) {
    jbyteArray array = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, array, 0, len, (jbyte *) data);
    return array;
}

static void fill(JNIEnv *env, jobject result, int type, unsigned char *data, int len) {
    jclass cls = (*env)->GetObjectClass(env, result);
    (*env)->SetByteField(env, result, (*env)->GetFieldID(env, cls, "type", "B"), (jbyte) type);
    (*env)->SetIntField(env, result, (*env)->GetFieldID(env, cls, "len", "I"), len);
    (*env)->SetObjectField(env, result, (*env)->GetFieldID(env, cls, "buf", "[B"), bytes(env, data, len));
}

JNIEXPORT jint JNICALL JNI(mtKeysLen)(JNIEnv *env, jobject self, jobjectArray keys, jboolean flag) {
    unsigned char *out = malloc((*env)->GetArrayLength(env, keys) * 11 + 1);
    int len = encode(env, keys, -1, out);
    free(out);
    return len;
}

JNIEXPORT jint JNICALL JNI(mtKeysSum)(JNIEnv *env, jobject self, jobjectArray keys, jint screenX, jint screenY,
                                      jboolean forceSum) {
    unsigned char *out = malloc((*env)->GetArrayLength(env, keys) * 11 + 1);
    int len = encode(env, keys, -1, out);
    unsigned int sum = 0;
    for (int i = 0; i < len; i++) sum += out[i];
    free(out);
    return (jint) sum;
}

JNIEXPORT jobject JNICALL JNI(mtDeviceSetting)(JNIEnv *env, jobject self, jint mtu, jint mode, jint keySum,
        jint keyLen, jint screenX, jint screenY, jint hdmiX, jint hdmiY) {
    unsigned char c0[22] = {0xA5, 22, 0xC0};
    c0[3] = mode;
    c0[4] = 0;
    put16(c0 + 5, keyLen);
    put16(c0 + 7, screenX);
    put16(c0 + 9, screenY);
    put16(c0 + 12, (keySum >> 16) & 0xFFFF);
    put16(c0 + 14, keySum & 0xFFFF);
    c0[16] = mtu < 8 ? 8 : mtu > 64 ? 64 : mtu;
    put16(c0 + 17, hdmiX);
    put16(c0 + 19, hdmiY);
    checksum(c0, 22);
    jclass cls = (*env)->FindClass(env, "com/dorvanor/an_zkm/Result");
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(BI[B)V");
    return (*env)->NewObject(env, cls, init, (jbyte) 0xC0, 22, bytes(env, c0, 22));
}

JNIEXPORT void JNICALL JNI(mtCfgWrite)(JNIEnv *env, jobject self, jboolean newZkm, jint mtu, jint screenX,
        jint screenY, jobjectArray keys, jint count, jobject result) {
    unsigned char *data = malloc((*env)->GetArrayLength(env, keys) * 11 + 1);
    int len = encode(env, keys, count, data);
    int payload = (mtu < 8 ? 8 : mtu > 64 ? 64 : mtu) - 5;
    int frames = (len + payload - 1) / payload;
    unsigned char *out = malloc(frames * 5 + len + 1), *f = out;
    for (int i = 0, off = 0; i < frames; i++) {
        int n = len - off < payload ? len - off : payload;
        f[0] = 0xA5; f[1] = n + 5; f[2] = 0xC1; f[3] = i;
        memcpy(f + 4, data + off, n);
        checksum(f, n + 5);
        off += n;
        f += n + 5;
    }
    fill(env, result, 0xC1, out, f - out);
    free(data);
    free(out);
}

JNIEXPORT jobject JNICALL JNI(cmdZkmVersion)(JNIEnv *env, jobject self) {
    unsigned char cmd[4] = {0xA5, 4, 0x0B};
    checksum(cmd, 4);
    jclass cls = (*env)->FindClass(env, "com/dorvanor/an_zkm/Result");
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(BI[B)V");
    return (*env)->NewObject(env, cls, init, (jbyte) 0x0B, 4, bytes(env, cmd, 4));
}

JNIEXPORT jint JNICALL JNI(parseZkmVersion)(JNIEnv *env, jobject self, jbyteArray data) {
    jbyte f[4];
    if ((*env)->GetArrayLength(env, data) < 4) return 0;
    (*env)->GetByteArrayRegion(env, data, 0, 4, f);
    return (f[0] & 0xFF) == 0xA5 && (f[2] & 0xFF) == 0x0B ? f[3] & 0xFF : 0;
}
