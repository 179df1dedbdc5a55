/*
 * Callback given the name, value and record path of an unknown input field.
 */
package io.norlatia.ursa.materialization.serde.utils.json;

public interface UnknownFieldListener {
  void onUnknownField(final String fieldName, final Object fieldValue, final String recordPath);
}
