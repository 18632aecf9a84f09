package net.zenvevik.ui.validators;

import android.util.Patterns;

/**
 * Accepts values with e-mail address syntax.
 */
public class EmailValidator implements Validator {

    @Override
    public boolean validate(String value) {
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
