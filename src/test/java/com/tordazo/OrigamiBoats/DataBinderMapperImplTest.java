/*
 * Checks the mapper lists: the app's holds one base-adapters mapper, the library's is empty.
 */
package com.tordazo.OrigamiBoats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void collectDependenciesReturnsNewOneElementList() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Every call is expected to build a new one-element list, so the second call below must
        // not return this same instance.
        List first = mapper.collectDependencies();
        assertEquals(1, first.size());
        assertTrue(first.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertNotSame(first, mapper.collectDependencies());
    }

    @Test
    public void baseAdaptersMapperHasNoDependencies() {
        // The library mapper has no mappers of its own to collect, so its list ends the chain.
        assertTrue(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl().collectDependencies().isEmpty());
    }
}
