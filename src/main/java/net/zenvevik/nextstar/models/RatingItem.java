package net.zenvevik.nextstar.models;

/**
 * One choice of the rating dialog; its id is the rank voted.
 */
public class RatingItem {

    private final int id;

    public RatingItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
