package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * This module has no binding layouts, so it answers null or 0 for every layout and id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
