/*
 * Checks one string value and answers true when it is acceptable.
 */
package net.zenvevik.ui.validators;

public interface Validator {

    boolean validate(String value);
}
