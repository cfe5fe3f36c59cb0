/*
 * Stand-in for JAVA2UCS, the native component runtime that the native provider
 * (com.novell.utility.ucs.nprovider) talks to; the real runtime is no part of this repo.
 *
 * It serves Java classes as its components: "Name@host" and "provider:Name" name the Java class
 * Name, and each call is handed on to the Java provider (com.novell.utility.ucs.jprovider).
 * Each native handle (the targetRef field) is a JNI global reference to the matching
 * Java-provider object, and each native method makes the same call on it through the UCS
 * interfaces; an argument that holds an nprovider object is handed on as the Java-provider
 * object behind it. An exception thrown on the Java side stays pending and reaches the caller.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define UCS "com/novell/utility/ucs/"
#define STR "Ljava/lang/String;"
#define VAR "L" UCS "UCSVariable;"
#define VARS "[" VAR
#define ENUM "()Ljava/util/Enumeration;"

static jfieldID targetField(JNIEnv *env, jobject self)
{
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "targetRef", "J");
}

/* The Java-provider object behind an nprovider wrapper. */
static jobject target(JNIEnv *env, jobject self)
{
    return (jobject)(intptr_t)(*env)->GetLongField(env, self, targetField(env, self));
}

/* A handle for a Java-provider object: a global reference, or 0 for null or a pending exception. */
static jlong handle(JNIEnv *env, jobject obj)
{
    if (obj == NULL || (*env)->ExceptionCheck(env))
        return 0;
    return (jlong)(intptr_t)(*env)->NewGlobalRef(env, obj);
}

/* Deletes the reference behind a wrapper, once. */
static void release(JNIEnv *env, jobject self)
{
    jfieldID field = targetField(env, self);
    jobject ref = (jobject)(intptr_t)(*env)->GetLongField(env, self, field);
    if (ref != NULL) {
        (*env)->DeleteGlobalRef(env, ref);
        (*env)->SetLongField(env, self, field, 0);
    }
}

/* A method of one of the UCS interfaces. */
static jmethodID method(JNIEnv *env, const char *iface, const char *name, const char *sig)
{
    return (*env)->GetMethodID(env, (*env)->FindClass(env, iface), name, sig);
}

/* Makes an nprovider wrapper (constructor taking the handle) for a Java-provider object. */
static jobject wrap(JNIEnv *env, jclass wrapper, jobject obj)
{
    return (*env)->NewObject(env, wrapper, (*env)->GetMethodID(env, wrapper, "<init>", "(J)V"), handle(env, obj));
}

/* The variable to hand on to the Java provider for a caller's variable: for one holding an
 * nprovider.UCSObjectImpl, a new variable holding the Java-provider object behind its handle;
 * else the caller's own. */
static jobject unwrap(JNIEnv *env, jobject var)
{
    if (var == NULL || (*env)->ExceptionCheck(env))
        return var;
    jclass varClass = (*env)->FindClass(env, UCS "UCSVariable");
    jobject value = (*env)->CallObjectMethod(env, var,
        (*env)->GetMethodID(env, varClass, "getJavaObject", "()Ljava/lang/Object;"));
    if (value == NULL || (*env)->ExceptionCheck(env)
        || !(*env)->IsInstanceOf(env, value, (*env)->FindClass(env, UCS "nprovider/UCSObjectImpl")))
        return var;
    return (*env)->NewObject(env, varClass,
        (*env)->GetMethodID(env, varClass, "<init>", "(L" UCS "UCSObject;)V"), target(env, value));
}

/* A new array of the caller's arguments, each passed through unwrap; the caller's array stays. */
static jobjectArray unwrapAll(JNIEnv *env, jobjectArray args)
{
    if (args == NULL)
        return NULL;
    jsize length = (*env)->GetArrayLength(env, args);
    if ((*env)->PushLocalFrame(env, 2 + 5 * length) != 0)
        return NULL;
    jobjectArray handed = (*env)->NewObjectArray(env, length, (*env)->FindClass(env, UCS "UCSVariable"), NULL);
    for (jsize i = 0; handed != NULL && i < length; i++) {
        jobject item = unwrap(env, (*env)->GetObjectArrayElement(env, args, i));
        if ((*env)->ExceptionCheck(env))
            break;
        (*env)->SetObjectArrayElement(env, handed, i, item);
    }
    return (*env)->PopLocalFrame(env, handed);
}

/* Wraps each element of a Java-provider Enumeration, and returns an nprovider.UCSEnumerator
 * over a Vector of the wrappers. */
static jobject wrapAll(JNIEnv *env, jobject items, const char *wrapper)
{
    if ((*env)->ExceptionCheck(env))
        return NULL;
    jmethodID hasMore = method(env, "java/util/Enumeration", "hasMoreElements", "()Z");
    jmethodID next = method(env, "java/util/Enumeration", "nextElement", "()Ljava/lang/Object;");
    jclass vectorClass = (*env)->FindClass(env, "java/util/Vector");
    jobject vector = (*env)->NewObject(env, vectorClass, (*env)->GetMethodID(env, vectorClass, "<init>", "()V"));
    jmethodID add = (*env)->GetMethodID(env, vectorClass, "addElement", "(Ljava/lang/Object;)V");
    jclass wrapperClass = (*env)->FindClass(env, wrapper);
    jboolean more = (*env)->CallBooleanMethod(env, items, hasMore);
    while (!(*env)->ExceptionCheck(env) && more) {
        jobject item = (*env)->CallObjectMethod(env, items, next);
        if ((*env)->ExceptionCheck(env))
            return NULL;
        jobject element = wrap(env, wrapperClass, item);
        if (element == NULL)
            return NULL;
        (*env)->CallVoidMethod(env, vector, add, element);
        (*env)->DeleteLocalRef(env, element);
        (*env)->DeleteLocalRef(env, item);
        if ((*env)->ExceptionCheck(env))
            return NULL;
        more = (*env)->CallBooleanMethod(env, items, hasMore);
    }
    if ((*env)->ExceptionCheck(env))
        return NULL;
    jclass enumerator = (*env)->FindClass(env, UCS "nprovider/UCSEnumerator");
    return (*env)->NewObject(env, enumerator,
        (*env)->GetMethodID(env, enumerator, "<init>", "(Ljava/util/Vector;)V"), vector);
}

/* nprovider.UCSClassImpl */

JNIEXPORT jlong JNICALL Java_com_novell_utility_ucs_nprovider_UCSClassImpl_createTarget
    (JNIEnv *env, jobject self, jstring clsName)
{
    const char *url = (*env)->GetStringUTFChars(env, clsName, NULL);
    const char *at = strchr(url, '@');
    const char *colon = strchr(url, ':');
    const char *start = (at == NULL && colon != NULL) ? colon + 1 : url;
    size_t length = (at != NULL) ? (size_t)(at - url) : strlen(start);
    char *name = malloc(length + 1);
    memcpy(name, start, length);
    name[length] = '\0';
    (*env)->ReleaseStringUTFChars(env, clsName, url);
    jstring javaName = (*env)->NewStringUTF(env, name);
    free(name);
    jclass cls = (*env)->FindClass(env, UCS "jprovider/UCSClassImpl");
    return handle(env, (*env)->NewObject(env, cls,
        (*env)->GetMethodID(env, cls, "<init>", "(" STR ")V"), javaName));
}

JNIEXPORT jlong JNICALL Java_com_novell_utility_ucs_nprovider_UCSClassImpl_CreateObject
    (JNIEnv *env, jobject self)
{
    return handle(env, (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSClass", "createObject", "()L" UCS "UCSObject;")));
}

JNIEXPORT jobject JNICALL Java_com_novell_utility_ucs_nprovider_UCSClassImpl_callStaticMethod
    (JNIEnv *env, jobject self, jstring name, jobjectArray args)
{
    return (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSClass", "callStaticMethod", "(" STR VARS ")" VAR), name, unwrapAll(env, args));
}

JNIEXPORT jobject JNICALL Java_com_novell_utility_ucs_nprovider_UCSClassImpl_getMethods
    (JNIEnv *env, jobject self)
{
    return wrapAll(env, (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSClass", "getMethods", ENUM)), UCS "nprovider/UCSMethodImpl");
}

JNIEXPORT jobject JNICALL Java_com_novell_utility_ucs_nprovider_UCSClassImpl_getProperties
    (JNIEnv *env, jobject self)
{
    return wrapAll(env, (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSClass", "getProperties", ENUM)), UCS "nprovider/UCSPropertyImpl");
}

JNIEXPORT void JNICALL Java_com_novell_utility_ucs_nprovider_UCSClassImpl_destroyUCSClass
    (JNIEnv *env, jobject self)
{
    release(env, self);
}

/* nprovider.UCSObjectImpl */

JNIEXPORT jobject JNICALL Java_com_novell_utility_ucs_nprovider_UCSObjectImpl_getProperty
    (JNIEnv *env, jobject self, jstring name, jobjectArray index)
{
    return (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSObject", "getProperty", "(" STR VARS ")" VAR), name, index);
}

JNIEXPORT jboolean JNICALL Java_com_novell_utility_ucs_nprovider_UCSObjectImpl_setProperty
    (JNIEnv *env, jobject self, jstring name, jobjectArray index, jobject value)
{
    return (*env)->CallBooleanMethod(env, target(env, self),
        method(env, UCS "UCSObject", "setProperty", "(" STR VARS VAR ")Z"), name, index, unwrap(env, value));
}

JNIEXPORT jobject JNICALL
Java_com_novell_utility_ucs_nprovider_UCSObjectImpl_callMethod__Ljava_lang_String_2_3Lcom_novell_utility_ucs_UCSVariable_2
    (JNIEnv *env, jobject self, jstring name, jobjectArray args)
{
    return (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSObject", "callMethod", "(" STR VARS ")" VAR), name, unwrapAll(env, args));
}

JNIEXPORT jobject JNICALL
Java_com_novell_utility_ucs_nprovider_UCSObjectImpl_callMethod__Ljava_lang_String_2Ljava_lang_String_2_3Lcom_novell_utility_ucs_UCSVariable_2
    (JNIEnv *env, jobject self, jstring typeName, jstring name, jobjectArray args)
{
    return (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSObject", "callMethod", "(" STR STR VARS ")" VAR), typeName, name, unwrapAll(env, args));
}

JNIEXPORT jobject JNICALL Java_com_novell_utility_ucs_nprovider_UCSObjectImpl_getUCSClass
    (JNIEnv *env, jobject self)
{
    jobject cls = (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSObject", "getUCSClass", "()L" UCS "UCSClass;"));
    return (*env)->ExceptionCheck(env) ? NULL : wrap(env, (*env)->FindClass(env, UCS "nprovider/UCSClassImpl"), cls);
}

JNIEXPORT void JNICALL Java_com_novell_utility_ucs_nprovider_UCSObjectImpl_destroyUCSObject
    (JNIEnv *env, jobject self)
{
    release(env, self);
}

/* nprovider.UCSMethodImpl */

JNIEXPORT jstring JNICALL Java_com_novell_utility_ucs_nprovider_UCSMethodImpl_getName
    (JNIEnv *env, jobject self)
{
    return (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSMethod", "getName", "()" STR));
}

JNIEXPORT jlong JNICALL Java_com_novell_utility_ucs_nprovider_UCSMethodImpl_getModifiers
    (JNIEnv *env, jobject self)
{
    return (*env)->CallLongMethod(env, target(env, self), method(env, UCS "UCSMethod", "getModifiers", "()J"));
}

JNIEXPORT jobject JNICALL Java_com_novell_utility_ucs_nprovider_UCSMethodImpl_getParameters
    (JNIEnv *env, jobject self)
{
    return wrapAll(env, (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSMethod", "getParameters", ENUM)), UCS "nprovider/UCSParameterImpl");
}

JNIEXPORT jint JNICALL Java_com_novell_utility_ucs_nprovider_UCSMethodImpl_getReturnType
    (JNIEnv *env, jobject self)
{
    return (*env)->CallIntMethod(env, target(env, self), method(env, UCS "UCSMethod", "getReturnType", "()I"));
}

JNIEXPORT void JNICALL Java_com_novell_utility_ucs_nprovider_UCSMethodImpl_destroyUCSMethod
    (JNIEnv *env, jobject self)
{
    release(env, self);
}

/* nprovider.UCSParameterImpl */

JNIEXPORT jlong JNICALL Java_com_novell_utility_ucs_nprovider_UCSParameterImpl_getModifiers
    (JNIEnv *env, jobject self)
{
    return (*env)->CallLongMethod(env, target(env, self), method(env, UCS "UCSParameter", "getModifiers", "()J"));
}

JNIEXPORT jint JNICALL Java_com_novell_utility_ucs_nprovider_UCSParameterImpl_getType
    (JNIEnv *env, jobject self)
{
    return (*env)->CallIntMethod(env, target(env, self), method(env, UCS "UCSParameter", "getType", "()I"));
}

JNIEXPORT void JNICALL Java_com_novell_utility_ucs_nprovider_UCSParameterImpl_destroyUCSParameter
    (JNIEnv *env, jobject self)
{
    release(env, self);
}

/* nprovider.UCSPropertyImpl */

JNIEXPORT jstring JNICALL Java_com_novell_utility_ucs_nprovider_UCSPropertyImpl_getName
    (JNIEnv *env, jobject self)
{
    return (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSProperty", "getName", "()" STR));
}

JNIEXPORT jlong JNICALL Java_com_novell_utility_ucs_nprovider_UCSPropertyImpl_getModifiers
    (JNIEnv *env, jobject self)
{
    return (*env)->CallLongMethod(env, target(env, self), method(env, UCS "UCSProperty", "getModifiers", "()J"));
}

JNIEXPORT jobject JNICALL Java_com_novell_utility_ucs_nprovider_UCSPropertyImpl_getIndices
    (JNIEnv *env, jobject self)
{
    return wrapAll(env, (*env)->CallObjectMethod(env, target(env, self),
        method(env, UCS "UCSProperty", "getIndices", ENUM)), UCS "nprovider/UCSParameterImpl");
}

JNIEXPORT jint JNICALL Java_com_novell_utility_ucs_nprovider_UCSPropertyImpl_getType
    (JNIEnv *env, jobject self)
{
    return (*env)->CallIntMethod(env, target(env, self), method(env, UCS "UCSProperty", "getType", "()I"));
}

JNIEXPORT void JNICALL Java_com_novell_utility_ucs_nprovider_UCSPropertyImpl_destroyUCSProperty
    (JNIEnv *env, jobject self)
{
    release(env, self);
}
