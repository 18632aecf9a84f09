package net.zenvevik.tasks;

public final class R {

    private R() {
    }
}
