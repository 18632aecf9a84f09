/*
 * Builds ExEditText views from attribute pairs and checks their validation: required input with
 * trimming, minimum length, the email validator, and whether a failed check shows its error.
 */
package net.zenvevik.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import net.zenvevik.ui.views.ExEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExEditTextTest {

    /**
     * Arguments are name and value pairs, e.g. "minLength", "3"; each name is resolved to an attr
     * id of the app package, so an odd count throws and an unknown name gets id 0.
     */
    private ExEditText field(String... attributes) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(net.zenvevik.nextstar.R.style.AppTheme);
        org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < attributes.length; i += 2) {
            builder.addAttribute(activity.getResources().getIdentifier(attributes[i], "attr", activity.getPackageName()), attributes[i + 1]);
        }
        return new ExEditText(activity, builder.build());
    }

    @Test public void validatesRequiredMinimumLengthAndEmailAndShowsTheError() {
        // With trim on, three spaces count as empty, so the required field fails and shows its
        // errorMessage.
        ExEditText required = field("required", "true", "trim", "true", "errorMessage", "Needed");
        required.setText("   ");
        assertFalse(required.isValid());
        assertEquals("Needed", required.getError().toString());

        // minLength 3: two characters fail with the message set in code, and three pass.
        ExEditText shortText = field("minLength", "3");
        shortText.setErrorMessage("Too short");
        shortText.setText("ab");
        assertFalse(shortText.isValid());
        assertEquals("Too short", shortText.getError().toString());
        shortText.setText("abc");
        assertTrue(shortText.isValid());

        // With showError false a bad address fails without setting an error; empty text passes
        // because the field is not required.
        ExEditText email = field("validator", "email", "showError", "false", "errorMessage", "Bad");
        email.setText("someone@");
        assertFalse(email.isValid());
        assertNull(email.getError());
        email.setText("someone@example.org");
        assertTrue(email.isValid());
        email.setText("");
        assertTrue(email.isValid());
    }
}
