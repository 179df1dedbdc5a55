/*
 * Turns a parsed JSON map into an Avro record for a schema; a per-field read also carries the
 * nesting path and a lenient flag.
 */
package io.norlatia.ursa.materialization.serde.utils.json;

import java.util.Deque;
import java.util.Map;

import org.apache.avro.Schema;
import org.apache.avro.generic.GenericData;

public interface JsonToAvroReader {
  GenericData.Record read(final Map<String, Object> input, final Schema schema);

  Object read(final Schema.Field field, final Schema fieldSchema, final Object input, final Deque<String> path, boolean lenient);
}
