/*
 * Stand-in for the controller's native libraries, which can't be had: the natives of
 * com.pelriren.geekgamerbluetoothnative.utils.JavaParserBLEData that the app calls, built by the
 * project's build (stubs/pom.xml) for this machine. The mode ids are this stand-in's own values,
 * which the device stand-in uses too.
 *
 * A touch point from a 0x08 frame is 4 bytes: byte 0 holds the contact id (low 4 bits) and the
 * pressed flag (bit 7); x is the next 12 bits and y the last 12, both on a 0..4095 scale. Each point
 * becomes a minitouch command on the projected size: "d" when a contact goes down, "m" while it
 * moves, "u" when it is released, each followed by a commit "c".
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define CONTACTS 16

static int down[CONTACTS];

#define MODE(name, value) \
    JNIEXPORT jbyte JNICALL Java_com_pelriren_geekgamerbluetoothnative_utils_JavaParserBLEData_##name( \
        JNIEnv *env, jclass cls) { return (jbyte) (value); }

MODE(iosmtmode, 'I')
MODE(androidmtmode, 'A')
MODE(androidmappingmode, 'M')
MODE(androidmcumtmode, 'U')
MODE(androidcgpmode, 'G')

JNIEXPORT void JNICALL Java_com_pelriren_geekgamerbluetoothnative_utils_JavaParserBLEData_initMiniTouch(
        JNIEnv *env, jclass cls) {
    memset(down, 0, sizeof(down));
}

JNIEXPORT jstring JNICALL Java_com_pelriren_geekgamerbluetoothnative_utils_JavaParserBLEData_getMiniTouchCMD(
        JNIEnv *env, jclass cls, jbyteArray data, jint projectW, jint projectH, jlong nowTime) {
    char cmd[64] = "";
    unsigned char p[4];
    if (data == NULL || (*env)->GetArrayLength(env, data) < 4) return (*env)->NewStringUTF(env, cmd);
    (*env)->GetByteArrayRegion(env, data, 0, 4, (jbyte *) p);
    int id = p[0] & 0x0F;
    int pressed = (p[0] & 0x80) != 0;
    long x = ((p[1] << 4) | (p[2] >> 4)) * (long) projectW / 4096;
    long y = (((p[2] & 0x0F) << 8) | p[3]) * (long) projectH / 4096;
    if (pressed) {
        snprintf(cmd, sizeof(cmd), "%c %d %ld %ld 50\nc\n", down[id] ? 'm' : 'd', id, x, y);
        down[id] = 1;
    } else if (down[id]) {
        snprintf(cmd, sizeof(cmd), "u %d\nc\n", id);
        down[id] = 0;
    }
    return (*env)->NewStringUTF(env, cmd);
}

/*
 * The natives of com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser that turn a key layout
 * into the device's config block (this stand-in's own layout, which the device stand-in reads):
 *   offset 0:  the C0 frame  A5 len C0 <payload length, 2 bytes LE> <crc, 4 bytes LE> <sum>
 *   offset 40: the data frames  A5 len C1 <up to mtu-4 payload bytes> <sum>, one after another
 * The payload is screen direction, boot flag, key count, then per key: keycode, M, P, X (2 bytes
 * BE), Y (2 bytes BE), and R, D (2 bytes BE each) when either is set: 7 or 11 bytes a key.
 */
#include <stdlib.h>

static unsigned char *keys = NULL;
static int keysLen = 0, keysCap = 0, keyCount = 0;

JNIEXPORT void JNICALL Java_com_pelriren_geekgamerbluetoothnative_utils_ConfigJNIParser_initNativeArray(
        JNIEnv *env, jclass cls, jint length) {
    keysCap = (length > 0 ? length : 1) * 11;
    free(keys);
    keys = malloc(keysCap);
    keysLen = 0;
    keyCount = 0;
}

JNIEXPORT void JNICALL Java_com_pelriren_geekgamerbluetoothnative_utils_ConfigJNIParser_NativeaddKbtn(
        JNIEnv *env, jclass cls, jint keycode, jint p, jint m, jint x, jint y, jint r, jint d) {
    if (keys == NULL || keysLen + 11 > keysCap) {
        keysCap = keysCap * 2 + 11;
        keys = realloc(keys, keysCap);
    }
    unsigned char *k = keys + keysLen;
    k[0] = keycode; k[1] = m; k[2] = p;
    k[3] = x >> 8; k[4] = x; k[5] = y >> 8; k[6] = y;
    keysLen += 7;
    if (r != 0 || d != 0) {
        k[7] = r >> 8; k[8] = r; k[9] = d >> 8; k[10] = d;
        keysLen += 4;
    }
    keyCount++;
}

/* The two keys that have codes of their own: the wheel and the mouse pointer. */
JNIEXPORT jint JNICALL Java_com_pelriren_geekgamerbluetoothnative_utils_ConfigJNIParser_mousewhilekeycode(
        JNIEnv *env, jclass cls) { return 0xF3; }

JNIEXPORT jint JNICALL Java_com_pelriren_geekgamerbluetoothnative_utils_ConfigJNIParser_mousexykeycode(
        JNIEnv *env, jclass cls) { return 0xF7; }

static void sum(unsigned char *f, int len) {
    int s = 0;
    for (int i = 0; i < len - 1; i++) s += f[i];
    f[len - 1] = s;
}

JNIEXPORT jbyteArray JNICALL Java_com_pelriren_geekgamerbluetoothnative_utils_ConfigJNIParser_getKeyboradBleData(
        JNIEnv *env, jclass cls, jint keyboradLength, jint isBoot, jint screenWidth, jint screenHeight,
        jint screenDir, jint crc32, jint mtu, jint radius, jint max_radius, jint max_gear) {
    int payloadLen = 3 + keysLen;
    unsigned char *payload = malloc(payloadLen);
    payload[0] = screenDir; payload[1] = isBoot; payload[2] = keyCount;
    if (keysLen > 0) memcpy(payload + 3, keys, keysLen);
    int chunk = mtu > 8 ? mtu - 4 : 16;
    int frames = (payloadLen + chunk - 1) / chunk;
    int total = 40 + payloadLen + frames * 4;
    unsigned char *out = calloc(total, 1);
    unsigned char *c0 = out;
    c0[0] = 0xA5; c0[1] = 10; c0[2] = 0xC0;
    c0[3] = payloadLen; c0[4] = payloadLen >> 8;
    c0[5] = crc32; c0[6] = crc32 >> 8; c0[7] = crc32 >> 16; c0[8] = crc32 >> 24;
    sum(c0, 10);
    int o = 40;
    for (int done = 0; done < payloadLen; done += chunk) {
        int n = payloadLen - done < chunk ? payloadLen - done : chunk;
        out[o] = 0xA5; out[o + 1] = n + 4; out[o + 2] = 0xC1;
        memcpy(out + o + 3, payload + done, n);
        sum(out + o, n + 4);
        o += n + 4;
    }
    jbyteArray result = (*env)->NewByteArray(env, total);
    (*env)->SetByteArrayRegion(env, result, 0, total, (jbyte *) out);
    free(payload);
    free(out);
    return result;
}
