/*
 * Exercises the reader on nested records, defaults, unknown keys, lenient coercion and error
 * paths.
 */
package io.norlatia.ursa.materialization.serde.utils.json;

import static org.junit.Assert.*;

import java.util.*;

import org.apache.avro.*;
import org.junit.Test;

public class DefaultJsonToAvroReaderTest {
  @Test
  public void readsRecordsAndRejectsValuesWithTheirPath() {
    Schema buyer = SchemaBuilder.record("Buyer").fields().requiredInt("age").endRecord();
    Schema order = SchemaBuilder.record("Order").fields().name("buyer").type().optional().type(buyer).nullableString("note", "-").endRecord();
    var unknown = new ArrayList<String>();
    var reader = new DefaultJsonToAvroReader((name, value, recordPath) -> unknown.add(recordPath + ":" + name));
    // The optional buyer union first rejects the map as null, then reads it as Buyer. The absent
    // note takes its default "-", and vip is reported under the path buyer.
    assertEquals("{\"buyer\": {\"age\": 30}, \"note\": \"-\"}[buyer:vip]", reader.read(Map.of("buyer", Map.of("age", 30, "vip", true)), order) + "" + unknown);
    var age = buyer.getField("age");
    var path = new ArrayDeque<>(List.of("buyer", "age"));
    // Lenient mode parses "42" to Long 42, which INT narrows to Integer 42.
    assertEquals(42, reader.read(age, age.schema(), "42", path, true));
    assertTrue(assertThrows(AvroTypeException.class, () -> reader.read(age, age.schema(), "42", path, false)).getMessage().endsWith("buyer.age"));
    // The missing age has no default, so null fails as INT, and the top-level path holds only age.
    assertTrue(assertThrows(AvroTypeException.class, () -> reader.read(Map.of(), buyer)).getMessage().endsWith(" age"));
  }
}
