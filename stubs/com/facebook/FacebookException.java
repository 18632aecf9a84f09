// Stand-in for the Facebook SDK, whose services cannot be reached here: the members this app
// calls, signing in one local account whose id, name, email and cover come from system properties.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
