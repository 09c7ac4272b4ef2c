/*
 * Uses reflection to check that every int field of each class nested in R has top byte 0x7f, one
 * type byte per nested class, and a value unique across all of them.
 */
package com.ralnerex.science31627;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowTheScheme() throws IllegalAccessException {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : kind.getFields()) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (type == null) {
                    // The first field fixes the class's type byte, bits 16 to 23; for example
                    // 0x7f030001 gives 0x03, which no earlier class may already hold.
                    type = (id >> 16) & 0xff;
                    assertTrue(name + " shares its type", types.add(type));
                }
                assertEquals(name, (int) type, (id >> 16) & 0xff);
                assertTrue(name + " is not unique", ids.add(id));
            }
        }
    }
}
