/*
 * Supplies the data-binding mapper list for this module: collectDependencies returns a new
 * one-element list holding the base-adapters library mapper on every call.
 */
package com.tordazo.OrigamiBoats;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
    static {
        new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
    }

    @Override // unnamed.BinderMapper
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
