/*
 * Tests the landmark marker path from end to end. A marker is saved and loaded through its JSON
 * map codec, and its decoration is sent through the packet stream codec. The structure decoration,
 * identifier conversion and version check are tested as well. All packet round trips in one test
 * share a single Netty buffer through the sent helper.
 */
package braratro.surveyor_atlases.v21_1.marker

import braratro.surveyor_atlases.SurveyorAtlases
import braratro.surveyor_atlases.util.Identifier
import braratro.surveyor_atlases.util.MinecraftVersion
import braratro.surveyor_atlases.v21_1.util.toCommon
import braratro.surveyor_atlases.v21_1.util.toNative
import folk.sisby.surveyor.landmark.Landmark
import folk.sisby.surveyor.landmark.component.LandmarkComponentMap
import folk.sisby.surveyor.landmark.component.LandmarkComponentTypes
import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import java.util.UUID
import net.minecraft.class_2338
import net.minecraft.class_2960
import net.minecraft.class_9139
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MarkersTest {
    /**
     * Runs the initializer for every test instance, since JUnit builds a new instance for each
     * test method; the adapter lookups throw if no provider is on the test classpath.
     */
    init {
        SurveyorAtlases().onInitialize()
    }

    private val buffer = Unpooled.buffer()
    private val pos = class_2338(12, 64, -30)
    private val components = LandmarkComponentMap(mapOf(LandmarkComponentTypes.POS to pos))
    private val landmark = Landmark(UUID(1, 2), class_2960("surveyor", "camp"), components)

    /**
     * Writes the value and then reads it back from the same buffer; reads follow Netty's reader
     * index, so several calls within one test consume their bytes in order.
     */
    private fun <V> sent(codec: class_9139<ByteBuf, V>, value: V): V {
        codec.encode(buffer, value)
        return codec.decode(buffer)
    }

    @Test
    fun landmarkMarkerIsSavedLoadedAndSent() {
        val codec = SurveyorLandmarkMarker.MAP_CODEC.codec()
        // Saves the marker to a JSON object and loads it back, so the next assertion checks that
        // the position (12, 64, -30) survives the round trip.
        val loaded = codec.decode(codec.encode(SurveyorLandmarkMarker(landmark)))
        assertEquals(pos, loaded.pos)
        assertEquals(landmark, sent(SurveyorLandmarkDecoration.STREAM_CODEC, loaded.doCreateDecoration(1, 2, 3)).mark)
    }

    @Test
    fun markerWithoutLandmarkAndStructureDecorationAreSent() {
        val type = SurveyorLandmarkMarker(landmark).type
        // Builds a marker with no landmark, reusing the type holder of a landmark-backed one; this
        // marker is expected to sit at the origin and to send a null mark.
        val marker = SurveyorLandmarkMarker(null, type)
        assertEquals(class_2338.field_10980, marker.pos)
        assertNull(sent(SurveyorLandmarkDecoration.STREAM_CODEC, marker.doCreateDecoration(0, 0, 0)).mark)
        // The last argument reuses the same type holder, and only decorationType is compared after
        // the round trip.
        val structure = SurveyorStructureDecoration(type, 4, 5, 6, marker.name, type)
        assertEquals(type, sent(SurveyorStructureDecoration.STREAM_CODEC, structure).decorationType)
    }

    @Test
    fun identifiersConvertBothWays() {
        val identifier = Identifier("surveyor", "camp")
        assertEquals(landmark.id, identifier.toNative())
        assertEquals(identifier, landmark.id.toCommon())
    }

    @Test(expected = IllegalStateException::class)
    fun anotherMinecraftVersionIsRefused() {
        // The property is cleared in finally so that the 1.20.1 value does not leak into later
        // tests, even though the expected exception ends this one.
        System.setProperty("minecraft.version", "1.20.1")
        try {
            MinecraftVersion.V1211.requireCurrent()
        } finally {
            System.clearProperty("minecraft.version")
        }
    }
}
