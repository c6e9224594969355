/*
 * Parses int constants from target/R.java into Type.name keys, then asserts that each public int
 * field of R's nested classes holds the same value.
 */
package com.sollazo.hit.ballbalance;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import org.junit.*;

public class RTest {
    @Test
    public void everyIdMatchesAapt() throws Exception {
        Map<String, Integer> aapt = new HashMap<>();
        String type = "";
        // Group 1 is a class header that prefixes later fields; otherwise groups 2 and 3 give a
        // name and a value, which Integer.decode reads as hex when it starts with 0x.
        Matcher m = Pattern.compile("class (\\w+)|int (\\w+) ?= ?(\\w+);")
                .matcher(Files.readString(Path.of("target/R.java")));
        while (m.find())
            if (m.group(1) != null) type = m.group(1);
            else aapt.put(type + "." + m.group(2), Integer.decode(m.group(3)));
        for (Class<?> c : R.class.getClasses())
            for (Field f : c.getFields())
                if (f.getType() == int.class) {
                    String name = c.getSimpleName() + "." + f.getName();
                    // A name missing from the parsed file yields null and fails here.
                    Assert.assertEquals(name, (Integer) f.getInt(null), aapt.get(name));
                }
    }
}
