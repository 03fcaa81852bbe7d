// Stands in for Minecraft 1.21.1, under its intermediary names.
package net.minecraft

import com.google.gson.JsonParser
import com.mojang.serialization.Codec
import io.netty.buffer.ByteBuf
import java.util.UUID

// Identifier
data class class_2960(val namespace: String, val path: String) {
    fun method_12836() = namespace
    fun method_12832() = path
    override fun toString() = "$namespace:$path"

    companion object {
        fun method_60655(namespace: String, path: String) = class_2960(namespace, path)

        /**
         * Without a colon both parts take the whole string, so "stone" becomes stone:stone, where
         * Minecraft would default the namespace to minecraft.
         */
        val field_25139 = Codec.STRING.xmap({ class_2960(it.substringBefore(':'), it.substringAfter(':')) }, class_2960::toString)

        val field_48267 = class_9135.method_56368(field_25139)
    }
}

// BlockPos
data class class_2338(val x: Int, val y: Int, val z: Int) {
    companion object {
        val field_10980 = class_2338(0, 0, 0)
        /**
         * Stores the position as an "x,y,z" string, where Minecraft's BlockPos codec uses an array
         * of three ints.
         */
        val CODEC = Codec.STRING.xmap(
            { text -> text.split(',').map(String::toInt).let { (x, y, z) -> class_2338(x, y, z) } },
            { "${it.x},${it.y},${it.z}" }
        )
    }
}

// Text
data class class_2561(val string: String)

// RegistryEntry
data class class_6880<T>(val id: class_2960, val value: T)

// DynamicRegistryManager
typealias class_5455 = HashMap<class_2960, class_6880<*>>

// RegistryByteBuf
typealias class_9129 = ByteBuf

// TextCodecs
object class_8824 {
    val CODEC = Codec.STRING.xmap(::class_2561, class_2561::string)
    val field_48985 = class_9135.method_56368(CODEC.optionalFieldOf("text").codec())
}

// Uuids
object class_4844 {
    val field_25122 = Codec.STRING.xmap(UUID::fromString, UUID::toString)
    val field_48453 = class_9135.method_56368(field_25122)
}

// GameVersion
class class_6489(private val name: String) {
    fun method_48019() = name
}

// SharedConstants
object class_155 {
    /**
     * Reads the minecraft.version system property, with a default of 1.21.1, where Minecraft
     * reports its built-in version.
     */
    fun method_16673() = class_6489(System.getProperty("minecraft.version", "1.21.1"))
}

// PacketCodecs
object class_9135 {
    val field_48548 = class_9139.method_56437<ByteBuf, Byte>({ buf, value -> buf.writeByte(value.toInt()) }, ByteBuf::readByte)

    /**
     * Sends JSON text with a byte-length prefix, where Minecraft's codec-backed packet codec
     * writes NBT.
     */
    fun <T> method_56368(codec: Codec<T>) = class_9139.method_56437<ByteBuf, T>(
        { buf, value -> codec.encode(value).toString().toByteArray().let { buf.writeInt(it.size).writeBytes(it) } },
        { buf -> codec.decode(JsonParser.parseString(buf.readCharSequence(buf.readInt(), Charsets.UTF_8).toString())) }
    )
}

// PacketCodec
interface class_9139<B, V> {
    fun encode(buf: B, value: V)
    fun decode(buf: B): V

    companion object {
        fun <B, V> method_56437(encoder: (B, V) -> Unit, decoder: (B) -> V) = object : class_9139<B, V> {
            override fun encode(buf: B, value: V) = encoder(buf, value)
            override fun decode(buf: B) = decoder(buf)
        }

        fun <B, C, T1, T2, T3> method_56436(
            codec1: class_9139<in B, T1>, getter1: (C) -> T1,
            codec2: class_9139<in B, T2>, getter2: (C) -> T2,
            codec3: class_9139<in B, T3>, getter3: (C) -> T3,
            to: (T1, T2, T3) -> C,
        ) = method_56437<B, C>(
            { buf, value ->
                codec1.encode(buf, getter1(value))
                codec2.encode(buf, getter2(value))
                codec3.encode(buf, getter3(value))
            },
            { buf -> to(codec1.decode(buf), codec2.decode(buf), codec3.decode(buf)) }
        )

        fun <B, C, T1, T2, T3, T4, T5, T6> method_58025(
            codec1: class_9139<in B, T1>, getter1: (C) -> T1,
            codec2: class_9139<in B, T2>, getter2: (C) -> T2,
            codec3: class_9139<in B, T3>, getter3: (C) -> T3,
            codec4: class_9139<in B, T4>, getter4: (C) -> T4,
            codec5: class_9139<in B, T5>, getter5: (C) -> T5,
            codec6: class_9139<in B, T6>, getter6: (C) -> T6,
            to: (T1, T2, T3, T4, T5, T6) -> C,
        ) = method_56437<B, C>(
            { buf, value ->
                codec1.encode(buf, getter1(value))
                codec2.encode(buf, getter2(value))
                codec3.encode(buf, getter3(value))
                codec4.encode(buf, getter4(value))
                codec5.encode(buf, getter5(value))
                codec6.encode(buf, getter6(value))
            },
            { buf ->
                to(codec1.decode(buf), codec2.decode(buf), codec3.decode(buf),
                    codec4.decode(buf), codec5.decode(buf), codec6.decode(buf))
            }
        )
    }
}
