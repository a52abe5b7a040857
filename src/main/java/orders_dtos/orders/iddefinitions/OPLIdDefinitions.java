/*
 * Immutable wrappers for two kinds of OPL id, each written by Jackson as a plain string.
 */
package orders_dtos.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface OPLIdDefinitions {

    @Value
    class OPLId {
        @JsonValue
        String id;
    }

    @Value
    class UserOPLId {
        @JsonValue
        String id;
    }
}
