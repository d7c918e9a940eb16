/*
 * Wraps a codec so that JSON null and Java null map to each other in both directions, while every
 * other value goes to the delegate.
 */
package json.nullsafe;

import json.JsonCodec;
import json.JsonInput;
import json.JsonOutput;

import java.io.IOException;

import javax.annotation.Nullable;

public final class NullSafeJsonAdapter<T> extends JsonCodec<T> {
  public final JsonCodec<T> delegate;

  public NullSafeJsonAdapter(JsonCodec<T> delegate) {
    this.delegate = delegate;
  }

  @Nullable
  @Override
  public final T fromJson(JsonInput reader) {
    // peek does not consume the token, so nextNull must read the null to move the reader past it.
    if (reader.peek() == JsonInput.Token.NULL) {
      reader.nextNull();
      return null;
    }
    return delegate.fromJson(reader);
  }

  @Override
  public final void toJson(JsonOutput writer, @Nullable T value) throws IOException {
    if (value == null) {
      writer.nullValue();
    } else {
      delegate.toJson(writer, value);
    }
  }

  @Override
  public final String toString() {
    // The text is the delegate's own toString followed by .nullSafe().
    return delegate + ".nullSafe()";
  }
}
