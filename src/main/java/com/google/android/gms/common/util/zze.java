/*
 * Static factories that build small unmodifiable sets and maps. Each public method fills a new
 * backing collection from zzg or zzh, sized to the element count, and then wraps it with
 * Collections.unmodifiableSet or unmodifiableMap so callers cannot change it. zzb picks a shape by
 * argument count: empty and singleton sets for 0 and 1 items, explicit adds for 2 to 4, and
 * Collections.addAll for anything larger.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class zze
{

    public static Map zza(Object key1, Object value1, Object key2, Object value2)
    {
        // Duplicate keys are not rejected: if key2 equals key1, the second value replaces the
        // first and the map holds one entry.
        Map map = zzh(2, false);
        map.put(key1, value1);
        map.put(key2, value2);
        return Collections.unmodifiableMap(map);
    }

    public static Map zza(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, 
            Object key4, Object value4, Object key5, Object value5, Object key6, Object value6)
    {
        Map map = zzh(6, false);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        map.put(key5, value5);
        map.put(key6, value6);
        return Collections.unmodifiableMap(map);
    }

    public static Set zza(Object item1, Object item2, Object item3)
    {
        Set set = zzg(3, false);
        set.add(item1);
        set.add(item2);
        set.add(item3);
        return Collections.unmodifiableSet(set);
    }

    public static Set zzb(Object... items)
    {
        switch (items.length)
        {
        case 0:
            return Collections.emptySet();

        case 1:
            return Collections.singleton(items[0]);

        case 2:
            Object first = items[0];
            Object second = items[1];
            Set pairSet = zzg(2, false);
            pairSet.add(first);
            pairSet.add(second);
            return Collections.unmodifiableSet(pairSet);

        case 3:
            return zza(items[0], items[1], items[2]);

        case 4:
            Object item1 = items[0];
            Object item2 = items[1];
            Object item3 = items[2];
            Object item4 = items[3];
            Set quadSet = zzg(4, false);
            quadSet.add(item1);
            quadSet.add(item2);
            quadSet.add(item3);
            quadSet.add(item4);
            return Collections.unmodifiableSet(quadSet);
        }
        // From five items up the whole array is added as is; equal items collapse, so the set can
        // hold fewer elements than items.length.
        Set set = zzg(items.length, false);
        Collections.addAll(set, items);
        return Collections.unmodifiableSet(set);
    }

    private static Set zzg(int size, boolean unusedFlag)
    {
        // Up to 256 elements the compact array-backed ArraySet is used. Above that a HashSet is
        // used whose capacity rounds up to a power of two, so 300 gives 512, and with load factor
        // 1.0 it does not resize while those 300 items are added.
        if (size <= 256)
            return new ArraySet(size);
        else
            return new HashSet(size, 1.0F);
    }

    private static Map zzh(int size, boolean unusedFlag)
    {
        // Same 256 cutoff as zzg, choosing ArrayMap or a HashMap with load factor 1.0.
        if (size <= 256)
            return new ArrayMap(size);
        else
            return new HashMap(size, 1.0F);
    }
}
