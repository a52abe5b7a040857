/*
 * Reads an OPLToOrderDetails JSON file named by the first argument. It prints the result through
 * toString and then serialized back to JSON.
 */
package valvoria.orders;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

public class Example {

    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // If no argument is given, this line throws ArrayIndexOutOfBoundsException.
        Object details = mapper.readValue(new File(args[0]), OPLDetailsDTOs.OPLToOrderDetails.class);
        System.out.println(details);
        System.out.println(mapper.writeValueAsString(details));
    }
}
