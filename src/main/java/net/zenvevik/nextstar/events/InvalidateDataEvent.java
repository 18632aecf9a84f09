/*
 * Event carrying an int code for which data to drop; TYPE_PARTICIPANTS is the only code defined.
 */
package net.zenvevik.nextstar.events;

public class InvalidateDataEvent {
    public static final int TYPE_PARTICIPANTS = 1;

    private final int type;

    public InvalidateDataEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
