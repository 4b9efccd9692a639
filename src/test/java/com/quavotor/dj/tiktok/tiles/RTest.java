/*
 * Uses reflection to check that the resource ids are unique, all carry package byte 0x7f, and give
 * each resource type one block of its own, and that each AdsAttrs index picks its attr.
 */
package com.quavotor.dj.tiktok.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreDistinctAndEachTypeHasOneBlock() throws Exception {
        Class<?>[] types = {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class};
        Set<Integer> ids = new HashSet<>();
        Set<Integer> blocks = new HashSet<>();
        for (Class<?> type : types) {
            Set<Integer> typeBlocks = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue(field.getName(), ids.add(id));
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // Shifting by 16 keeps the package and type bytes, so 0x7f010003 yields 0x7f01.
                typeBlocks.add(id >>> 16);
            }
            assertEquals(type.getSimpleName(), 1, typeBlocks.size());
            // addAll returns false if an earlier type already used this block.
            assertTrue(type.getSimpleName(), blocks.addAll(typeBlocks));
        }
    }

    @Test
    public void adsAttrsIndicesPickTheirAttrs() throws Exception {
        for (Field field : R.styleable.class.getFields()) {
            String name = field.getName();
            if (name.startsWith("AdsAttrs_")) {
                // substring(9) drops the nine-character "AdsAttrs_" prefix.
                int attr = R.attr.class.getField(name.substring(9)).getInt(null);
                assertEquals(name, attr, R.styleable.AdsAttrs[field.getInt(null)]);
            }
        }
    }
}
