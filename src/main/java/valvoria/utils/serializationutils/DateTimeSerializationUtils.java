/*
 * A Jackson serializer and deserializer pair that carries Joda DateTime values as
 * epoch-millisecond JSON numbers. The serializer keeps only the instant and drops the zone, so a
 * value read back always comes out in UTC. Joda's equals also compares the zone, so only values
 * that started in UTC compare equal after a round trip.
 */
package valvoria.utils.serializationutils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateTimeSerializationUtils {

    public static class DateTimeAsEpochSerializer extends JsonSerializer<DateTime> {
        @Override
        public void serialize(DateTime value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // For example, 1970-01-01T00:20:34.567Z is written as the number 1234567.
            gen.writeNumber(value.getMillis());
        }
    }

    public static class DateTimeFromEpochDeserializer extends JsonDeserializer<DateTime> {
        @Override
        public DateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // The zone is fixed to UTC rather than the system default.
            return new DateTime(p.getLongValue(), DateTimeZone.UTC);
        }
    }
}
