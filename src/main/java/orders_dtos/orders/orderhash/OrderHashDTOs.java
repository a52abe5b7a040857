/*
 * Immutable wrapper for an order item hash, written by Jackson as the bare string.
 */
package orders_dtos.orders.orderhash;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface OrderHashDTOs {

    @Value
    class OrderItemBctxHash {
        @JsonValue
        String hash;
    }
}
