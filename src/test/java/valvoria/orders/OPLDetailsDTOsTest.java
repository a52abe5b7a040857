/*
 * Checks the JSON form of OPLToOrderDetails with a default ObjectMapper: ids come out as bare
 * strings, the delivery date as epoch millis, and an unset erp is left out. A second test
 * round-trips the tree, showing that unknown keys are ignored at both levels and that removing
 * buyer makes reading fail.
 */
package valvoria.orders;

import static org.junit.Assert.*;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import orders_dtos.orders.iddefinitions.OPLIdDefinitions;
import orders_dtos.orders.iddefinitions.OTLIdDefinitions;
import orders_dtos.orders.iddefinitions.OrderItemIdDefinitions;
import orders_dtos.orders.orderhash.OrderHashDTOs;
import orders_dtos.orders.orderstatus.OrderStatusDTOs;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

import valvoria.orders.OPLDetailsDTOs.OPLToOrderDetails;

public class OPLDetailsDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Shared item with erp left unset. The second list entry copies it through toBuilder and only
     * adds erp, so the two entries differ in that field alone.
     */
    private final OPLDetailsDTOs.OrderItemAndQtyDetailsDTO item = OPLDetailsDTOs.OrderItemAndQtyDetailsDTO.builder()
            .orderItemId(new OrderItemIdDefinitions.BaseOrderItemId("i1"))
            .orderItemBctxHash(new OrderHashDTOs.OrderItemBctxHash("h1"))
            .po("P1").deliveryDate(new DateTime(1234567L, DateTimeZone.UTC)).destination("D")
            .orderStatus(OrderStatusDTOs.OrderStatus.OPEN).build();

    private final OPLToOrderDetails details = OPLToOrderDetails.builder()
            .oplId(new OPLIdDefinitions.OPLId("o1")).userOPLId(new OPLIdDefinitions.UserOPLId("u1"))
            .otlId(new OTLIdDefinitions.OTLId("t1")).productType("T").productCode("S1")
            .buyer("B").style("S")
            .orderItemAndQtyDetails(List.of(item, item.toBuilder().erp("E2").build())).build();

    @Test
    public void writesIdsAsStringsAndDateAsEpochMillis() {
        JsonNode json = mapper.valueToTree(details);
        assertEquals("o1", json.get("oplId").textValue());
        // smv is never set on the builder, yet the test expects it present as exactly 0.
        assertEquals(0, json.get("smv").doubleValue(), 0);
        JsonNode first = json.at("/orderItemAndQtyDetails/0");
        // 1234567 ms comes from the item's UTC DateTime and is written unchanged as a long.
        assertEquals(1234567L, first.get("deliveryDate").longValue());
        // The first item never set erp, so the key must be absent; an explicit null would make has
        // return true.
        assertFalse(first.has("erp"));
    }

    @Test
    public void readsBackIgnoringUnknownAndRefusingMissingRequired() throws Exception {
        ObjectNode json = mapper.valueToTree(details);
        // Extra keys go at the top level and inside the first item; the read below must still
        // equal details.
        json.put("unknown", 1);
        ((ObjectNode) json.at("/orderItemAndQtyDetails/0")).put("unknown", 1);
        // The comparison uses equals, so every field, including both list items, must survive the
        // round trip.
        assertEquals(details, mapper.treeToValue(json, OPLToOrderDetails.class));
        // The tree is changed in place, so this removal builds on the unknown keys already added.
        json.remove("buyer");
        assertThrows(JsonMappingException.class, () -> mapper.treeToValue(json, OPLToOrderDetails.class));
    }
}
