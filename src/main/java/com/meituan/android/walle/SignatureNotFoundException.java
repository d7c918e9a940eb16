package com.meituan.android.walle;

/** Walle's error for an APK without a readable APK Signing Block (the reader is app/apk/ApkSigningBlock.kt). */
public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
