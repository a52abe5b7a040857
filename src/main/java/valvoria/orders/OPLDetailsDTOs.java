/*
 * Immutable, JSON-mapped value types: OPLToOrderDetails holds identifiers and product attributes
 * plus a list of OrderItemAndQtyDetailsDTO, each holding one order item's quantities, delivery
 * date and status. Jackson reads both types through their Lombok builders and leaves out null
 * fields when writing.
 */
package valvoria.orders;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import valvoria.utils.serializationutils.DateTimeSerializationUtils;

import orders_dtos.orders.iddefinitions.OPLIdDefinitions;
import orders_dtos.orders.iddefinitions.OTLIdDefinitions;
import orders_dtos.orders.iddefinitions.OrderItemIdDefinitions;
import orders_dtos.orders.orderhash.OrderHashDTOs;
import orders_dtos.orders.orderstatus.OrderStatusDTOs;

import org.joda.time.DateTime;

public interface OPLDetailsDTOs {

    @Builder(toBuilder = true)
    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = OPLToOrderDetails.OPLToOrderDetailsBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OPLToOrderDetails {
        @NonNull
        OPLIdDefinitions.OPLId oplId;

        @NonNull
        OPLIdDefinitions.UserOPLId userOPLId;

        @NonNull
        OTLIdDefinitions.OTLId otlId;

        @NonNull
        String productType;

        @NonNull
        String productCode;

        /**
         * smv is a primitive, so it becomes 0.0 when absent from the JSON, and NON_NULL still
         * writes it.
         */
        double smv;

        @NonNull
        String buyer;

        @NonNull
        String style;

        @NonNull
        List<OrderItemAndQtyDetailsDTO> orderItemAndQtyDetails;

        /**
         * An empty prefix matches Lombok's builder methods such as oplId(...), so Jackson calls
         * them directly.
         */
        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OPLToOrderDetailsBuilder {
        }
    }

    @Builder(toBuilder = true)
    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = OrderItemAndQtyDetailsDTO.OrderItemAndQtyDetailsDTOBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class OrderItemAndQtyDetailsDTO {
        @NonNull
        OrderItemIdDefinitions.BaseOrderItemId orderItemId;

        @NonNull
        OrderHashDTOs.OrderItemBctxHash orderItemBctxHash;

        @NonNull
        String po;

        String erp;

        double tolerance;

        /**
         * Both directions go through the paired DateTimeSerializationUtils classes, so written
         * values read back into the same form.
         */
        @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
        @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
        @NonNull
        DateTime deliveryDate;

        @NonNull
        String destination;

        @NonNull
        OrderStatusDTOs.OrderStatus orderStatus;

        /**
         * Both quantities become 0 when absent from the JSON.
         */
        int orderQty;

        int shippableQty;

        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderItemAndQtyDetailsDTOBuilder {

        }
    }
}
