/*
 * Stand-in for the key-layout encoder of the controller's native library, which can't be had: the
 * natives of com.pelriren.geekgamerbluetoothnative.utils.ConfigJNIParser that the app calls, built
 * into libgeekgamerbluetoothnative with the parser's natives (stubs/pom.xml). The M and ATT ids are
 * this stand-in's own values, the ones the code writes as numbers kept (31 define, 49-54 lkmouse).
 *
 * Config data (getKeyboradBleData): a C0 header frame, zero-padded to 40 bytes, then the key data
 * in C1 frames. Every frame is A5, length, type, ..., checksum (low byte of the sum of the others).
 *   C0: A5 22 C0 isBoot keyCount dataLen(2) screenW(2) screenH(2) screenDir crc(4) frameSize
 *       radius(2) maxRadius(2) checksum
 *   C1: A5 len C1 seq payload(up to frameSize - 5) checksum; frameSize is the mtu, 8 to 64.
 * Key data: per key keycode, M, P (low byte), X(2), Y(2): 7 bytes; when R or D is set bit 7 of M
 * is set and R(2), D(2) follow: 11 bytes (ConfigJNIParser.exceedsKeyLimit counts the same). All
 * numbers are big-endian.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define JNI(name) Java_com_pelriren_geekgamerbluetoothnative_utils_ConfigJNIParser_##name
#define ID(name, value) JNIEXPORT jint JNICALL JNI(name)(JNIEnv *env, jclass cls) { return (value); }

ID(MKEYNORMAL, 0) ID(MKEYTRI, 1) ID(MKEYAUTO, 2) ID(MSLIDE, 3) ID(MWHEEL, 4) ID(MROCKER, 5)
ID(MROCKERKEY, 6) ID(MROCKERVISUAL, 7) ID(MWASD, 8) ID(MWASDKEY, 9) ID(MVDEAD, 10) ID(MRIGHTMAP, 11)
ID(MSIGROCKER, 12) ID(MASSOCIATEMOUSEPOINTING, 13) ID(MASSOCIATEWASD, 14)
ID(MGUNON, 20) ID(MGUNOFF, 21) ID(MGUN1, 22) ID(MGUN2, 23) ID(MGUNSHOT, 24) ID(MGUNPA, 28)
ID(MLKCANCEL, 49) ID(MLKMOUSE, 50) ID(MLKXY, 51) ID(MLKL, 52) ID(MLKR, 53) ID(MLKRUN, 54)
ID(ATTHOLD, 0) ID(ATTDOWN, 1) ID(ATTUP, 2) ID(ATTLR, 1) ID(ATTUD, 2) ID(ATTEXCLUSIVE, 4)
ID(ATTIntelligentcastingskills, 3) ID(ATTDEFINE, 5) ID(ATTNEATIVE, 0x80)
/* HID usage ids of the mouse and modifier keys */
ID(mousewhilekeycode, 0xF4) ID(mousexykeycode, 0xF5) ID(mouseleftkeycode, 0xF0) ID(mouserightkeycode, 0xF1)
ID(mousemiddlekeycode, 0xF2) ID(mousesidupkeycode, 0xF6) ID(mousesiddownkeycode, 0xF7)
ID(lctrlkeycode, 0xE0) ID(lshiftkeycode, 0xE1) ID(laltkeycode, 0xE2) ID(lwinkeycode, 0xE3)
ID(rctrlkeycode, 0xE4) ID(rshiftkeycode, 0xE5) ID(raltkeycode, 0xE6)

static unsigned char *keys;
static int keysLen, keysCap;

static void put16(unsigned char *p, int v) { p[0] = (v >> 8) & 0xFF; p[1] = v & 0xFF; }

static void checksum(unsigned char *frame, int len) {
    int sum = 0;
    for (int i = 0; i < len - 1; i++) sum += frame[i];
    frame[len - 1] = sum & 0xFF;
}

JNIEXPORT void JNICALL JNI(initNativeArray)(JNIEnv *env, jclass cls, jint length) {
    keysLen = 0;
    keysCap = (length > 0 ? length : 1) * 11;
    free(keys);
    keys = malloc(keysCap);
}

JNIEXPORT void JNICALL JNI(NativeaddKbtn)(JNIEnv *env, jclass cls, jint keycode, jint p, jint m,
                                          jint x, jint y, jint r, jint d) {
    if (keysLen + 11 > keysCap) {
        keysCap = keysCap * 2 + 11;
        keys = realloc(keys, keysCap);
    }
    unsigned char *k = keys + keysLen;
    int wide = r != 0 || d != 0;
    k[0] = keycode & 0xFF;
    k[1] = (m & 0x7F) | (wide ? 0x80 : 0);
    k[2] = p & 0xFF;
    put16(k + 3, x);
    put16(k + 5, y);
    if (wide) {
        put16(k + 7, r);
        put16(k + 9, d);
    }
    keysLen += wide ? 11 : 7;
}

JNIEXPORT jbyteArray JNICALL JNI(getKeyboradBleData)(JNIEnv *env, jclass cls, jint keyboradLength,
        jint isBoot, jint screenWidth, jint screenHeight, jint screenDir, jint crc32, jint mtu,
        jint radius, jint max_radius, jint max_gear) {
    if (keysLen > max_gear) return (*env)->NewByteArray(env, 0);
    int frameSize = mtu < 8 ? 8 : mtu > 64 ? 64 : mtu;
    int payload = frameSize - 5;
    int frames = (keysLen + payload - 1) / payload;
    int total = 40 + frames * 5 + keysLen;
    unsigned char *out = calloc(total, 1);
    unsigned char *c0 = out;
    c0[0] = 0xA5; c0[1] = 22; c0[2] = 0xC0; c0[3] = isBoot; c0[4] = keyboradLength;
    put16(c0 + 5, keysLen);
    put16(c0 + 7, screenWidth);
    put16(c0 + 9, screenHeight);
    c0[11] = screenDir;
    put16(c0 + 12, (crc32 >> 16) & 0xFFFF);
    put16(c0 + 14, crc32 & 0xFFFF);
    c0[16] = frameSize;
    put16(c0 + 17, radius);
    put16(c0 + 19, max_radius);
    checksum(c0, 22);
    unsigned char *f = out + 40;
    for (int i = 0, off = 0; i < frames; i++) {
        int n = keysLen - off < payload ? keysLen - off : payload;
        f[0] = 0xA5; f[1] = n + 5; f[2] = 0xC1; f[3] = i;
        memcpy(f + 4, keys + off, n);
        checksum(f, n + 5);
        off += n;
        f += n + 5;
    }
    jbyteArray result = (*env)->NewByteArray(env, total);
    (*env)->SetByteArrayRegion(env, result, 0, total, (jbyte *) out);
    free(out);
    return result;
}
