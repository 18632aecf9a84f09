package net.zenvevik.core.util;

/**
 * Bit flags held in an int.
 */
public final class Flags {

    private Flags() {
    }

    public static boolean has(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public static int add(int flags, int flagsToAdd) {
        return flags | flagsToAdd;
    }
}
