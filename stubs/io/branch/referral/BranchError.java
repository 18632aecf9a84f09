// Stand-in for the Branch SDK, whose link service cannot be reached here: the members this app
// calls. A short link carries its parameters in its query, and opening it gives them back.
package io.branch.referral;

public class BranchError {

    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
