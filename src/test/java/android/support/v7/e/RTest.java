/*
 * Robolectric tests that check the resource id constants against the application's Resources: one
 * string's text, that each static drawable field loads, and that each static string and drawable
 * id maps back to its own type and field name.
 */
package android.support.v7.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * Read when the test instance is constructed, after the runner has set up the application.
     */
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void stringsReadTheirText() {
        assertEquals("Done", resources.getString(R.string.abc_action_mode_done));
    }

    @Test
    public void drawablesLoad() throws IllegalAccessException {
        for (Field field : R.drawable.class.getDeclaredFields()) {
            // getInt(null) only works on static fields, so any other field is skipped.
            if (Modifier.isStatic(field.getModifiers())) {
                // The field name is the failure message, so a null result names the drawable. The
                // theme is null.
                assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
            }
        }
    }

    @Test
    public void everyIdNamesItsOwnResource() throws IllegalAccessException {
        for (Class<?> type : new Class<?>[] {R.string.class, R.drawable.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    int id = field.getInt(null);
                    // The nested class names match Android type names, so
                    // R.string.abc_action_mode_done must report type "string" and entry
                    // "abc_action_mode_done".
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(field.getName(), resources.getResourceEntryName(id));
                }
            }
        }
    }
}
