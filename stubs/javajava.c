/*
 * Stand-in for javajava, the native service loop that com.novell.utility.ucs.JavaJava hands its
 * one argument to; the real service is no part of this repo. This one prints "serving <nsUrl>"
 * to standard output and returns.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_novell_utility_ucs_JavaJava_serviceLoop
    (JNIEnv *env, jobject self, jstring nsUrl)
{
    const char *url = (*env)->GetStringUTFChars(env, nsUrl, NULL);
    printf("serving %s\n", url);
    fflush(stdout);
    (*env)->ReleaseStringUTFChars(env, nsUrl, url);
}
