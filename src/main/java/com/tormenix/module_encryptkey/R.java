package com.tormenix.module_encryptkey;

public final class R {
    private R() {
    }
}
