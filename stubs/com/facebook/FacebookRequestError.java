// Stand-in for the Facebook SDK, whose services cannot be reached here: the members this app
// calls, signing in one local account whose id, name, email and cover come from system properties.
package com.facebook;

public final class FacebookRequestError {

    private final String errorMessage;

    FacebookRequestError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
