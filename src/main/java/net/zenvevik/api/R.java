package net.zenvevik.api;

public final class R {
    private R() {
    }
}
