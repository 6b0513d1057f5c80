/*
 * Mapper of the base-adapters data-binding library, which depends on no other mapper.
 */
package androidx.databinding.library.baseAdapters;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
    @Override
    public List collectDependencies() {
        return new ArrayList();
    }
}
