/*
 * A User that on construction stores a fixed test profile and marks it logged in.
 */
package net.zenvevik.nextstar.storage;

public class UserMock extends User {
    public UserMock(Storage storage) {
        super(storage);

        populate(
                "10000000000",
                "Test User",
                null,
                "test.user@mail.example"
        );
    }
}
