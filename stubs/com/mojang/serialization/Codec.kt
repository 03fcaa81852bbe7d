// Stands in for DataFixerUpper's codecs, on Gson's JSON tree.
package com.mojang.serialization

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.mojang.serialization.codecs.RecordCodecBuilder
import java.util.Optional

class Codec<A>(val encode: (A) -> JsonElement, val decode: (JsonElement) -> A) {
    fun <B> xmap(to: (A) -> B, from: (B) -> A) = Codec({ encode(from(it)) }, { to(decode(it)) })

    /**
     * A missing field passes null to decode and throws here, where DataFixerUpper returns an error
     * result instead.
     */
    fun fieldOf(name: String) = MapCodec<A>({ value, json -> json.add(name, encode(value)) }, { decode(it[name]) })

    fun optionalFieldOf(name: String) = MapCodec<Optional<A>>(
        { value, json -> value.ifPresent { json.add(name, encode(it)) } },
        { json -> Optional.ofNullable(json[name]).map { decode(it) } }
    )

    companion object {
        val STRING = Codec<String>(::JsonPrimitive, JsonElement::getAsString)
        val FLOAT = Codec<Float>(::JsonPrimitive, JsonElement::getAsFloat)
        val BOOL = Codec<Boolean>(::JsonPrimitive, JsonElement::getAsBoolean)
    }
}

class MapCodec<A>(val encode: (A, JsonObject) -> Unit, val decode: (JsonObject) -> A) {
    fun <O> forGetter(getter: (O) -> A?) = RecordCodecBuilder(this, getter)

    fun codec() = Codec<A>({ JsonObject().apply { encode(it, this) } }, { decode(it.asJsonObject) })

    fun fieldOf(name: String) = codec().fieldOf(name)
}
