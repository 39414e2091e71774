package com.tormenix.device.ring.health.score.calculate;

public final class R {
    private R() {
    }
}
