/*
 * Converts JSON-like Java values (maps, collections, strings, numbers, booleans, null) into Avro
 * generic data by walking the schema recursively. The public entry point starts the field-level
 * read with an empty path. That read dispatches on the schema type and recurses into array
 * elements, map values, union branches and records. readRecord pushes each field name onto the
 * shared path deque so that a failure message names where it happened, and it reports input keys
 * the schema lacks to the listener.
 */
package io.norlatia.ursa.materialization.serde.utils.json;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.apache.avro.AvroTypeException;
import org.apache.avro.Schema;
import org.apache.avro.generic.GenericData;

public class DefaultJsonToAvroReader implements JsonToAvroReader {
  /**
   * Sentinel for a mismatch, compared by identity, so that a legitimate null result for a NULL
   * schema stays distinct from a failure.
   */
  private static final Object INVALID = new Object();
  private final UnknownFieldListener unknownFieldListener;

  public DefaultJsonToAvroReader(final UnknownFieldListener unknownFieldListener) {
    this.unknownFieldListener = unknownFieldListener;
  }

  @Override
  public GenericData.Record read(final Map<String, Object> input, final Schema schema) {
    // Starts non-lenient with no path; the cast assumes the schema is a record.
    return (GenericData.Record) read(null, schema, input, new ArrayDeque<>(), false);
  }

  @Override
  public Object read(final Schema.Field field, final Schema fieldSchema, final Object input, final Deque<String> path, final boolean lenient) {
    Object value = input;
    // Text becomes a Boolean, Long or Double when it parses. Text that fits none, or a digit
    // string overflowing long, stays a String because the exception is swallowed.
    if (lenient && input instanceof String text) {
      try {
        value = text.matches("true|false") ? Boolean.valueOf(text) : text.matches("-?\\d+") ? (Object) Long.valueOf(text) : Double.valueOf(text);
      } catch (NumberFormatException ignored) {
      }
    }
    Object result = switch (fieldSchema.getType()) {
      case NULL -> value == null ? null : INVALID;
      case BOOLEAN -> value instanceof Boolean ? value : INVALID;
      // A Long passes only if narrowing keeps its value: 42L becomes 42, while 3000000000L wraps
      // to a different int and is rejected.
      case INT -> value instanceof Integer || value instanceof Long number && number == number.intValue() ? ((Number) value).intValue() : INVALID;
      case LONG -> value instanceof Integer || value instanceof Long ? ((Number) value).longValue() : INVALID;
      case FLOAT -> value instanceof Number number ? number.floatValue() : INVALID;
      case DOUBLE -> value instanceof Number number ? number.doubleValue() : INVALID;
      // Checks the original input rather than the coerced value, so leniently read "42" stays
      // "42".
      case STRING -> input instanceof String || lenient && (input instanceof Number || input instanceof Boolean) ? input.toString() : INVALID;
      case ENUM -> input instanceof String symbol && fieldSchema.hasEnumSymbol(symbol) ? new GenericData.EnumSymbol(fieldSchema, symbol) : INVALID;
      // Elements reuse the same path, so an error inside an array names the array field, not the
      // index.
      case ARRAY -> input instanceof Collection<?> items
          ? new GenericData.Array<>(fieldSchema, items.stream().map(item -> read(field, fieldSchema.getElementType(), item, path, lenient)).toList())
          : INVALID;
      case MAP -> input instanceof Map<?, ?> entries
          ? entries.entrySet().stream().collect(HashMap::new, (map, entry) -> map.put(entry.getKey(), read(field, fieldSchema.getValueType(), entry.getValue(), path, lenient)), HashMap::putAll)
          : INVALID;
      case UNION -> {
        // Branches are tried in schema order and the first that does not throw wins, so a
        // null-first optional turns null input into null; the branches' own messages are
        // discarded.
        for (Schema branch : fieldSchema.getTypes()) {
          try {
            yield read(field, branch, input, path, lenient);
          } catch (AvroTypeException ignored) {
          }
        }
        yield INVALID;
      }
      case RECORD -> input instanceof Map<?, ?> entries ? readRecord(fieldSchema, entries, path, lenient) : INVALID;
      default -> INVALID;
    };
    if (result != INVALID) {
      return result;
    }
    throw new AvroTypeException(input + " is no " + fieldSchema.getType() + " at " + String.join(".", path));
  }

  private GenericData.Record readRecord(final Schema schema, final Map<?, ?> input, final Deque<String> path, final boolean lenient) {
    GenericData.Record record = new GenericData.Record(schema);
    for (Schema.Field child : schema.getFields()) {
      path.addLast(child.name());
      try {
        // A missing key falls back to the default only when one exists; otherwise null is read,
        // which fails unless the field schema accepts null.
        record.put(child.pos(), input.containsKey(child.name()) || !child.hasDefaultValue()
            ? read(child, child.schema(), input.get(child.name()), path, lenient)
            : GenericData.get().getDefaultValue(child));
      } finally {
        // Popping in finally restores the shared path even when the read throws, after the message
        // has already captured it.
        path.removeLast();
      }
    }
    // Runs only after every field succeeded, and passes the record's own path, not including the
    // key.
    input.forEach((key, item) -> {
      if (schema.getField(key.toString()) == null) {
        unknownFieldListener.onUnknownField(key.toString(), item, String.join(".", path));
      }
    });
    return record;
  }
}
