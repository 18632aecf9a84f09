// Stand-in for the Facebook SDK, whose services cannot be reached here: the members this app
// calls, signing in one local account whose id, name, email and cover come from system properties.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
