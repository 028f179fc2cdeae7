/*
 * Checks that JsonSerializer and JsonDeserializer carry a nested bean through JSON and back:
 * inherited fields, an enum, a Date, an array, a list of beans and a map. The static
 * serialVersionUID must be left out on write and tolerated on read.
 */
package com.alipay.a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonConverterTest {

    public enum State { PAID, SHIPPED }

    public static class Item {
        String name;
        int qty;
    }

    public static class Base {
        long id;
    }

    /**
     * id lives in Base, so the round trip also covers fields declared in a superclass.
     */
    public static class Order extends Base implements Serializable {
        private static final long serialVersionUID = 1L;
        String title;
        double price;
        boolean paid;
        State state;
        Date created;
        String[] tags;
        List<Item> items;
        Map<String, Integer> stock;
    }

    @Test
    public void nestedBeanGoesToJsonAndBack() {
        Item item = new Item();
        item.name = "茶杯";
        item.qty = 2;
        Order order = new Order();
        order.id = 9000000001L;
        // The embedded quotes test escaping on write and unescaping on read.
        order.title = "order \"A\"";
        order.price = 9.9;
        order.paid = true;
        order.state = State.SHIPPED;
        order.created = new Date(1700000000000L);
        order.tags = new String[] {"new", "gift"};
        order.items = Arrays.asList(item);
        // A TreeMap with one entry keeps the written map predictable.
        order.stock = new TreeMap<>();
        order.stock.put("red", 3);

        String json = JsonSerializer.toJson(order);
        // The enum is written by name and the Date as its epoch milliseconds.
        assertTrue(json, json.contains("\"state\":\"SHIPPED\"") && json.contains("\"created\":1700000000000"));
        assertFalse(json, json.contains("serialVersionUID"));

        // a JSON that carries the constant (as the old writer sent it) reads too
        Order back = (Order) JsonDeserializer.fromJson(json.replaceFirst("\\{", "{\"serialVersionUID\":5,"), Order.class);
        assertEquals(9000000001L, back.id);
        assertEquals("order \"A\"", back.title);
        // A delta of 0 means 9.9 must come back as exactly the same double.
        assertEquals(9.9, back.price, 0);
        assertTrue(back.paid);
        assertEquals(State.SHIPPED, back.state);
        assertEquals(order.created, back.created);
        assertArrayEquals(order.tags, back.tags);
        assertEquals("茶杯", back.items.get(0).name);
        assertEquals(2, back.items.get(0).qty);
        assertEquals(Integer.valueOf(3), back.stock.get("red"));
        // A plain value is written as a quoted JSON string
        assertEquals("\"x\"", JsonSerializer.toJson("x"));
    }
}
