package serialization

import jsonconfig.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlin.reflect.KType

/** Decodes a JSON text into a value of the given type. */
fun decodeJson(text: String, type: KType): Any? =
    json.decodeFromString(json.serializersModule.serializer(type), text)

/**
 * The serializer for a request body, chosen from the value itself. Lists and maps take the
 * serializer of their elements (an empty list is encoded as []).
 */
@Suppress("UNCHECKED_CAST")
fun serializerFor(value: Any, module: SerializersModule): KSerializer<Any> = when (value) {
    is List<*> -> ListSerializer(value.firstOrNull()?.let { serializerFor(it, module) } ?: String.serializer().nullable)
    is Map<*, *> -> MapSerializer(
        value.keys.firstOrNull()?.let { serializerFor(it, module) } ?: String.serializer(),
        value.values.firstOrNull()?.let { serializerFor(it, module) } ?: String.serializer().nullable
    )
    else -> module.serializer(value.javaClass)
} as KSerializer<Any>
