/*
 * Three order states; Jackson writes each by its constant name by default.
 */
package orders_dtos.orders.orderstatus;

public interface OrderStatusDTOs {

    enum OrderStatus {
        OPEN,
        CLOSED,
        CANCELLED
    }
}
