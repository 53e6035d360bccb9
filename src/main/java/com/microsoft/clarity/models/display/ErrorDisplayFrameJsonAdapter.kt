/*
 * Reads and writes ErrorDisplayFrame as a JSON object with the keys timestamp, activityName and
 * activityId, handing each value to a Moshi adapter for its type. fromJson matches keys through a
 * prebuilt options table and records in a bit mask which properties appeared. It then builds the
 * object with the primary constructor, or, when any key was absent, with a reflective constructor
 * that fills in defaults. toJson writes all three keys in a fixed order.
 */
package com.microsoft.clarity.models.display

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ErrorDisplayFrameJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorDisplayFrame>() {
  /**
   * fromJson looks this up once and caches it here. It is volatile so a constructor found on one
   * thread is seen by others, and a race only looks it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<ErrorDisplayFrame>? = null

  /**
   * Key order here fixes the indices that selectName returns: 0 for timestamp, 1 for activityName
   * and 2 for activityId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "activityName", "activityId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "activityId")

  override fun fromJson(reader: JsonReader): ErrorDisplayFrame {
    // The primitives start at zero only so they can be passed to the reflective constructor; the
    // mask, not these values, decides whether defaults replace them.
    var timestamp: Long? = 0L
    var activityName: String? = null
    var activityId: Int? = 0
    // Each bit stays set while its property has not been read
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any known key throws instead of being stored, so a key that is present
          // always yields a non-null value.
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          activityName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("activityName", "activityName", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          activityId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityId",
              "activityId", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 1, 2 and 4 from -1 leaves -8. If only activityId is missing, the mask is -4
    // with bit 4 still set, and the defaults path runs.
    if (mask0 == -8) {
      // Every property was read, so the primary constructor is used
      return ErrorDisplayFrame(
          timestamp = timestamp as Long,
          activityName = activityName as String,
          activityId = activityId as Int
      )
    }
    // Missing properties take their defaults through the synthetic constructor
    val localConstructor: Constructor<ErrorDisplayFrame> = this.constructorRef
        ?: ErrorDisplayFrame::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, and the mask tells the constructor which
    // arguments to replace with their defaults.
    return localConstructor.newInstance(timestamp, activityName, activityId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: ErrorDisplayFrame?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("activityName")
    stringAdapter.toJson(writer, value_.activityName)
    writer.name("activityId")
    intAdapter.toJson(writer, value_.activityId)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ErrorDisplayFrame").append(')') }
}
