/*
 * Robolectric tests checking that the generated R class matches the loaded resources: each id
 * constant must resolve to a resource with the same type and entry name, and the AdsAttrs index
 * constants must pick the matching values out of a styled attribute array.
 */
package com.pelnedor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void idsNameTheirResources() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Styleable fields hold attribute arrays and array positions, not resource ids, so
                // they cannot be looked up.
                if (type != R.styleable.class) {
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(),
                            context.getResources().getResourceTypeName(id));
                    // Field names replace dots with underscores, so an entry "Theme.App" is
                    // compared as Theme_App.
                    assertEquals(field.getName(),
                            context.getResources().getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
        assertEquals("Program", context.getString(R.string.app_name));
    }

    @Test
    public void adsAttrsReadByIndex() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSizes, "BANNER")
                .addAttribute(R.attr.adUnitId, "unit").build();
        TypedArray array = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        // AdsAttrs_adSizes is a position in R.styleable.AdsAttrs, so this reads the value given
        // for adSizes.
        assertEquals("BANNER", array.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", array.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
