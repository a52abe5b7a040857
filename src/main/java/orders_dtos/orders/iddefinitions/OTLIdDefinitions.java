/*
 * Immutable OTL id wrapper that Jackson writes as its bare string.
 */
package orders_dtos.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface OTLIdDefinitions {

    @Value
    class OTLId {
        @JsonValue
        String id;
    }
}
