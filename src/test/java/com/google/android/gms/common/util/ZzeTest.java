package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ZzeTest {

    @Test
    public void mapsAreReadOnlyAndAnEqualKeyKeepsTheLastValue() {
        Map map = zze.zza("a", 1, "a", 2);
        assertEquals(1, map.size());
        assertEquals(2, map.get("a"));
        assertThrows(UnsupportedOperationException.class, () -> map.put("b", 3));
    }

    @Test
    public void setsOfEverySizeCollapseEqualItemsAndAreReadOnly() {
        assertEquals(0, zze.zzb().size());
        assertEquals(1, zze.zzb("x").size());
        assertEquals(1, zze.zzb("x", "x").size());
        assertEquals(2, zze.zzb("x", "y", "x").size());
        assertEquals(3, zze.zzb("w", "x", "y", "w").size());
        Set large = zze.zzb(new Object[300]);
        assertEquals(1, large.size());
        Set set = zze.zzb("a", "b", "c", "d", "e");
        assertEquals(5, set.size());
        assertThrows(UnsupportedOperationException.class, () -> set.add("f"));
    }
}
