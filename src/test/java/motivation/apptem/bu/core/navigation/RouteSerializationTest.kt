/*
 * Round-trips the navigation routes through their generated serializers with the default Json.
 * Main is tested with and without a quoteId, Paywall must carry fromOnboarding, and the Settings
 * object is found through the reified serializer lookup.
 */
package motivation.apptem.bu.core.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class RouteSerializationTest {
    @Suppress("UNCHECKED_CAST")
    private val mainSerializer = `Route$Main`.`$serializer`.INSTANCE as KSerializer<`Route$Main`>

    @Test
    fun mainRoundTripsWithAndWithoutQuoteId() {
        // A Main route built with both constructor arguments, a quote id and a number.
        val withQuote = `Route$Main`("q42", 1)
        assertEquals(withQuote, Json.decodeFromString(mainSerializer, Json.encodeToString(mainSerializer, withQuote)))
        val without = `Route$Main`()
        assertEquals(without, Json.decodeFromString(mainSerializer, Json.encodeToString(mainSerializer, without)))
        // quoteId has a default, so "{}" decodes to a Main route whose quoteId is null.
        assertNull(Json.decodeFromString(mainSerializer, "{}").quoteId)
    }

    @Test
    fun paywallWithoutFromOnboardingIsRejectedAndWithItRoundTrips() {
        @Suppress("UNCHECKED_CAST")
        val paywall = `Route$Paywall`.`$serializer`.INSTANCE as KSerializer<`Route$Paywall`>
        // fromOnboarding has no default, so an empty object fails to decode.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(paywall, "{}") }
        assertEquals(true, Json.decodeFromString(paywall, """{"fromOnboarding":true}""").fromOnboarding)
        assertEquals(true, Json.decodeFromString(paywall, Json.encodeToString(paywall, `Route$Paywall`(true))).fromOnboarding)
    }

    @Test
    fun objectRouteIsFoundByTheSerializerLookupAndRoundTrips() {
        val found = serializer<`Route$Settings`>()
        // The serial name uses the dotted nested-class name, although the code refers to the class
        // by its $ binary name.
        assertEquals("motivation.apptem.bu.core.navigation.Route.Settings", found.descriptor.serialName)
        // Decoding an object route gives back the single INSTANCE, not a new object.
        assertSame(`Route$Settings`.INSTANCE, Json.decodeFromString(found, Json.encodeToString(found, `Route$Settings`.INSTANCE)))
    }
}
