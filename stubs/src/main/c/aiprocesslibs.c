/*
 * Stand-in for two native libraries the AI process (003_ai com.ai.main.AIProcess) loads from its
 * folder, which can't be had: libreliableUdp.so (the reliable-UDP library, whose work the Java
 * stand-in under stubs/src/main/java/com/epoll and reliable.* of 002_com does) and libc++_shared.so
 * (the C++ runtime of the Android libraries). Built by the project's build (stubs/pom.xml) under
 * both names; loading it only has to succeed, so it holds nothing.
 */
int aiprocess_stand_in_library;
