/*
 * Stand-in for the controller's native parser library, which can't be had: the natives of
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
