/*
 * Checks the codec helpers under Robolectric, which supplies Android's org.json and a themed
 * activity for TypedArray. The suppliers are checked against live changes to ConfigHolder and
 * ValueConfig. ThemeHexUtils' static helpers are checked for hex conversion, JSON string lists and
 * its theme attribute table.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;

import config.ConfigHolder;
import config.ValueConfig;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nickname.name.MainActivity;
import nickname.name.R;

@RunWith(RobolectricTestRunner.class)
public class CodecTest {

    @Test
    public void suppliersReturnTheFlagsHeldAtTheCall() {
        // (1L << 32) + 7 is 4294967303, and ThemeHexUtils yields 7, so only the low 32 bits of the
        // long reach its value. Because 7 is boxed as Integer, the assertion also requires an
        // Integer, not a Long.
        ConfigHolder.INSTANCE.set(new ConfigHolder.Flags(true, (1L << 32) + 7));
        ValueConfig.INSTANCE.set(new ConfigHolder.Flags(false, 0L));
        assertEquals(true, ConfigFlagSupplier.INSTANCE.getValue());
        assertEquals(7, ThemeHexUtils.INSTANCE.getValue());
        assertEquals(false, ConfigValueSupplier.INSTANCE.getValue());

        // The flags are swapped from the block above, so the expected results flip. This shows
        // that each supplier reads its own holder at call time and caches nothing. The long -2
        // keeps its value as an int.
        ConfigHolder.INSTANCE.set(new ConfigHolder.Flags(false, -2L));
        ValueConfig.INSTANCE.set(new ConfigHolder.Flags(true, 0L));
        assertEquals(false, ConfigFlagSupplier.INSTANCE.getValue());
        assertEquals(-2, ThemeHexUtils.INSTANCE.getValue());
        assertEquals(true, ConfigValueSupplier.INSTANCE.getValue());
    }

    @Test
    public void hexRoundTripsEveryByteAndRefusesAnOddLength() {
        // 0x0A and 0 need a leading zero, while 0xFF and 0x80 are negative Java bytes, so the sign
        // must not leak into the text.
        byte[] bytes = {0x0A, (byte) 0xFF, (byte) 0x80, 0x7F, 0};
        assertEquals("0aff807f00", ThemeHexUtils.toHexString(bytes));
        // The uppercase and mixed-case input also decodes, so parsing ignores case while output is
        // lowercase.
        assertArrayEquals(bytes, ThemeHexUtils.fromHexString("0AFF807f00"));
        assertThrows(IllegalArgumentException.class, () -> ThemeHexUtils.fromHexString("abc"));
    }

    @Test
    public void getStringListReadsAnArrayAndNothingElse() throws Exception {
        JSONObject object = new JSONObject("{\"names\": [\"a\", \"b\"], \"name\": \"c\"}");
        List list = ThemeHexUtils.getStringList(object, "names");
        assertEquals(Arrays.asList("a", "b"), list);
        // The returned list rejects additions.
        assertThrows(UnsupportedOperationException.class, () -> list.add("c"));
        assertNull(ThemeHexUtils.getStringList(object, "missing"));
        // A key holding a plain string, not an array, also gives null rather than a one-element
        // list.
        assertNull(ThemeHexUtils.getStringList(object, "name"));
    }

    @Test
    public void themeTableReadsTheAppCompatThemeByPosition() {
        int[] attrs = ThemeHexUtils.ThemeAttrs;
        List<Integer> ids = Arrays.stream(attrs).boxed().toList();
        TypedArray values = Robolectric.buildActivity(MainActivity.class).setup().get().obtainStyledAttributes(attrs);
        // A TypedArray is indexed by position in attrs, not by resource id, hence indexOf. Each
        // default is the opposite of the expected value, so an attribute missing from the theme
        // fails the check.
        assertTrue(values.getBoolean(ids.indexOf(R.attr.windowActionBar), false));
        assertFalse(values.getBoolean(ids.indexOf(R.attr.windowNoTitle), true));
        // Returns the array to the framework, so values must not be read after this.
        values.recycle();
    }
}
