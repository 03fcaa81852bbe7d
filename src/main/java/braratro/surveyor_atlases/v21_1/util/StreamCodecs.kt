/*
 * Builds stream codecs for ByteBuf. LANDMARK writes a Landmark's owner, id and components in that
 * order and rebuilds it through the constructor. nullable wraps any codec so that null travels as
 * a lone false boolean.
 */
package braratro.surveyor_atlases.v21_1.util

import folk.sisby.surveyor.landmark.Landmark
import folk.sisby.surveyor.landmark.component.LandmarkComponentMap
import io.netty.buffer.ByteBuf
import net.minecraft.class_2960
import net.minecraft.class_4844
import net.minecraft.class_9135
import net.minecraft.class_9139

object StreamCodecs {
    /**
     * Components go through class_9135.method_56368 applied to the map-level
     * LandmarkComponentMap.CODEC, unlike the owner and id, which use dedicated stream codecs.
     */
    val LANDMARK: class_9139<ByteBuf, Landmark> =
        class_9139.method_56436(
            class_4844.field_48453,
            Landmark::owner,
            class_2960.field_48267,
            Landmark::id,
            class_9135.method_56368(LandmarkComponentMap.CODEC),
            Landmark::components,
            ::Landmark,
        )

    // Writes a presence flag before the value so that null can be sent
    fun <B : ByteBuf, V> nullable(codec: class_9139<B, V>) =
        class_9139.method_56437<B, V?>(
            { buf, value -> encodeNullable(codec, buf, value) },
            { buf -> decodeNullable(codec, buf) },
        )

    private fun <B : ByteBuf, V> encodeNullable(codec: class_9139<B, V>, buf: B, value: V?) {
        if (value == null) buf.writeBoolean(false)
        else {
            buf.writeBoolean(true)
            codec.encode(buf, value)
        }
    }

    private fun <B : ByteBuf, V> decodeNullable(codec: class_9139<B, V>, buf: B): V? {
        // The flag is read first, mirroring encodeNullable. A false flag returns null without
        // consuming any bytes of the wrapped codec.
        return if (buf.readBoolean()) codec.decode(buf) else null
    }
}
