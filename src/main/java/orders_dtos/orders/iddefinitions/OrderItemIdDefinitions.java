/*
 * Immutable order item id wrapper, written by Jackson as its plain string value.
 */
package orders_dtos.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface OrderItemIdDefinitions {

    @Value
    class BaseOrderItemId {
        @JsonValue
        String id;
    }
}
