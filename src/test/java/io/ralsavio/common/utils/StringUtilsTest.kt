/*
 * Pins three StringUtils helpers. The e-mail check needs a dotted domain and rejects text around
 * the address. The null-or-blank check treats only the empty string as blank. capitalize
 * upper-cases only the first character and passes null through.
 */
package io.ralsavio.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringUtilsTest {

    @Test
    fun emailMustMatchWhole() {
        assertTrue(StringUtils.isEmailValid("admin@client.example"))
        assertFalse(StringUtils.isEmailValid("admin@client"))
        // A valid address inside a longer sentence fails, so the check has to cover the whole
        // string rather than find a match in it.
        assertFalse(StringUtils.isEmailValid("write to admin@client.example"))
    }

    @Test
    fun blankIsNotEmpty() {
        assertTrue(StringUtils.isNullOrBlank(""))
        assertFalse(StringUtils.isNullOrBlank(" "))
    }

    @Test
    fun capitalizeChangesOnlyFirstLetter() {
        assertEquals("Lundi 3 mai", StringUtils.capitalize("lundi 3 mai"))
        assertEquals(null, StringUtils.capitalize(null))
    }
}
