/*
 * Tests the serialization code of ContentManifest and ContentQuote by calling their generated
 * $serializer objects directly with the default Json. A manifest with two language entries and a
 * complete quote both decode and encode back to equal JSON trees. A quote without goals fails with
 * MissingFieldException, and a decoder that returns a field index of 7 makes deserialize throw a
 * SerializationException that names that index.
 */
package motivation.apptem.bu.content.source

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentModelsTest {
    private val json = Json

    @Suppress("UNCHECKED_CAST")
    private val manifestSerializer = ContentManifest.`$serializer`.INSTANCE as KSerializer<ContentManifest>

    @Suppress("UNCHECKED_CAST")
    private val quoteSerializer = ContentQuote.`$serializer`.INSTANCE as KSerializer<ContentQuote>

    /**
     * A sample manifest: schema 1, four quotes, two goals and two language entries, each with a
     * file, a byte size and a hash.
     */
    private val manifestJson = """{"schema":1,"contentVersion":"2024.1","quoteCount":4,"goals":["calm","focus"],
        "languages":[{"code":"en","file":"quotes_en.json","bytes":120,"sha256":"aa"},
                     {"code":"de","file":"quotes_de.json","bytes":130,"sha256":"bb"}]}"""

    @Test
    fun manifestWithTwoLanguagesDecodesAndEncodesBack() {
        val manifest = json.decodeFromString(manifestSerializer, manifestJson)
        assertEquals(1, manifest.schema)
        assertEquals("2024.1", manifest.contentVersion)
        assertEquals(listOf("calm", "focus"), manifest.goals)
        // The entries keep their JSON order, so index 1 is the German file.
        val german = manifest.languages[1] as ContentLanguageFile
        assertEquals("de", german.code)
        // The byte size 130 decodes as a Long.
        assertEquals(130L, german.bytes)
        val encoded = json.encodeToString(manifestSerializer, manifest)
        // Comparing the parsed trees ignores key order and whitespace in the encoded string.
        assertEquals(json.parseToJsonElement(manifestJson), json.parseToJsonElement(encoded))
    }

    @Test
    fun quoteWithoutGoalsIsRejectedNamingTheFieldAndWithThemRoundTrips() {
        val error = assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(quoteSerializer, """{"id":"q1","text":"Go on","author":"A"}""")
        }
        // Only goals is reported missing, because id, text and author are present.
        assertEquals(listOf("goals"), error.missingFields)
        val quoteJson = """{"id":"q1","text":"Go on","author":"A","goals":["calm"]}"""
        val encoded = json.encodeToString(quoteSerializer, json.decodeFromString(quoteSerializer, quoteJson))
        assertEquals(json.parseToJsonElement(quoteJson), json.parseToJsonElement(encoded))
    }

    @Test
    fun unknownFieldIndexIsRejected() {
        val decoder = object : kotlinx.serialization.encoding.AbstractDecoder() {
            override val serializersModule = kotlinx.serialization.modules.EmptySerializersModule()
            // Every call returns index 7, so deserialize reads field 7 first, which the test
            // expects to be rejected.
            override fun decodeElementIndex(descriptor: kotlinx.serialization.descriptors.SerialDescriptor) = 7
        }
        val error = assertThrows(SerializationException::class.java) { quoteSerializer.deserialize(decoder) }
        assertTrue(error.message!!.contains("7"))
    }
}
